package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Group;

import d7.s8_2;

/**
 * Supplies getName() as a sort key, so the name has to be Comparable.
 */
final class GroupNameSelector extends sh.k_2<Comparable<?>> implements rh.l_2<Group, Comparable<?>> {

    public static final GroupNameSelector INSTANCE = new GroupNameSelector();

    public GroupNameSelector() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(Group it) {
        s8_2.h(it, "it");
        return it.getName();
    }
}
