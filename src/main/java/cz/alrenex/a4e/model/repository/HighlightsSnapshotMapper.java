/*
 * Turns a Firestore query snapshot of the highlights subcollection into Highlights objects in the
 * snapshot's order, copying each document id onto its object, so the list keeps the query's
 * ascending order.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Highlights;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.firebase.firestore.QuerySnapshot;

public final class HighlightsSnapshotMapper extends kotlin.jvm.internal.Lambda<List<? extends Highlights>> implements kotlin.jvm.functions.Function1<QuerySnapshot, List<? extends Highlights>> {

    public static final HighlightsSnapshotMapper INSTANCE = new HighlightsSnapshotMapper();

    public HighlightsSnapshotMapper() {
        super(1);
    }

    @Override
    public final List<Highlights> invoke(QuerySnapshot querySnapshot) {
        Intrinsics.checkNotNullParameter(querySnapshot, "querySnapshot");
        // Uses the snapshot's size as capacity if it is a Collection, otherwise 10; this is only a
        // starting hint, so more documents still fit.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(querySnapshot, 10));
        Iterator<com.google.firebase.firestore.QueryDocumentSnapshot> it = querySnapshot.iterator();
        while (it.hasNext()) {
            com.google.firebase.firestore.QueryDocumentSnapshot snapshot = it.next();
            Highlights highlights = snapshot.toObject(Highlights.class);
            // toObject fills fields from the document data only, so the id is copied separately
            // and each Highlights object carries its Firestore id.
            highlights.setId(snapshot.getId());
            Intrinsics.checkNotNullExpressionValue(highlights, "it.toObject(T::class.java).apply { id = it.id }");
            arrayList.add(highlights);
        }
        return arrayList;
    }
}
