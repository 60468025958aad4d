package app.venues2;

import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.y_2;

import cz.alrenex.a4e.model.VenueCategory;

import functions.ValueAction;

import results.VoidResult;

/**
 * Category row model with builder setters, and equality and hashing over the bound fields.
 */
public final class VenueCategoryEpoxyModel
    extends VenueCategoryModel
    implements y_2, VenueCategoryModelBuilder {

  @Override
  public final VenueCategoryModelBuilder onClick(ValueAction<? super VenueCategory, VoidResult> onClick) {
    J();
    this.onClick = onClick;
    return this;
  }

  @Override
  public final VenueCategoryModelBuilder venueCategory(VenueCategory venueCategory) {
    J();
    this.venueCategory = venueCategory;
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VenueCategoryEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    VenueCategoryModel that = (VenueCategoryEpoxyModel) o;
    // Categories are compared with equals; null on both sides counts as equal.
    if (venueCategory != null ? !venueCategory.equals(that.venueCategory) : that.venueCategory != null) {
      return false;
    }
    if (highlighted != that.highlighted) {
      return false;
    }
    // Only whether a listener is set counts, not which one, so swapping listeners alone does not
    // make two models differ.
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
    // Mirrors equals: category hash, then highlight as 1 or 0, then listener presence as 1 or 0,
    // each step multiplied by 31.
    return ((result + (venueCategory != null ? venueCategory.hashCode() : 0)) * 31 + (highlighted ? 1 : 0)) * 31
        + (onClick != null ? 1 : 0);
  }

  @Override
  public final VenueCategoryModelBuilder highlighted(boolean highlighted) {
    J();
    this.highlighted = highlighted;
    return this;
  }

  @Override
  public final String toString() {
    // Lists the category and highlight flag; the listener is left out.
    return android.support.v4.media.b_2.f("VenueCategoryModel_{venueCategory=").append(venueCategory)
        .append(", highlighted=").append(highlighted).append("}").append(super.toString()).toString();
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
  public final VenueCategoryModelBuilder id(CharSequence key) {
    G(key);
    return this;
  }
}
