package app.performers;

import androidx.lifecycle.e0_2;

import cz.alrenex.a4e.model.Group;
import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.model.repository.GroupsRepository;
import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.TagsRepository;
import cz.alrenex.a4e.screens.performers.PerformersScreenMode;

import d7.s8_2;

import java.util.List;
import java.util.Set;

/**
 * View model for one performers screen mode. It holds the repositories it reads from.
 */
public final class PerformersViewModel extends e0_2 {
    public final PerformersScreenMode mode;
    public final PerformersRepository performersRepository;
    public final TagsRepository tagsRepository;
    public final GroupsRepository groupsRepository;

    public PerformersViewModel(PerformersScreenMode mode, PerformersRepository performersRepository,
            TagsRepository tagsRepository, GroupsRepository groupsRepository, Set<String> filterTags) {
        s8_2.h(mode, "mode");
        s8_2.h(performersRepository, "performersRepository");
        s8_2.h(tagsRepository, "tagsRepository");
        s8_2.h(groupsRepository, "groupsRepository");
        this.mode = mode;
        this.performersRepository = performersRepository;
        this.tagsRepository = tagsRepository;
        this.groupsRepository = groupsRepository;
        // The initial filter tags are stored for this mode as soon as the view model is built.
        // filterTags itself is not null-checked.
        tagsRepository.setFilterTags(mode, filterTags);
    }

    /**
     * Inputs for building the screen data. All four must be non-null, and equality covers all of
     * them.
     */
    public static final class PerformerDataComponents {
        public final List<Performer> performers;
        public final Set<String> allTags;
        public final Set<String> filterTags;
        public final List<Group> groups;

        public PerformerDataComponents(List<Performer> performers, Set<String> allTags, Set<String> filterTags,
                List<Group> groups) {
            s8_2.h(performers, "performers");
            s8_2.h(allTags, "allTags");
            s8_2.h(filterTags, "filterTags");
            s8_2.h(groups, "groups");
            this.performers = performers;
            this.allTags = allTags;
            this.filterTags = filterTags;
            this.groups = groups;
        }

        @Override
        public final String toString() {
            return android.support.v4.media.b_2.f("PerformerDataComponents(performers=").append(performers)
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
            if (!s8_2.b(performers, other.performers)) {
                return false;
            }
            if (!s8_2.b(allTags, other.allTags)) {
                return false;
            }
            if (!s8_2.b(filterTags, other.filterTags)) {
                return false;
            }
            if (!s8_2.b(groups, other.groups)) {
                return false;
            }
            return true;
        }

        /**
         * Hashes of 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810. It must stay consistent with
         * equals.
         */
        @Override
        public final int hashCode() {
            int performersHash = performers.hashCode() * 31;
            int allTagsHash = (allTags.hashCode() + performersHash) * 31;
            int filterTagsHash = (filterTags.hashCode() + allTagsHash) * 31;
            return groups.hashCode() + filterTagsHash;
        }
    }
}
