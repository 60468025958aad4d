package app.venues2;

import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.y_2;

import app.map.VenueWithDetail;

import functions.ValueAction;

import results.VoidResult;

/**
 * Venue row model with builder setters, and equality and hashing over the bound fields.
 */
public final class VenueListItemEpoxyModel
    extends VenueListItemModel
    implements y_2, VenueListItemModelBuilder {

  @Override
  public final VenueListItemModelBuilder onClick(
      ValueAction<? super VenueWithDetail, VoidResult> onClick) {
    J();
    this.onClick = onClick;
    return this;
  }

  @Override
  public final VenueListItemModelBuilder venueWithDetail(VenueWithDetail venueWithDetail) {
    J();
    this.venueWithDetail = venueWithDetail;
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VenueListItemEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    VenueListItemModel that = (VenueListItemEpoxyModel) o;
    // Venues are compared with equals; null on both sides counts as equal.
    if (venueWithDetail != null ? !venueWithDetail.equals(that.venueWithDetail) : that.venueWithDetail != null) {
      return false;
    }
    // Only whether a listener is set counts, not which one, so a new listener alone does not make
    // two models differ.
    return (onClick == null) == (that.onClick == null);
  }

  @Override
  public final void f(Object object, int position) {
    N("The model was changed during the bind call.", position);
  }

  @Override
  public final void g(Object object, int position) {
    N("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final int hashCode() {
    int result = w_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Mirrors equals: venue hash, then listener presence as 1 or 0, multiplied by 31.
    return (result + (venueWithDetail != null ? venueWithDetail.hashCode() : 0)) * 31 + (onClick != null ? 1 : 0);
  }

  @Override
  public final String toString() {
    // Lists only the venue; the listener is left out.
    return android.support.v4.media.b_2.f("VenueDefaultListItemModel_{venueWithDetail=").append(venueWithDetail)
        .append("}").append(super.toString()).toString();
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
  public final void M(Object object) {
  }

  @Override
  public final VenueListItemModelBuilder id(CharSequence key) {
    G(key);
    return this;
  }

}
