package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.a_2;

import extensions.LatLngMapper;

import cz.alrenex.a4e.model.Performer;

import d7.s8_2;

import java.util.List;

/**
 * Performer source built on SearchableRepositoryImpl, which receives the Firestore instance and
 * the language repository.
 */
public final class PerformersRepositoryImpl extends SearchableRepositoryImpl<Performer> implements PerformersRepository {
    public PerformersRepositoryImpl(FirebaseFirestore firestore, ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
        s8_2.h(firestore, "firestore");
        s8_2.h(chosenLanguageRepository, "chosenLanguageRepository");
    }

    @Override
    public eg.n_2<List<Performer>> dependentCollectionObservable(a_2 document) {
        s8_2.h(document, "<this>");
        // The list is sorted again locally with a collator for the default locale, so names follow
        // that language's ordering rules rather than raw character codes.
        eg.n_2 map = LatLngMapper.observeQuery(
                document.c("performers")
                        .a("name"), PerformersListMapper.INSTANCE
        )
                .map(PerformersSortedByName.INSTANCE::invoke);
        s8_2.g(map, "collection(PERFORMERS)\n \u2026)) { it.name })\n        }");
        return map;
    }
}
