package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.a_2;

import cz.alrenex.a4e.model.Venue;

import d7.s8_2;

import java.util.List;

/**
 * Venues for the chosen language, read from the "venues" collection under the given receiver and
 * sorted by order, with name breaking ties.
 */
public final class VenuesRepositoryImpl extends SearchableRepositoryImpl<Venue> implements VenuesRepository {

    public VenuesRepositoryImpl(FirebaseFirestore firestore, ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
        s8_2.h(firestore, "firestore");
        s8_2.h(chosenLanguageRepository, "chosenLanguageRepository");
    }

    @Override
    public eg.n_2<List<Venue>> dependentCollectionObservable(final a_2 receiver) {
        s8_2.h(receiver, "<this>");
        // Each query snapshot becomes a list of venues whose ids are taken from their document
        // ids.
        eg.n_2 venues = a2.a_2.C(receiver.c("venues"), VenuesRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1.INSTANCE);
        VenuesRepositoryImpl$dependentCollectionObservable$1 sorter = VenuesRepositoryImpl$dependentCollectionObservable$1.INSTANCE;
        // Sorting runs on every emitted list, so each update arrives already ordered.
        eg.n_2 sorted = venues.map(new IndexedFunctionMapper(sorter, 4));
        s8_2.g(sorted, "collection(VENUES)\n     \u2026.order }, { it.name })) }");
        return sorted;
    }

    private static final List dependentCollectionObservable$lambda$0(rh.l_2 $tmp0, Object value) {
        s8_2.h($tmp0, "$tmp0");
        return (List) $tmp0.invoke(value);
    }

    /**
     * Static entry point; the function result is cast to List, so it must return one.
     */
    public static List applyVenueSorting(rh.l_2 function, Object value) {
        return dependentCollectionObservable$lambda$0(function, value);
    }
}
