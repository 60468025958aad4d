/*
 * Provides venues by overriding dependentCollectionObservable from SearchableRepositoryImpl. The
 * venues subcollection under the given document is streamed through FirestoreObservable, and each
 * snapshot becomes a list of Venue objects that carry their document ids. Each list is then
 * re-sorted by order and then by name. The conversion and sorting lambdas are stateless singletons
 * shared by every subscription.
 */
package cz.alrenex.a4e.model.repository;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentReference;

import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.ArrayList;
import com.google.firebase.firestore.QuerySnapshot;

public final class VenuesRepositoryImpl extends SearchableRepositoryImpl<Venue> implements VenuesRepository {

    public VenuesRepositoryImpl(FirebaseFirestore firestore, ChosenLanguageRepository chosenLanguageRepository) {
        super(firestore, chosenLanguageRepository);
        // These null checks run only after super has already received both arguments.
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        Intrinsics.checkNotNullParameter(chosenLanguageRepository, "chosenLanguageRepository");
    }

    @Override
    public io.reactivex.Observable<List<Venue>> dependentCollectionObservable(final DocumentReference receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Each snapshot emission gives one new list, and an empty subcollection gives an empty
        // list.
        io.reactivex.Observable venues = io.reactivex.Observable.create(new app.ui.FirestoreObservable(receiver.collection("venues"), VenuesFromSnapshot.INSTANCE));
        SortByOrderThenName sorter = SortByOrderThenName.INSTANCE;
        // Each emitted list is mapped through VenuesTagsMapper, which is given the sorter and
        // selector 4.
        io.reactivex.Observable sorted = venues.map(new VenuesTagsMapper(sorter, 4));
        // The message only labels the check; a null result here would throw NullPointerException.
        Intrinsics.checkNotNullExpressionValue(sorted, "collection(VENUES)\n     \u2026.order }, { it.name })) }");
        return sorted;
    }

    private static final List dependentCollectionObservable$lambda$0(kotlin.jvm.functions.Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (List) $tmp0.invoke(value);
    }

    /**
     * Invokes the given function and casts its result to List; it sorts nothing itself, and a
     * result of another type throws ClassCastException.
     */
    public static List applyVenueSorting(kotlin.jvm.functions.Function1 function, Object value) {
        return dependentCollectionObservable$lambda$0(function, value);
    }

    private static final class VenuesFromSnapshot extends kotlin.jvm.internal.Lambda<List<? extends Venue>>
            implements kotlin.jvm.functions.Function1<QuerySnapshot, List<? extends Venue>> {

        public static final VenuesFromSnapshot INSTANCE = new VenuesFromSnapshot();

        public VenuesFromSnapshot() {
            super(1);
        }

        @Override
        public final List<Venue> invoke(QuerySnapshot querySnapshot) {
            Intrinsics.checkNotNullParameter(querySnapshot, "querySnapshot");
            // The size only sets the starting capacity, and 10 is used when the snapshot is not a
            // Collection.
            List arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(querySnapshot, 10));
            for (com.google.firebase.firestore.QueryDocumentSnapshot it : querySnapshot) {
                Venue venue = (Venue) it.toObject(Venue.class);
                String str = it.getId();
                Intrinsics.checkNotNullExpressionValue(str, "it.id");
                // Copies the Firestore document id onto each venue after deserialization, so every
                // venue carries the id of its document.
                venue.setId(str);
                Intrinsics.checkNotNullExpressionValue(venue, "it.toObject(T::class.java).apply { id = it.id }");
                arrayList.add(venue);
            }
            return arrayList;
        }
    }

    private static final class SortByOrderThenName extends kotlin.jvm.internal.Lambda<List<Venue>>
            implements kotlin.jvm.functions.Function1<List<Venue>, List<Venue>> {

        public static final SortByOrderThenName INSTANCE = new SortByOrderThenName();

        public SortByOrderThenName() {
            super(1);
        }

        @Override
        public final List<Venue> invoke(List<Venue> venues) {
            Intrinsics.checkNotNullParameter(venues, "venues");
            // A stable sort into a new list, by order and then by name, with null keys first. For
            // example, orders 3, 1, 3 with names X, Y, A give (1, Y), (3, A), (3, X).
            return kotlin.collections.CollectionsKt.sortedWith(venues, kotlin.comparisons.ComparisonsKt.compareBy(ByOrder.INSTANCE,
                    ByName.INSTANCE));
        }
    }

    private static final class ByOrder extends kotlin.jvm.internal.Lambda<Comparable<?>>
            implements kotlin.jvm.functions.Function1<Venue, Comparable<?>> {

        public static final ByOrder INSTANCE = new ByOrder();

        public ByOrder() {
            super(1);
        }

        @Override
        public final Comparable<?> invoke(Venue it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return it.getOrder();
        }
    }

    private static final class ByName extends kotlin.jvm.internal.Lambda<Comparable<?>>
            implements kotlin.jvm.functions.Function1<Venue, Comparable<?>> {

        public static final ByName INSTANCE = new ByName();

        public ByName() {
            super(1);
        }

        @Override
        public final Comparable<?> invoke(Venue it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Secondary key, consulted only when two orders are equal.
            return it.getName();
        }
    }
}
