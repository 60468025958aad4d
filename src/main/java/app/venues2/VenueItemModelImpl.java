/*
 * Concrete venue card model with builder setters, value equality and Epoxy's bind-time checks.
 * Each setter calls onMutation before writing its field, and handlePreBind and handlePostBind
 * check that the model's state has not changed since it was added, so a model must be fully set
 * before addTo. equals and hashCode use the venue with detail and only whether onClick is set.
 */
package app.venues2;

import app.map.VenueWithDetail;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import com.airbnb.epoxy.EpoxyViewHolder;

public final class VenueItemModelImpl extends VenueItemModel implements GeneratedModel, VenueItemModelBuilder {
    @Override
    public final VenueItemModelBuilder onClick(Function1<? super VenueWithDetail, Unit> onClick) {
        // onMutation runs before the write so that Epoxy can reject changes to a model already
        // added to a controller.
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public final VenueItemModelBuilder venueWithDetail(VenueWithDetail venueWithDetail) {
        onMutation();
        this.venueWithDetail = venueWithDetail;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VenueItemModelImpl)) {
            return false;
        }
        // The superclass check comes first and covers the base model's own fields.
        if (!super.equals(o)) {
            return false;
        }
        VenueItemModelImpl that = (VenueItemModelImpl) o;
        VenueWithDetail venueWithDetail = this.venueWithDetail;
        if (venueWithDetail != null ? !venueWithDetail.equals(that.venueWithDetail) : that.venueWithDetail != null) {
            return false;
        }
        // Click listeners are compared only by presence
        return (this.onClick == null) == (that.onClick == null);
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        // The final onClick term adds 1 when a listener is set and 0 otherwise, matching equals;
        // two models with different lambdas therefore hash alike.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        VenueWithDetail venueWithDetail = this.venueWithDetail;
        return (result + (venueWithDetail != null ? venueWithDetail.hashCode() : 0)) * 31 + (this.onClick != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "VenueLargeListItemModel_{venueWithDetail=" + this.venueWithDetail + "}" + super.toString();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the base add, debug validation records the state that the bind hooks later compare
        // against.
        addWithDebugValidation(controller);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object object) {
    }

    @Override
    public final VenueItemModelBuilder modelId(CharSequence id) {
        // Epoxy hashes the CharSequence into the model's numeric id.
        id(id);
        return this;
    }
}
