package app.venues;

import android.view.View;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.y_2;

import cz.alrenex.a4e.model.Venue;

import functions.Action1;

import java.util.Objects;

/**
 * Generated-style model. Every setter calls J() before it writes its field.
 */
public final class VenueModel extends VenueController implements y_2, VenueModelBuilder {
    @Override // app.venues.VenueModelBuilder
    public final VenueModelBuilder setOnClick(Action1 onClick) {
        J();
        this.onVenueClick = onClick;
        return this;
    }

    @Override // com.airbnb.epoxy.r_2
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
        // The venue is compared by value.
        if (venue == null ? venueModel.venue != null : !venue.equals(venueModel.venue)) {
            return false;
        }
        // The click handler counts only as set or unset, so swapping handlers does not make two
        // models differ.
        return (this.onVenueClick == null) == (venueModel.onVenueClick == null);
    }

    @Override // com.airbnb.epoxy.y_2
    public final void f(Object obj, int i) {
        N("The model was changed during the bind call.", i);
    }

    @Override // com.airbnb.epoxy.y_2
    public final void g(Object obj, int i) {
        N("The model was changed between being added to the controller and being bound.", i);
    }

    @Override // com.airbnb.epoxy.r_2
    public final int hashCode() {
        // Mirrors equals: the handler adds only 1 or 0 to the hash.
        int a = w_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        Venue venue = this.venue;
        return ((a + (venue != null ? venue.hashCode() : 0)) * 31) + (this.onVenueClick != null ? 1 : 0);
    }

    @Override // app.venues.VenueModelBuilder
    public final VenueModelBuilder setVenue(Venue venue) {
        J();
        this.venue = venue;
        return this;
    }

    @Override // com.airbnb.epoxy.r_2
    public final String toString() {
        // The click handler is left out of the text.
        return "VenueModel_{venue=" + this.venue + "}" + super.toString();
    }

    @Override // com.airbnb.epoxy.r_2
    public final void w(m_2 controller) {
        controller.addInternal(this);
        x(controller);
    }

    @Override // com.airbnb.epoxy.r_2
    public final r_2 F(long j) {
        super.F(j);
        return this;
    }

    @Override // com.airbnb.epoxy.r_2
    public final void M(Object obj) {
        View view = (View) obj;
    }

    @Override // app.venues.VenueModelBuilder
    public final VenueModelBuilder setId(CharSequence charSequence) {
        // The id is taken as any CharSequence, not only a String.
        G(charSequence);
        return this;
    }
}
