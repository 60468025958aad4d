/*
 * Epoxy model for one venue category filter item, holding the category, whether it is picked, and
 * a click callback. Each setter records a mutation before it changes a field. Equals and hashCode
 * decide when Epoxy treats two models as the same content, and the bind hooks check that the model
 * did not change after it was added to a controller.
 */
package app.venuemap;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.a4e.model.VenueCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VenueCategoryFilterItemModel extends VenueCategoryModel implements GeneratedModel<View>, VenueCategoryFilterItemBuilder {
    @Override
    public final VenueCategoryFilterItemBuilder setOnClick(Function1<? super VenueCategory, Unit> function1) {
        // onMutation lets Epoxy refuse changes to a model already added to a controller, so it has
        // to run before the field is written.
        this.onMutation();
        this.onClick = function1;
        return this;
    }

    @Override
    public final VenueCategoryFilterItemBuilder setVenueCategory(VenueCategory venueCategory) {
        this.onMutation();
        this.venueCategory = venueCategory;
        return this;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof VenueCategoryFilterItemModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        VenueCategoryFilterItemModel venueCategoryFilterItemModel = (VenueCategoryFilterItemModel) object;
        VenueCategory venueCategory = this.venueCategory;
        // Categories match when both are null or both are equal; only then are the picked flag and
        // the click handler compared.
        if (!(venueCategory != null ? !venueCategory.equals(venueCategoryFilterItemModel.venueCategory) : venueCategoryFilterItemModel.venueCategory != null)) {
            if (this.checked == venueCategoryFilterItemModel.checked) {
                // Click handlers are compared only by whether they are null, so models rebuilt
                // with new lambda instances still count as equal and do not force a rebind.
                if ((this.onClick == null) == (venueCategoryFilterItemModel.onClick == null)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void handlePostBind(View view, int position) {
        // Compares the model's current hash with the one taken when it was added, and reports the
        // given message if they differ.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, View view, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final VenueCategoryFilterItemBuilder setPicked(boolean picked) {
        this.onMutation();
        this.checked = picked;
        return this;
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields that equals compares, with the click handler reduced to whether it
        // is null.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        VenueCategory venueCategory = this.venueCategory;
        int categoryHash = venueCategory != null ? venueCategory.hashCode() : 0;
        return ((result + categoryHash) * 31 + (this.checked ? 1 : 0)) * 31 + (this.onClick != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder;
        stringBuilder = new StringBuilder("VenueCategoryFilterItemModel_{venueCategory=");
        stringBuilder.append(this.venueCategory);
        stringBuilder.append(", picked=");
        stringBuilder.append(this.checked);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        this.addWithDebugValidation(epoxyController);
    }

    @Override
    public final EpoxyModel<View> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object view) {
    }

    @Override
    public final VenueCategoryFilterItemBuilder setId(CharSequence charSequence) {
        // Delegates to the inherited CharSequence id overload, which derives Epoxy's numeric id
        // from the text.
        this.id(charSequence);
        return this;
    }
}
