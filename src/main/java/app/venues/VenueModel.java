/*
 * Epoxy model for a venue row, adding to VenueController the builder setters, identity and
 * bind-time validation. Each setter records a mutation, and the pre- and post-bind hooks check
 * that the model was not changed after being added to a controller. So the venue and the click
 * callback must be set before the model is added. equals and hashCode drive Epoxy's diff: a row
 * counts as changed when its venue differs by equals or its callback goes between set and unset.
 */
package app.venues;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.functions.Function1;

import java.util.Objects;
import com.airbnb.epoxy.EpoxyViewHolder;

/**
 * Generated-style model. Every setter calls onMutation() before it writes its field.
 */
public final class VenueModel extends VenueController implements GeneratedModel, VenueModelBuilder {
    @Override // app.venues.VenueModelBuilder
    public final VenueModelBuilder setOnClick(Function1 onClick) {
        onMutation();
        // The builder's onClick is stored as onVenueClick, the field the row's click handler
        // reads.
        this.onVenueClick = onClick;
        return this;
    }

    @Override // EpoxyModel
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VenueModel) || !super.equals(obj)) {
            return false;
        }
        VenueModel venueModel = (VenueModel) obj;
        Objects.requireNonNull(venueModel);
        Venue venue = this.venue;
        if (venue == null ? venueModel.venue != null : !venue.equals(venueModel.venue)) {
            return false;
        }
        // Only whether a callback is set counts, so passing a new lambda on each rebuild does not
        // make the row differ.
        return (this.onVenueClick == null) == (venueModel.onVenueClick == null);
    }

    @Override // GeneratedModel
    public final void handlePostBind(Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override // GeneratedModel
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override // EpoxyModel
    public final int hashCode() {
        // The zero terms add nothing, so a is the super hash times 31 to the fifth; the venue hash
        // and the 0 or 1 callback flag are then folded in with another factor of 31.
        int a = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        Venue venue = this.venue;
        return ((a + (venue != null ? venue.hashCode() : 0)) * 31) + (this.onVenueClick != null ? 1 : 0);
    }

    @Override // app.venues.VenueModelBuilder
    public final VenueModelBuilder setVenue(Venue venue) {
        onMutation();
        this.venue = venue;
        return this;
    }

    @Override // EpoxyModel
    public final String toString() {
        return "VenueModel_{venue=" + this.venue + "}" + super.toString();
    }

    @Override // EpoxyModel
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override // EpoxyModel
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override // EpoxyModel
    public final void unbind(Object obj) {
        View view = (View) obj;
    }

    @Override // app.venues.VenueModelBuilder
    public final VenueModelBuilder setId(CharSequence charSequence) {
        // Epoxy turns the text into the model's long id.
        id(charSequence);
        return this;
    }
}
