package app.performers;

import cz.alrenex.a4e.model.Group;
import cz.alrenex.a4e.model.Performer;

import io.reactivex.functions.Function4;

import java.util.List;
import java.util.Set;

/**
 * Joins the latest performers, all tags, the selected filter tags and the groups into the inputs
 * that PerformersDataMapper turns into the screen data.
 */
public final class PerformersCombiner implements Function4<List<Performer>, Set<String>, Set<String>, List<Group>, PerformersViewModel.PerformerDataComponents> {

    @Override
    public PerformersViewModel.PerformerDataComponents apply(List<Performer> performers, Set<String> allTags, Set<String> filterTags, List<Group> groups) {
        return new PerformersViewModel.PerformerDataComponents(performers, allTags, filterTags, groups);
    }
}
