package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Group;

import d7.s8_2;

import java.util.List;

/**
 * Returns a sorted list of groups.
 */
final class GroupsSortFunction extends sh.k_2 implements rh.l_2 {
    public static final GroupsSortFunction INSTANCE = new GroupsSortFunction();

    public GroupsSortFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object groups) {
        return invoke((List) groups);
    }

    public final List<Group> invoke(List<Group> groups) {
        s8_2.h(groups, "groups");
        // GroupOrderSelector is passed as the first key and GroupNameSelector as the second.
        return fh.m_2.B0(groups, g3.e_2.g(GroupOrderSelector.INSTANCE, GroupNameSelector.INSTANCE));
    }
}
