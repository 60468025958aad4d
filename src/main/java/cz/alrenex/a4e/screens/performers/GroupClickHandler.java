/*
 * Opens a performers screen limited to one group when a group is clicked. invoke turns the clicked
 * Group into a GroupMode, builds a PerformersFragment for it through PerformersFragment.factory
 * and asks the hosting activity to show it. It does nothing when getFragmentActivity returns null.
 */
package cz.alrenex.a4e.screens.performers;

import cz.alrenex.a4e.model.Group;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class GroupClickHandler extends Lambda implements Function1 {

    public final PerformersFragment fragment;

    @Override
    public final Object invoke(Object o) {
        Group it = (Group) o;
        Intrinsics.checkNotNullParameter(it, "it");
        String groupName;
        List<String> performerIds;
        // A null name becomes "" and null ids become an empty list, because GroupMode rejects
        // nulls. isInMainMenu is false, so onToolbarReady gives the new screen back navigation.
        PerformersScreenMode.GroupMode groupMode = new PerformersScreenMode.GroupMode(
                (groupName = it.getName()) == null ? "" : groupName,
                (performerIds = it.getPerformerIds()) == null ? EmptyList.INSTANCE : performerIds,
                false
        );

        // No filter tags are passed, so the group screen starts unfiltered.
        PerformersFragment screen = PerformersFragment.factory.newInstance(groupMode, EmptyList.INSTANCE);
        FragmentActivity activity;
        if ((activity = this.fragment.getFragmentActivity()) != null) {
            activity.showFragment(screen, null);
        }

        return Unit.INSTANCE;
    }

    public GroupClickHandler(PerformersFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
