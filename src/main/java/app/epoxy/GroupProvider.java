/*
 * Declares one contract: supply the current list of Group models.
 */
package app.epoxy;

import cz.alrenex.a4e.model.Group;

import java.util.List;

public interface GroupProvider {
    List<Group> getGroups();
}
