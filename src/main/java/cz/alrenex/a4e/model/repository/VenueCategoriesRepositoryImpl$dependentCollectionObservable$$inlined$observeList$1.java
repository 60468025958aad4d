package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.VenueCategory;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.firestore.QuerySnapshot;

/**
 * Turns one query snapshot into categories, keeping snapshot order; sorting happens later in the
 * stream.
 */
public final class VenueCategoriesRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1 extends kotlin.jvm.internal.Lambda<List<? extends VenueCategory>>
        implements kotlin.jvm.functions.Function1<QuerySnapshot, List<? extends VenueCategory>> {

    public static final VenueCategoriesRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1 INSTANCE = new VenueCategoriesRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1();

    public VenueCategoriesRepositoryImpl$dependentCollectionObservable$$inlined$observeList$1() {
        super(1);
    }

    @Override
    public final List<VenueCategory> invoke(QuerySnapshot querySnapshot) {
        Intrinsics.checkNotNullParameter(querySnapshot, "querySnapshot");
        List arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(querySnapshot, 10));
        for (com.google.firebase.firestore.QueryDocumentSnapshot it : querySnapshot) {
            // Each object's id is overwritten with its document id, so ids match the snapshot
            // whatever the stored fields hold.
            VenueCategory venueCategory = (VenueCategory) it.toObject(VenueCategory.class);
            String str = it.getId();
            Intrinsics.checkNotNullExpressionValue(str, "it.id");
            venueCategory.setId(str);
            Intrinsics.checkNotNullExpressionValue(venueCategory, "it.toObject(T::class.java).apply { id = it.id }");
            arrayList.add(venueCategory);
        }
        return arrayList;
    }
}
