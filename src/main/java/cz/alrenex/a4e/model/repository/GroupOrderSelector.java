/*
 * Selects a group's order value as the first sort key for GroupsSortFunction; Kotlin's compareBy
 * ranks a null key before any non-null one.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Group;

import kotlin.jvm.internal.Intrinsics;

final class GroupOrderSelector extends kotlin.jvm.internal.Lambda<Comparable<?>> implements kotlin.jvm.functions.Function1<Group, Comparable<?>> {

    public static final GroupOrderSelector INSTANCE = new GroupOrderSelector();

    public GroupOrderSelector() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(Group it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getOrder();
    }
}
