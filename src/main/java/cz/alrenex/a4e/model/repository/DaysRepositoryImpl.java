package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.a_2;

import cz.alrenex.a4e.model.Day;

import d7.s8_2;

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
        // The days come from the given language document, so each language reads its own days
        // subcollection.
        s8_2.h(firestore, "firestore");
        s8_2.h(chosenLanguageRepository, "chosenLanguageRepository");
    }

    @Override
    public eg.n_2<List<Day>> dependentCollectionObservable(a_2 languageDocument) {
        s8_2.h(languageDocument, "<this>");
        // Each emitted snapshot is turned into a Day list by DaysSnapshotMapper.
        return a2.a_2.C(languageDocument.c("days")
                .a("timeFrom"), DaysSnapshotMapper.INSTANCE);
    }
}
