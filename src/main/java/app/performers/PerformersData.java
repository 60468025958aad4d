package app.performers;

import cz.alrenex.a4e.model.Group;
import cz.alrenex.a4e.model.Performer;

import d7.s8_2;

import java.util.List;
import java.util.SortedSet;

import listing.GroupsData;

import performers.tags.PerformerTag;

/**
 * Screen data. performers is required. groups and filterTags are not checked here.
 */
public final class PerformersData implements GroupsData {
    public final List<Group> groups;
    public final List<Performer> performers;
    public final SortedSet<PerformerTag> filterTags;
    public final boolean showFilterButton;

    public PerformersData(List<Group> groups, List<Performer> performers, SortedSet<PerformerTag> filterTags,
            boolean showFilterButton) {
        s8_2.h(performers, "performers");
        this.groups = groups;
        this.performers = performers;
        this.filterTags = filterTags;
        this.showFilterButton = showFilterButton;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.f("PerformersData(groups=").append(groups).append(", performers=")
                .append(performers).append(", filterTags=").append(filterTags).append(", showFilterButton=")
                .append(showFilterButton).append(')').toString();
    }

    @Override
    public final List<Group> getGroups() {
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
        if (!s8_2.b(groups, other.groups)) {
            return false;
        }
        if (!s8_2.b(performers, other.performers)) {
            return false;
        }
        if (!s8_2.b(filterTags, other.filterTags)) {
            return false;
        }
        return showFilterButton == other.showFilterButton;
    }

    /**
     * Hashes of 1, 2 and 3 with the flag true give ((1*31+2)*31+3)*31+1 = 31807.
     */
    @Override
    public final int hashCode() {
        int groupsHash = groups.hashCode() * 31;
        int performersHash = (performers.hashCode() + groupsHash) * 31;
        int tagsHash = (filterTags.hashCode() + performersHash) * 31;
        int flag = showFilterButton ? 1 : 0;
        // This adds the flag as 0 or 1.
        return tagsHash + (flag != 0 ? 1 : flag);
    }
}
