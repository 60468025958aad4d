/*
 * Sorts groups by order, then by name when orders are equal, returning a new list; the untyped
 * invoke lets Rx mapping adapters pass a raw Object.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Group;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class GroupsSortFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final GroupsSortFunction INSTANCE = new GroupsSortFunction();

    public GroupsSortFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object groups) {
        return invoke((List) groups);
    }

    public final List<Group> invoke(List<Group> groups) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        // Example: (2,"B"), (1,"C"), (1,"A") as order and name come out as (1,"A"), (1,"C"),
        // (2,"B").
        return kotlin.collections.CollectionsKt.sortedWith(groups, kotlin.comparisons.ComparisonsKt.compareBy(GroupOrderSelector.INSTANCE, GroupNameSelector.INSTANCE));
    }
}
