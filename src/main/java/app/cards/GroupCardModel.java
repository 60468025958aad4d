/*
 * Configures a group card list item through chained setters that write the group and onClick
 * fields inherited from GroupModel, and supplies the equality, hashing and bind-time checks its
 * controller relies on. equals and hashCode use the group by value and the callback only by
 * whether it is set. addTo registers the model, and the two bind hooks verify it was not changed
 * after that.
 */
package app.cards;

import android.view.View;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.jvm.functions.Function1;
import cz.alrenex.a4e.model.Group;

/**
 * Builder model for a group card. Every setter calls onMutation() first and returns this for chaining.
 */
public final class GroupCardModel extends GroupModel implements GeneratedModel, GroupCardModelBuilder {
    public final GroupCardModelBuilder group(Group group) {
        onMutation();
        this.group = group;
        return this;
    }

    /**
     * Stores the callback that GroupClickHandler reads at the moment of each click.
     */
    public final GroupCardModelBuilder onClick(Function1 onClick) {
        onMutation();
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
        // A different callback alongside the same group does not make two models unequal.
        return (onClick == null) == (that.onClick == null);
    }

    @Override
    public final void handlePostBind(Object o, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object o, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        // The zero terms add nothing, so this step scales super.hashCode() by 31 to the fifth,
        // wrapping on int overflow.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        Group group = this.group;
        // Folds in the group hash, or 0 for null, then 1 or 0 for callback presence, matching the
        // fields equals compares.
        return (result + (group != null ? group.hashCode() : 0)) * 31 + (onClick != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("GroupCardModel_{group=").append(group).append("}")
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

    /**
     * Nothing is released on unbind; the click listener stays on the view until the next bind
     * replaces it.
     */
    @Override
    public final void unbind(View o) {
    }

    /**
     * Any CharSequence is accepted as the key and passed to super.id(CharSequence).
     */
    public final GroupCardModel id(CharSequence id) {
        // Returns this concrete class rather than the builder interface, so callers keep the full
        // type.
        super.id(id);
        return this;
    }
}
