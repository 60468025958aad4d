/*
 * Selects a group's name as the second sort key for GroupsSortFunction, which only decides between
 * groups whose order values are equal.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Group;

import kotlin.jvm.internal.Intrinsics;

final class GroupNameSelector extends kotlin.jvm.internal.Lambda<Comparable<?>> implements kotlin.jvm.functions.Function1<Group, Comparable<?>> {

    public static final GroupNameSelector INSTANCE = new GroupNameSelector();

    public GroupNameSelector() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(Group it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getName();
    }
}
