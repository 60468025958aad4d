/*
 * Epoxy model for a list of groups with a click callback, layering chainable setters, equals,
 * hashCode and bind-time state checks on GroupListModel. Setters call onMutation before writing.
 * The pre-bind and post-bind hooks compare the current state with the state captured when the
 * model was added to a controller, so both fields also feed equals and hashCode.
 */
package app.cards;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.a4e.model.Group;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class GroupsListModel extends GroupListModel implements GeneratedModel, GroupsListModelBuilder {

    public final GroupsListModelBuilder setGroups(List groups) {
        this.onMutation();
        this.groups = groups;
        return this;
    }

    public final GroupsListModelBuilder setOnClick(Function1 onClick) {
        this.onMutation();
        this.onGroupClick = onClick;
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof GroupsListModel)) {
            return false;
        }

        if (!super.equals(other)) {
            return false;
        }

        GroupListModel that = (GroupsListModel) other;
        List<Group> groups = this.groups;
        if (groups == null ? that.groups != null : !groups.equals(that.groups)) {
            return false;
        }

        // The click function is compared only by whether it is set. Rebuilding with a fresh lambda
        // each time therefore does not count as a change, while adding or removing a callback
        // does.
        return (this.onGroupClick == null) == (that.onGroupClick == null);
    }

    @Override
    public final void handlePostBind(Object view, int position) {
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        int hashCode = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        int hashCode1 = this.groups != null ? this.groups.hashCode() : 0;
        // Mirrors equals by adding the list hash, then 1 if a click function is set or 0 if not.
        // For example, a base of 0, a list hash of 5 and a set callback give (0 + 5) * 31 + 1 =
        // 156.
        return (hashCode + hashCode1) * 31 + (this.onGroupClick == null ? 0 : 1);
    }

    @Override
    public final String toString() {
        return new StringBuilder("GroupsListModel_{groups=").append(this.groups).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object holder) {
        // Nothing to release on unbind.
    }

    public final GroupsListModelBuilder clearGroups() {
        super.id("groups");
        return this;
    }
}
