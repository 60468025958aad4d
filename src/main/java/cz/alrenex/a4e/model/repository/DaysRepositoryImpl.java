/*
 * Supplies the day list for the chosen language: the base class hands over the language document,
 * and this class builds a query of its "days" subcollection ordered by timeFrom, with
 * DaysSnapshotMapper turning each snapshot into Day objects.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;

import cz.alrenex.a4e.model.Day;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Repository implementation giving information about individual days.
 */
public final class DaysRepositoryImpl
        extends LanguageDependentRepositoryImpl<Day>
        implements DaysRepository {

    public DaysRepositoryImpl(FirebaseFirestore firestore,
                              ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        Intrinsics.checkNotNullParameter(chosenLanguageRepository, "chosenLanguageRepository");
    }

    @Override
    public io.reactivex.Observable<List<Day>> dependentCollectionObservable(DocumentReference languageDocument) {
        Intrinsics.checkNotNullParameter(languageDocument, "<this>");
        // The query and mapper are handed to FirestoreObservable, which Observable.create uses as
        // the source; orderBy without a direction sorts ascending by timeFrom.
        return io.reactivex.Observable.create(new app.ui.FirestoreObservable(languageDocument.collection("days")
                .orderBy("timeFrom"), DaysSnapshotMapper.INSTANCE));
    }
}
