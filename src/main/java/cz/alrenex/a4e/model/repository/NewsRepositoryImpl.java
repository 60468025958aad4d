/*
 * Reads news items from the news subcollection under a given document and emits them as an
 * Observable of lists.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;

import cz.alrenex.a4e.model.NewsItem;

import java.util.List;

public final class NewsRepositoryImpl extends SearchableRepositoryImpl<NewsItem> implements NewsRepository {
    public NewsRepositoryImpl(
        final FirebaseFirestore firestore,
        final ChosenLanguageRepository chosenLanguageRepository
    ) {
        super(firestore, chosenLanguageRepository);
    }

    /**
     * Builds the query under the document reference it receives; descending order on time puts the
     * highest time values first.
     */
    @Override
    public io.reactivex.Observable<List<NewsItem>> dependentCollectionObservable(DocumentReference query) {
        // sorted by the "time" field; 2 selects the sort direction
        return io.reactivex.Observable.create(new app.ui.FirestoreObservable(
            query.collection("news").orderBy("time", com.google.firebase.firestore.Query.Direction.DESCENDING),
            NewsListMapper.INSTANCE
        ));
    }
}
