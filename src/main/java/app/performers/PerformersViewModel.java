/*
 * Screen-level state for the performers list. It holds the screen mode and the repositories for
 * performers, tags and groups. Building an instance writes the given filter tags into the tags
 * repository under this mode, so the repository state is set before anything reads it.
 * PerformerDataComponents bundles one loaded set of performers, all known tags, the selected
 * filter tags and the groups, and compares by value.
 */
package app.performers;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.Group;
import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.model.repository.GroupsRepository;
import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.TagsRepository;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;

public final class PerformersViewModel extends ViewModel {
    /**
     * PerformersFilter reads this mode to decide which performers pass.
     */
    public final PerformersScreenMode mode;
    public final PerformersRepository performersRepository;
    public final TagsRepository tagsRepository;
    public final GroupsRepository groupsRepository;

    public PerformersViewModel(PerformersScreenMode mode, PerformersRepository performersRepository,
            TagsRepository tagsRepository, GroupsRepository groupsRepository, Set<String> filterTags) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        // All four dependencies are checked for null. filterTags is not checked and is passed
        // straight to the repository.
        Intrinsics.checkNotNullParameter(performersRepository, "performersRepository");
        Intrinsics.checkNotNullParameter(tagsRepository, "tagsRepository");
        Intrinsics.checkNotNullParameter(groupsRepository, "groupsRepository");
        this.mode = mode;
        this.performersRepository = performersRepository;
        this.tagsRepository = tagsRepository;
        this.groupsRepository = groupsRepository;
        // Every new view model overwrites the repository's filter tags for this mode with the
        // given set. Creating a second instance replaces the first one's selection.
        tagsRepository.setFilterTags(mode, filterTags);
    }

    /**
     * A value object whose four fields are non-null, as the constructor checks each one.
     */
    public static final class PerformerDataComponents {
        public final List<Performer> performers;
        /**
         * Holds every tag known, as opposed to filterTags, which holds the selected subset.
         */
        public final Set<String> allTags;
        public final Set<String> filterTags;
        public final List<Group> groups;

        public PerformerDataComponents(List<Performer> performers, Set<String> allTags, Set<String> filterTags,
                List<Group> groups) {
            Intrinsics.checkNotNullParameter(performers, "performers");
            Intrinsics.checkNotNullParameter(allTags, "allTags");
            Intrinsics.checkNotNullParameter(filterTags, "filterTags");
            Intrinsics.checkNotNullParameter(groups, "groups");
            this.performers = performers;
            this.allTags = allTags;
            this.filterTags = filterTags;
            this.groups = groups;
        }

        @Override
        public final String toString() {
            return new StringBuilder("PerformerDataComponents(performers=").append(performers)
                    .append(", allTags=").append(allTags).append(", filterTags=").append(filterTags)
                    .append(", groups=").append(groups).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PerformerDataComponents)) {
                return false;
            }
            PerformerDataComponents other = (PerformerDataComponents) o;
            // Fields are compared in declared order, and the method returns false at the first
            // mismatch.
            if (!Intrinsics.areEqual(performers, other.performers)) {
                return false;
            }
            if (!Intrinsics.areEqual(allTags, other.allTags)) {
                return false;
            }
            if (!Intrinsics.areEqual(filterTags, other.filterTags)) {
                return false;
            }
            if (!Intrinsics.areEqual(groups, other.groups)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The four hashes are folded with factor 31 in the same order as equals. For example,
            // with hashes p, a, f and g the result is ((p*31 + a)*31 + f)*31 + g.
            int performersHash = performers.hashCode() * 31;
            int allTagsHash = (allTags.hashCode() + performersHash) * 31;
            int filterTagsHash = (filterTags.hashCode() + allTagsHash) * 31;
            return groups.hashCode() + filterTagsHash;
        }
    }
}
