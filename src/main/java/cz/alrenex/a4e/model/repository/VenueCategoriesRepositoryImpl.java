/*
 * Provides venue categories by overriding dependentCollectionObservable from
 * LanguageDependentRepositoryImpl. The venueCategories subcollection under the given document is
 * streamed through FirestoreObservable. Each snapshot is turned into VenueCategory objects that
 * carry their document ids, and every emitted list is then re-sorted by order and then by name.
 * The conversion and sorting lambdas are stateless singletons, so a single instance of each is
 * shared by every subscription.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;

import cz.alrenex.a4e.model.VenueCategory;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.ArrayList;
import com.google.firebase.firestore.QuerySnapshot;

public final class VenueCategoriesRepositoryImpl extends LanguageDependentRepositoryImpl<VenueCategory> implements VenueCategoriesRepository {

    public VenueCategoriesRepositoryImpl(FirebaseFirestore firestore, ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
        // These null checks run only after super has already received both arguments.
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        Intrinsics.checkNotNullParameter(chosenLanguageRepository, "chosenLanguageRepository");
    }

    @Override
    public io.reactivex.Observable<List<VenueCategory>> dependentCollectionObservable(final DocumentReference receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Each snapshot emission yields one freshly built list, and an empty subcollection yields
        // an empty list.
        io.reactivex.Observable categories = io.reactivex.Observable.create(new app.ui.FirestoreObservable(receiver.collection("venueCategories"), CategoriesFromSnapshot.INSTANCE));
        SortByOrderThenName sorter = SortByOrderThenName.INSTANCE;
        // Each emitted list is mapped through CategoryNewsMapper, which is given the sorter and
        // selector 2.
        io.reactivex.Observable sorted = categories.map(new CategoryNewsMapper(sorter, 2));
        // The message only labels the check; a null result here would throw NullPointerException.
        Intrinsics.checkNotNullExpressionValue(sorted, "collection(VENUE_CATEGOR\u2026.order }, { it.name })) }");
        return sorted;
    }

    private static final List dependentCollectionObservable$lambda$0(kotlin.jvm.functions.Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (List) $tmp0.invoke(value);
    }

    /**
     * Invokes whatever function it is given and casts the result to List, so a result of another
     * type throws ClassCastException; it does no sorting of its own.
     */
    public static List applyCategorySorting(kotlin.jvm.functions.Function1 function, Object value) {
        return dependentCollectionObservable$lambda$0(function, value);
    }

    private static final class CategoriesFromSnapshot extends kotlin.jvm.internal.Lambda<List<? extends VenueCategory>>
            implements kotlin.jvm.functions.Function1<QuerySnapshot, List<? extends VenueCategory>> {

        public static final CategoriesFromSnapshot INSTANCE = new CategoriesFromSnapshot();

        public CategoriesFromSnapshot() {
            super(1);
        }

        @Override
        public final List<VenueCategory> invoke(QuerySnapshot querySnapshot) {
            Intrinsics.checkNotNullParameter(querySnapshot, "querySnapshot");
            // collectionSizeOrDefault only sets the starting capacity and falls back to 10 when
            // the snapshot's size is not known as a Collection.
            List arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(querySnapshot, 10));
            for (com.google.firebase.firestore.QueryDocumentSnapshot it : querySnapshot) {
                VenueCategory venueCategory = (VenueCategory) it.toObject(VenueCategory.class);
                String str = it.getId();
                Intrinsics.checkNotNullExpressionValue(str, "it.id");
                // Copies the Firestore document id onto the deserialized object, so each category
                // carries the id of its document.
                venueCategory.setId(str);
                Intrinsics.checkNotNullExpressionValue(venueCategory, "it.toObject(T::class.java).apply { id = it.id }");
                arrayList.add(venueCategory);
            }
            return arrayList;
        }
    }

    private static final class SortByOrderThenName extends kotlin.jvm.internal.Lambda<List<VenueCategory>>
            implements kotlin.jvm.functions.Function1<List<VenueCategory>, List<VenueCategory>> {

        public static final SortByOrderThenName INSTANCE = new SortByOrderThenName();

        public SortByOrderThenName() {
            super(1);
        }

        @Override
        public final List<VenueCategory> invoke(List<VenueCategory> venueCategories) {
            Intrinsics.checkNotNullParameter(venueCategories, "venueCategories");
            // sortedWith is stable and returns a new list, and compareBy orders by order first and
            // by name second, with null keys first. For example, orders 2, 1, 1 with names B, C, A
            // come out as (1, A), (1, C), (2, B).
            return kotlin.collections.CollectionsKt.sortedWith(venueCategories, kotlin.comparisons.ComparisonsKt.compareBy(ByOrder.INSTANCE,
                    ByName.INSTANCE));
        }
    }

    private static final class ByOrder extends kotlin.jvm.internal.Lambda<Comparable<?>>
            implements kotlin.jvm.functions.Function1<VenueCategory, Comparable<?>> {

        public static final ByOrder INSTANCE = new ByOrder();

        public ByOrder() {
            super(1);
        }

        @Override
        public final Comparable<?> invoke(VenueCategory it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getOrder();
        }
    }

    private static final class ByName extends kotlin.jvm.internal.Lambda<Comparable<?>>
            implements kotlin.jvm.functions.Function1<VenueCategory, Comparable<?>> {

        public static final ByName INSTANCE = new ByName();

        public ByName() {
            super(1);
        }

        @Override
        public final Comparable<?> invoke(VenueCategory it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Secondary key, consulted only when two orders are equal.
            return it.getName();
        }
    }
}
