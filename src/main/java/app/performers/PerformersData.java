/*
 * Immutable snapshot of what the performers screen shows: the groups, the performers, the filter
 * tags and whether the filter button is offered. It serves as a GroupProvider by handing back its
 * groups. equals and hashCode cover all four fields. Only performers must be non-null; groups and
 * filterTags may be null and are compared and hashed null-safely.
 */
package app.performers;

import cz.alrenex.a4e.model.Group;
import cz.alrenex.a4e.model.Performer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.SortedSet;

import app.epoxy.GroupProvider;

import performers.tags.PerformerTag;

public final class PerformersData implements GroupProvider {
    public final List<Group> groups;
    public final List<Performer> performers;
    public final SortedSet<PerformerTag> filterTags;
    public final boolean showFilterButton;

    public PerformersData(List<Group> groups, List<Performer> performers, SortedSet<PerformerTag> filterTags,
            boolean showFilterButton) {
        Intrinsics.checkNotNullParameter(performers, "performers");
        this.groups = groups;
        this.performers = performers;
        this.filterTags = filterTags;
        this.showFilterButton = showFilterButton;
    }

    @Override
    public final String toString() {
        return new StringBuilder("PerformersData(groups=").append(groups).append(", performers=")
                .append(performers).append(", filterTags=").append(filterTags).append(", showFilterButton=")
                .append(showFilterButton).append(')').toString();
    }

    @Override
    public final List<Group> getGroups() {
        // May return null, because the constructor accepts null groups.
        return groups;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PerformersData)) {
            return false;
        }
        PerformersData other = (PerformersData) o;
        // areEqual is null-safe: two null lists count as equal, and a null against a non-null list
        // counts as unequal.
        if (!Intrinsics.areEqual(groups, other.groups)) {
            return false;
        }
        if (!Intrinsics.areEqual(performers, other.performers)) {
            return false;
        }
        if (!Intrinsics.areEqual(filterTags, other.filterTags)) {
            return false;
        }
        return showFilterButton == other.showFilterButton;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declared order with factor 31, and a null field counts as 0. For
        // example, null groups give 0 * 31 = 0 before the performers hash is added.
        int groupsHash = (groups == null ? 0 : groups.hashCode()) * 31;
        int performersHash = (performers.hashCode() + groupsHash) * 31;
        int tagsHash = ((filterTags == null ? 0 : filterTags.hashCode()) + performersHash) * 31;
        int flag = showFilterButton ? 1 : 0;
        // The flag adds 1 when true and 0 when false, keeping hashCode consistent with the flag
        // comparison in equals.
        return tagsHash + (flag != 0 ? 1 : flag);
    }
}
