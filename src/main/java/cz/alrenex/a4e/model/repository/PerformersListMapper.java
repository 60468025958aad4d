/*
 * Converts a Firestore query snapshot into a list of Performer objects in snapshot order and
 * copies each document's id onto its object. PerformersRepositoryImpl passes the stateless
 * INSTANCE to FirestoreObservable.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Performer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.firestore.QuerySnapshot;

public final class PerformersListMapper extends kotlin.jvm.internal.Lambda<List<? extends Performer>>
        implements kotlin.jvm.functions.Function1<QuerySnapshot, List<? extends Performer>> {
    public static final PerformersListMapper INSTANCE = new PerformersListMapper();

    public PerformersListMapper() {
        super(1);
    }

    @Override
    public final List<Performer> invoke(QuerySnapshot querySnapshot) {
        Intrinsics.checkNotNullParameter(querySnapshot, "querySnapshot");
        // Only the starting capacity comes from here: the snapshot's size if it is a Collection,
        // otherwise 10. The list still grows to hold every document.
        ArrayList<Performer> performers = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(querySnapshot, 10));
        for (com.google.firebase.firestore.QueryDocumentSnapshot document : querySnapshot) {
            Performer performerData = (Performer) document.toObject(Performer.class);
            String id = document.getId();
            Intrinsics.checkNotNullExpressionValue(id, "it.id");
            // The entity is changed in place before it is added, so every element in the list
            // carries its document id.
            performerData.setId(id);
            Intrinsics.checkNotNullExpressionValue(performerData, "it.toObject(T::class.java).apply { id = it.id }");
            performers.add(performerData);
        }
        return performers;
    }
}
