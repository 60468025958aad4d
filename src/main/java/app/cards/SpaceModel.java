/*
 * Epoxy model for an android Space whose only state of its own is heightDp. The builder setter
 * records the change through onMutation. Equality and hashing include heightDp, so Epoxy's diff
 * sees height changes. The pre-bind and post-bind hooks check that the model was not changed after
 * being added to a controller, or while it was being bound.
 */
package app.cards;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import android.widget.Space;

public final class SpaceModel extends SpacerModel implements GeneratedModel, SpaceModelBuilder {

    public final SpaceModelBuilder spaceHeight(int heightDp) {
        // onMutation() is called before heightDp is assigned.
        onMutation();
        this.heightDp = heightDp;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SpaceModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SpaceModel that = (SpaceModel) o;
        // Two SpaceModels with equal superclass state but different heights compare unequal, so a
        // height change makes Epoxy rebind the view.
        return heightDp == that.heightDp;
    }

    @Override
    public final void handlePostBind(Object o, int position) {
        Space space = (Space) o;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object o, int position) {
        Space space = (Space) o;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        // The zero terms leave only repeated multiplication by 31. For a super hash of 1 and
        // heightDp 8 the result is 31^5 + 8 = 28629159.
        return ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + heightDp;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SpaceModel_{spaceHeight=").append(heightDp).append("}").append(super.toString())
                .toString();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo, so the debug validation applies to a model that is already added
        // to the controller.
        addWithDebugValidation(controller);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object o) {
        Space space = (Space) o;
    }

    @Override
    public final SpaceModel id(CharSequence sequence) {
        super.id(sequence);
        return this;
    }
}
