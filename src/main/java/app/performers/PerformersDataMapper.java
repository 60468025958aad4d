package app.performers;

import cz.alrenex.a4e.model.Performer;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import performers.tags.PerformerTag;

/**
 * Builds the performers screen data: with tags selected, only the performers that carry at least
 * one of them are listed, and each selected tag becomes a removable chip (sorted by text); the
 * filter button shows while the mode has any tags to filter by.
 */
public final class PerformersDataMapper extends Lambda implements Function1 {
    public final PerformersViewModel viewModel;

    public PerformersDataMapper(PerformersViewModel viewModel) {
        super(1);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        PerformersViewModel.PerformerDataComponents components = (PerformersViewModel.PerformerDataComponents) p1;
        Set<String> filterTags = components.filterTags;
        List<Performer> performers;
        if (filterTags.isEmpty()) {
            performers = components.performers;
        } else {
            performers = new ArrayList<>();
            for (Performer performer : components.performers) {
                List<String> tags = performer.getTags();
                if (tags == null) {
                    continue;
                }
                for (String tag : tags) {
                    if (filterTags.contains(tag)) {
                        performers.add(performer);
                        break;
                    }
                }
            }
        }
        SortedSet<PerformerTag> chips = new TreeSet<>(Comparator.comparing((PerformerTag tag) -> tag.tag));
        for (String tag : filterTags) {
            chips.add(new PerformerTag(tag, true));
        }
        return new PerformersData(components.groups, performers, chips, !components.allTags.isEmpty());
    }
}
