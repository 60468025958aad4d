/*
 * Supplies the highlights for the chosen language: given the language document from the base
 * class, it queries the "highlights" subcollection ordered by its order field ascending and turns
 * each snapshot into Highlights objects through HighlightsSnapshotMapper.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;

import cz.alrenex.a4e.model.Highlights;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Repository implementation giving information about highlights of the program.
 */
public final class HighlightsRepositoryImpl
        extends LanguageDependentRepositoryImpl<Highlights>
        implements HighlightsRepository {

    public HighlightsRepositoryImpl(FirebaseFirestore firestore,
                                    ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        Intrinsics.checkNotNullParameter(chosenLanguageRepository, "chosenLanguageRepository");
    }

    @Override
    public io.reactivex.Observable<List<Highlights>> dependentCollectionObservable(DocumentReference languageDocument) {
        Intrinsics.checkNotNullParameter(languageDocument, "<this>");
        // Firestore does the sorting here, unlike the groups, which are sorted in memory; the
        // mapper keeps the query's order when it builds the list.
        return io.reactivex.Observable.create(new app.ui.FirestoreObservable(languageDocument.collection("highlights")
                .orderBy("order", com.google.firebase.firestore.Query.Direction.ASCENDING), HighlightsSnapshotMapper.INSTANCE));
    }
}
