/*
 * Keeps only groups whose type is PERFORMER in a new list, preserving their order;
 * observePerformerGroups applies it to each emitted group list through the untyped invoke.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Group;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

final class PerformerGroupsFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PerformerGroupsFilter INSTANCE = new PerformerGroupsFilter();

    public PerformerGroupsFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object groups) {
        return invoke((List) groups);
    }

    public final List<Group> invoke(List<Group> groups) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        List<Group> arrayList = new ArrayList<>();
        for (Group group : groups) {
            // Groups with a null or any other type are dropped, and an empty input gives an empty
            // list.
            if (group.getType() == Group.Type.PERFORMER) {
                arrayList.add(group);
            }
        }
        return arrayList;
    }
}
