package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;

import cz.alrenex.a4e.model.VenueCategory;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Venue categories for the chosen language, read from the "venueCategories" collection under the
 * given receiver and sorted by order, with name breaking ties.
 */
public final class VenueCategoriesRepositoryImpl extends LanguageDependentRepositoryImpl<VenueCategory> implements VenueCategoriesRepository {

    public VenueCategoriesRepositoryImpl(FirebaseFirestore firestore, ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        Intrinsics.checkNotNullParameter(chosenLanguageRepository, "chosenLanguageRepository");
    }

    @Override
    public io.reactivex.Observable<List<VenueCategory>> dependentCollectionObservable(final DocumentReference receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Each query snapshot becomes a list of categories whose ids are taken from their document
        // ids.
        io.reactivex.Observable categories = io.reactivex.Observable.create(new app.ui.FirestoreObservable(receiver.collection("venueCategories"), VenueCategoriesRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1.INSTANCE));
        VenueCategoriesRepositoryImpl$dependentCollectionObservable$1 sorter = VenueCategoriesRepositoryImpl$dependentCollectionObservable$1.INSTANCE;
        // Sorting runs on every emitted list, so each update arrives already ordered.
        io.reactivex.Observable sorted = categories.map(new CategoryNewsMapper(sorter, 2));
        Intrinsics.checkNotNullExpressionValue(sorted, "collection(VENUE_CATEGOR\u2026.order }, { it.name })) }");
        return sorted;
    }

    private static final List dependentCollectionObservable$lambda$0(kotlin.jvm.functions.Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (List) $tmp0.invoke(value);
    }

    /**
     * Static entry point that passes a value through the given function; the result is cast to
     * List, so the function must return one.
     */
    public static List applyCategorySorting(kotlin.jvm.functions.Function1 function, Object value) {
        return dependentCollectionObservable$lambda$0(function, value);
    }
}
