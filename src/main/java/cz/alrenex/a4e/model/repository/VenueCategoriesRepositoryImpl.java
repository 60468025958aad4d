package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.a_2;

import cz.alrenex.a4e.model.VenueCategory;

import d7.s8_2;

import java.util.List;

/**
 * Venue categories for the chosen language, read from the "venueCategories" collection under the
 * given receiver and sorted by order, with name breaking ties.
 */
public final class VenueCategoriesRepositoryImpl extends LanguageDependentRepositoryImpl<VenueCategory> implements VenueCategoriesRepository {

    public VenueCategoriesRepositoryImpl(FirebaseFirestore firestore, ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
        s8_2.h(firestore, "firestore");
        s8_2.h(chosenLanguageRepository, "chosenLanguageRepository");
    }

    @Override
    public eg.n_2<List<VenueCategory>> dependentCollectionObservable(final a_2 receiver) {
        s8_2.h(receiver, "<this>");
        // Each query snapshot becomes a list of categories whose ids are taken from their document
        // ids.
        eg.n_2 categories = a2.a_2.C(receiver.c("venueCategories"), VenueCategoriesRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1.INSTANCE);
        VenueCategoriesRepositoryImpl$dependentCollectionObservable$1 sorter = VenueCategoriesRepositoryImpl$dependentCollectionObservable$1.INSTANCE;
        // Sorting runs on every emitted list, so each update arrives already ordered.
        eg.n_2 sorted = categories.map(new FunctionMapper(sorter, 2));
        s8_2.g(sorted, "collection(VENUE_CATEGOR\u2026.order }, { it.name })) }");
        return sorted;
    }

    private static final List dependentCollectionObservable$lambda$0(rh.l_2 $tmp0, Object value) {
        s8_2.h($tmp0, "$tmp0");
        return (List) $tmp0.invoke(value);
    }

    /**
     * Static entry point that passes a value through the given function; the result is cast to
     * List, so the function must return one.
     */
    public static List applyCategorySorting(rh.l_2 function, Object value) {
        return dependentCollectionObservable$lambda$0(function, value);
    }
}
