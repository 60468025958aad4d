/*
 * Concrete venue-row model the list controller works with. Each setter calls onMutation before
 * writing and returns the builder. equals, hashCode and the bind hooks let Epoxy see changes to
 * the venue or the callback. A model changed after being added, or during its bind, is reported
 * through validateStateHasNotChangedSinceAdded with the position being bound.
 */
package app.venues2;

import com.airbnb.epoxy.GeneratedModel;

import app.map.VenueWithDetail;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

public final class VenueListItemEpoxyModel
    extends VenueListItemModel
    implements GeneratedModel, VenueListItemModelBuilder {

  @Override
  public final VenueListItemModelBuilder onClick(
      Function1<? super VenueWithDetail, Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public final VenueListItemModelBuilder venueWithDetail(VenueWithDetail venueWithDetail) {
    onMutation();
    this.venueWithDetail = venueWithDetail;
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VenueListItemEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    VenueListItemModel that = (VenueListItemEpoxyModel) o;
    if (venueWithDetail != null ? !venueWithDetail.equals(that.venueWithDetail) : that.venueWithDetail != null) {
      return false;
    }
    // Only whether a callback is set counts, so replacing one callback with another leaves two
    // models equal and does not by itself cause a rebind.
    return (onClick == null) == (that.onClick == null);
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
    int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
    // The venue's hash is folded in with factor 31, and callback presence adds 1 or 0, matching
    // what equals compares.
    return (result + (venueWithDetail != null ? venueWithDetail.hashCode() : 0)) * 31 + (onClick != null ? 1 : 0);
  }

  @Override
  public final String toString() {
    // The text lists only the venue, then appends the parent's description.
    return new StringBuilder("VenueDefaultListItemModel_{venueWithDetail=").append(venueWithDetail)
        .append("}").append(super.toString()).toString();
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
   * Unbind leaves the row as it is; the next bind resets the pin tint, icon, title and listener.
   */
  @Override
  public final void unbind(Object object) {
  }

  @Override
  public final VenueListItemEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

}
