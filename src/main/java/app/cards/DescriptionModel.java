/*
 * Epoxy model carrying one description string, plus the generated plumbing Epoxy uses to check
 * models. Binding and layout creation come from DescriptionModelBase. Setters report the change
 * before writing, and equals and hashCode cover the description. The pre-bind and post-bind hooks
 * compare the current hash with the one recorded when the model was added, so the description and
 * key should be set before addTo.
 */
package app.cards;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class DescriptionModel extends DescriptionModelBase implements GeneratedModel, DescriptionModelBuilder {
    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object object) {
    }

    @Override
    public final void handlePostBind(Object obj, int position) {
        // A hash mismatch here means code that ran during binding changed a field that feeds
        // hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // super.addTo runs first so the model is in the controller when its hash is recorded as
        // the baseline for both bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public final DescriptionModelBuilder setDescription(String str) {
        // onMutation comes before the write so Epoxy's validation, when enabled, can report a
        // change made after the model was added.
        onMutation();
        this.description = str;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DescriptionModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        DescriptionModel descriptionModel = (DescriptionModel) obj;
        String str = this.description;
        String str2 = descriptionModel.description;
        // Two null descriptions count as equal, so two models with no text and equal base state
        // are equal.
        return str == null ? str2 == null : str.equals(str2);
    }

    @Override
    public final int hashCode() {
        // The four zero terms add nothing, so for a base hash h this is h times 31 to the fifth.
        // For example, with h = 1 and a null description the result is 28629151.
        int a10 = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String str = this.description;
        return a10 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder f10 = new StringBuilder("DescriptionModel_{description=");
        f10.append(this.description);
        f10.append("}");
        f10.append(super.toString());
        return f10.toString();
    }

    @Override
    public final DescriptionModelBuilder setKey(CharSequence charSequence) {
        // Epoxy's id(CharSequence) turns the key into the numeric id, so equal keys give equal
        // ids.
        id(charSequence);
        return this;
    }
}
