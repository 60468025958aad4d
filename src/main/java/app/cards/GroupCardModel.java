package app.cards;

import cz.alrenex.a4e.model.Group;

/**
 * Builder model for a group card. Every setter calls J() first and returns this for chaining.
 */
public final class GroupCardModel extends GroupModel implements com.airbnb.epoxy.y_2, GroupCardModelBuilder {
    public final GroupCardModelBuilder group(Group group) {
        J();
        this.group = group;
        return this;
    }

    public final GroupCardModelBuilder onClick(rh.l_2 onClick) {
        J();
        this.onClick = onClick;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GroupCardModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        GroupModel that = (GroupCardModel) o;
        Group group = this.group;
        if (group != null ? !group.equals(that.group) : that.group != null) {
            return false;
        }
        // onClick counts only by whether it is set, so two models with different handlers are
        // equal.
        return (onClick == null) == (that.onClick == null);
    }

    @Override
    public final void f(Object o, int position) {
        N("The model was changed during the bind call.", position);
    }

    @Override
    public final void g(Object o, int position) {
        N("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        int result = com.airbnb.epoxy.w_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        Group group = this.group;
        // For example, with group null and onClick set, this returns result * 31 + 1.
        return (result + (group != null ? group.hashCode() : 0)) * 31 + (onClick != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.f("GroupCardModel_{group=").append(group).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public final void w(com.airbnb.epoxy.m_2 controller) {
        controller.addInternal(this);
        x(controller);
    }

    @Override
    public final com.airbnb.epoxy.r_2 F(long id) {
        super.F(id);
        return this;
    }

    @Override
    public final void M(Object o) {
    }

    /**
     * Any CharSequence is accepted as the key and passed to G.
     */
    public final GroupCardModelBuilder id(CharSequence id) {
        G(id);
        return this;
    }
}
