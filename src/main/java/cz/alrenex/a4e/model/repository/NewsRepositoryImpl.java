package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.a_2;

import cz.alrenex.a4e.model.NewsItem;

import java.util.List;

public final class NewsRepositoryImpl extends SearchableRepositoryImpl<NewsItem> implements NewsRepository {
    public NewsRepositoryImpl(
        final FirebaseFirestore firestore,
        final ChosenLanguageRepository chosenLanguageRepository
    ) {
        super(firestore, chosenLanguageRepository);
    }

    @Override
    public eg.n_2<List<NewsItem>> dependentCollectionObservable(a_2 query) {
        // sorted by the "time" field; 2 selects the sort direction
        return a2.a_2.C(
            query.c("news").b(na.i_2.a("time"), 2),
            NewsListMapper.INSTANCE
        );
    }
}
