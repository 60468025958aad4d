/*
 * Turns a Firestore query snapshot into a list of Day objects in the snapshot's document order,
 * copying each document's id onto its Day, for use as the mapper of the days query.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Day;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.firebase.firestore.QuerySnapshot;

public final class DaysSnapshotMapper extends kotlin.jvm.internal.Lambda<List<? extends Day>> implements kotlin.jvm.functions.Function1<QuerySnapshot, List<? extends Day>> {

    public static final DaysSnapshotMapper INSTANCE = new DaysSnapshotMapper();

    public DaysSnapshotMapper() {
        super(1);
    }

    @Override
    public final List<Day> invoke(QuerySnapshot querySnapshot) {
        Intrinsics.checkNotNullParameter(querySnapshot, "querySnapshot");
        // Uses the snapshot's size as capacity if it is a Collection, otherwise 10; this is only a
        // starting hint, so more documents still fit.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(querySnapshot, 10));
        Iterator<com.google.firebase.firestore.QueryDocumentSnapshot> it = querySnapshot.iterator();
        while (it.hasNext()) {
            com.google.firebase.firestore.QueryDocumentSnapshot snapshot = it.next();
            Day day = snapshot.toObject(Day.class);
            // toObject fills fields from the document data only, so the document id is copied
            // separately and each Day carries its Firestore id.
            day.setId(snapshot.getId());
            Intrinsics.checkNotNullExpressionValue(day, "it.toObject(T::class.java).apply { id = it.id }");
            arrayList.add(day);
        }
        return arrayList;
    }
}
