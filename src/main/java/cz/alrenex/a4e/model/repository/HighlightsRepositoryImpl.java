package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.a_2;

import cz.alrenex.a4e.model.Highlights;

import d7.s8_2;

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
        s8_2.h(firestore, "firestore");
        s8_2.h(chosenLanguageRepository, "chosenLanguageRepository");
    }

    @Override
    public eg.n_2<List<Highlights>> dependentCollectionObservable(a_2 languageDocument) {
        // The highlights come from the given language document, so each language reads its own
        // highlights subcollection.
        s8_2.h(languageDocument, "<this>");
        // The query on highlights is built with the "order" field before each snapshot is mapped
        // by HighlightsSnapshotMapper.
        return a2.a_2.C(languageDocument.c("highlights")
                .b(na.i_2.a("order"), 1), HighlightsSnapshotMapper.INSTANCE);
    }
}
