/*
 * Epoxy model for one custom-field row, adding a chainable setter, value-based equals and
 * hashCode, and bind-time checks to CustomFieldModelBase. The setter calls onMutation before
 * writing. handlePreBind and handlePostBind check that the state captured when the model was added
 * to a controller has not changed, so equals and hashCode must cover every field that bindLayout
 * reads.
 */
package app.cards;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.a4e.model.CustomField;

public final class CustomFieldModel extends CustomFieldModelBase implements GeneratedModel, CustomFieldModelBuilder {

    public final CustomFieldModelBuilder setCustomField(CustomField customField) {
        this.onMutation();
        this.customField = customField;
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof CustomFieldModel)) {
            return false;
        }

        if (!super.equals(other)) {
            return false;
        }

        CustomFieldModelBase that = (CustomFieldModel) other;
        CustomField field = this.customField;
        // Two models whose fields are both null count as equal; otherwise CustomField.equals
        // decides.
        if (field != null ? field.equals(that.customField) : that.customField == null) {
            return true;
        }

        return false;
    }

    @Override
    public final void handlePostBind(Object view, int position) {
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        // The four "* 31 + 0" steps reduce to super.hashCode() times 31^5. A base hash of 1 gives
        // 28629151 before the field hash is added, and int overflow wraps silently.
        int hashCode = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        return hashCode + (this.customField == null ? 0 : this.customField.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("CustomFieldModel_{customField=").append(this.customField).append("}")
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

    @Override
    public final void unbind(Object holder) {
        // Nothing to release on unbind.
    }
}
