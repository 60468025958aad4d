/*
 * Concrete category model the list controller works with. Each setter calls onMutation before
 * writing its field and returns the builder for chaining. equals and hashCode cover the category,
 * the highlight flag and whether a callback exists. addTo also lets Epoxy record the model's
 * state, and the pre-bind and post-bind hooks compare against it, so fields changed after adding
 * are reported with the position being bound.
 */
package app.venues2;

import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.a4e.model.VenueCategory;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

public final class VenueCategoryEpoxyModel
    extends VenueCategoryModel
    implements GeneratedModel, VenueCategoryModelBuilder {

  @Override
  public final VenueCategoryModelBuilder onClick(Function1<? super VenueCategory, Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public final VenueCategoryModelBuilder venueCategory(VenueCategory venueCategory) {
    onMutation();
    this.venueCategory = venueCategory;
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VenueCategoryEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    VenueCategoryModel that = (VenueCategoryEpoxyModel) o;
    if (venueCategory != null ? !venueCategory.equals(that.venueCategory) : that.venueCategory != null) {
      return false;
    }
    if (highlighted != that.highlighted) {
      return false;
    }
    // Only callback presence counts, so swapping one non-null callback for another does not make
    // the models differ and does not by itself trigger a rebind.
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
    // highlighted adds 1 or 0 and callback presence adds 1 or 0, which keeps the hash in line with
    // what equals compares.
    int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
    return ((result + (venueCategory != null ? venueCategory.hashCode() : 0)) * 31 + (highlighted ? 1 : 0)) * 31
        + (onClick != null ? 1 : 0);
  }

  @Override
  public final VenueCategoryModelBuilder highlighted(boolean highlighted) {
    onMutation();
    this.highlighted = highlighted;
    return this;
  }

  @Override
  public final String toString() {
    return new StringBuilder("VenueCategoryModel_{venueCategory=").append(venueCategory)
        .append(", highlighted=").append(highlighted).append("}").append(super.toString()).toString();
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
   * Nothing is cleared on unbind; the next bind overwrites text, colors, fonts and the click
   * listener.
   */
  @Override
  public final void unbind(Object object) {
  }

  /**
   * Returning this class, which implements the builder, satisfies the builder's id method, so
   * chained calls keep the builder type.
   */
  @Override
  public final VenueCategoryEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }
}
