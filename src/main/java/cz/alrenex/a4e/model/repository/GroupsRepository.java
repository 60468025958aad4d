package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Group;

import java.util.List;

/**
 * Repository giving information about various groups.
 */
public interface GroupsRepository extends CollectionRepository<Group> {

    /**
     * Observes {@link Group} objects of type {@link Group.Type#PERFORMER}.
     */
    io.reactivex.Observable<List<Group>> observePerformerGroups();
}
