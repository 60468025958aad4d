package app.cards;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.y_2;

import cz.alrenex.a4e.model.Group;

import functions.UnaryFunction;

import java.util.List;

public final class GroupsListModel extends GroupListModel implements y_2, GroupsListModelBuilder {

    /**
     * Returns this so setters chain. A null list is allowed and equals only another null list.
     */
    public final GroupsListModelBuilder setGroups(List groups) {
        this.J();
        this.groups = groups;
        return this;
    }

    public final GroupsListModelBuilder setOnClick(UnaryFunction onClick) {
        this.J();
        this.onClick = onClick;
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

        // onClick counts only by presence, so swapping one listener for another still leaves two
        // models equal.
        return (this.onClick == null) == (that.onClick == null);
    }

    @Override
    public final void f(Object view, int position) {
        super.N("The model was changed during the bind call.", position);
    }

    @Override
    public final void g(Object view, int position) {
        super.N("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        int hashCode = w_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        int hashCode1 = this.groups != null ? this.groups.hashCode() : 0;
        // Mirrors equals: the listener adds 0 or 1, never its own hash. With 10 before this step
        // and a listener set, the result is 10 * 31 + 1 = 311.
        return (hashCode + hashCode1) * 31 + (this.onClick == null ? 0 : 1);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.f("GroupsListModel_{groups=").append(this.groups).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public final void w(m_2 controller) {
        controller.addInternal(this);
        x(controller);
    }

    @Override
    public final r_2 F(long id) {
        super.F(id);
        return this;
    }

    @Override
    public final void M(Object holder) {
        // Nothing to release on unbind.
    }

    public final GroupsListModelBuilder clearGroups() {
        super.G("groups");
        return this;
    }
}
