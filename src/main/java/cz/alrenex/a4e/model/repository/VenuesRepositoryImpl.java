package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;

import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Venues for the chosen language, read from the "venues" collection under the given receiver and
 * sorted by order, with name breaking ties.
 */
public final class VenuesRepositoryImpl extends SearchableRepositoryImpl<Venue> implements VenuesRepository {

    public VenuesRepositoryImpl(FirebaseFirestore firestore, ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        Intrinsics.checkNotNullParameter(chosenLanguageRepository, "chosenLanguageRepository");
    }

    @Override
    public io.reactivex.Observable<List<Venue>> dependentCollectionObservable(final DocumentReference receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Each query snapshot becomes a list of venues whose ids are taken from their document
        // ids.
        io.reactivex.Observable venues = io.reactivex.Observable.create(new app.ui.FirestoreObservable(receiver.collection("venues"), VenuesRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1.INSTANCE));
        VenuesRepositoryImpl$dependentCollectionObservable$1 sorter = VenuesRepositoryImpl$dependentCollectionObservable$1.INSTANCE;
        // Sorting runs on every emitted list, so each update arrives already ordered.
        io.reactivex.Observable sorted = venues.map(new VenuesTagsMapper(sorter, 4));
        Intrinsics.checkNotNullExpressionValue(sorted, "collection(VENUES)\n     \u2026.order }, { it.name })) }");
        return sorted;
    }

    private static final List dependentCollectionObservable$lambda$0(kotlin.jvm.functions.Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (List) $tmp0.invoke(value);
    }

    /**
     * Static entry point; the function result is cast to List, so it must return one.
     */
    public static List applyVenueSorting(kotlin.jvm.functions.Function1 function, Object value) {
        return dependentCollectionObservable$lambda$0(function, value);
    }
}
