/*
 * Turns a Firestore query snapshot of the groups subcollection into Group objects in the
 * snapshot's order, copying each document id onto its Group, before GroupsRepositoryImpl sorts
 * them.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Group;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.firebase.firestore.QuerySnapshot;

public final class GroupsSnapshotMapper extends kotlin.jvm.internal.Lambda<List<? extends Group>> implements kotlin.jvm.functions.Function1<QuerySnapshot, List<? extends Group>> {

    public static final GroupsSnapshotMapper INSTANCE = new GroupsSnapshotMapper();

    public GroupsSnapshotMapper() {
        super(1);
    }

    @Override
    public final List<Group> invoke(QuerySnapshot querySnapshot) {
        Intrinsics.checkNotNullParameter(querySnapshot, "querySnapshot");
        // Uses the snapshot's size as capacity if it is a Collection, otherwise 10; this is only a
        // starting hint, so more documents still fit.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(querySnapshot, 10));
        Iterator<com.google.firebase.firestore.QueryDocumentSnapshot> it = querySnapshot.iterator();
        while (it.hasNext()) {
            com.google.firebase.firestore.QueryDocumentSnapshot snapshot = it.next();
            Group group = snapshot.toObject(Group.class);
            // toObject fills fields from the document data only, so the id is copied separately
            // and each Group carries its Firestore id.
            group.setId(snapshot.getId());
            Intrinsics.checkNotNullExpressionValue(group, "it.toObject(T::class.java).apply { id = it.id }");
            arrayList.add(group);
        }
        return arrayList;
    }
}
