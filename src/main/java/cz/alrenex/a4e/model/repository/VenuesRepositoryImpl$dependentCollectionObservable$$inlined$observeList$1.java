package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.firestore.QuerySnapshot;

/**
 * Turns one query snapshot into venues, keeping snapshot order; sorting happens later in the
 * stream.
 */
public final class VenuesRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1 extends kotlin.jvm.internal.Lambda<List<? extends Venue>>
        implements kotlin.jvm.functions.Function1<QuerySnapshot, List<? extends Venue>> {

    public static final VenuesRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1 INSTANCE = new VenuesRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1();

    public VenuesRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1() {
        super(1);
    }

    @Override
    public final List<Venue> invoke(QuerySnapshot querySnapshot) {
        Intrinsics.checkNotNullParameter(querySnapshot, "querySnapshot");
        List arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(querySnapshot, 10));
        for (com.google.firebase.firestore.QueryDocumentSnapshot it : querySnapshot) {
            // Each venue's id is overwritten with its document id, whatever the stored fields
            // hold.
            Venue venue = (Venue) it.toObject(Venue.class);
            String str = it.getId();
            Intrinsics.checkNotNullExpressionValue(str, "it.id");
            venue.setId(str);
            Intrinsics.checkNotNullExpressionValue(venue, "it.toObject(T::class.java).apply { id = it.id }");
            arrayList.add(venue);
        }
        return arrayList;
    }
}
