/*
 * A builder-style subclass of SettingsSpinnerModel used when adding a spinner row to an Epoxy
 * controller. Chained setters fill the three fields. Equality and hashing let Epoxy tell when a
 * row's content changed, and the pre- and post-bind checks reject changes made after the model was
 * added.
 */
package account;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.jvm.functions.Function1;
import android.widget.SpinnerAdapter;

import java.util.Objects;

public final class SettingsSpinnerModelBuilder extends SettingsSpinnerModel implements GeneratedModel, SpinnerModelBuilder {
    /**
     * Each setter calls onMutation() before mutating a field.
     */
    public final SpinnerModelBuilder dataAdapter(SpinnerAdapter adapter) {
        onMutation();
        this.dataAdapter = adapter;
        return this;
    }

    public final SpinnerModelBuilder onOptionSelected(Function1 listener) {
        onMutation();
        this.onOptionSelected = listener;
        return this;
    }

    public final SpinnerModelBuilder selectedPos(Integer pos) {
        onMutation();
        this.selectedPos = pos;
        return this;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // super.equals is checked first, so base model state must match too.
        if (!(object instanceof SettingsSpinnerModelBuilder) || !super.equals(object)) {
            return false;
        }
        SettingsSpinnerModel settingsSpinnerModelBuilder = (SettingsSpinnerModelBuilder) object;
        Objects.requireNonNull(settingsSpinnerModelBuilder);
        SpinnerAdapter spinnerAdapter = this.dataAdapter;
        // The adapter is compared with equals and the position by value, but the callback only by
        // whether it is set. Two rows that differ only in their lambda therefore count as equal.
        if (spinnerAdapter == null ? settingsSpinnerModelBuilder.dataAdapter != null : !spinnerAdapter.equals(settingsSpinnerModelBuilder.dataAdapter)) {
            return false;
        }
        if ((this.onOptionSelected == null) != (settingsSpinnerModelBuilder.onOptionSelected == null)) {
            return false;
        }
        Integer num = this.selectedPos;
        Integer num2 = settingsSpinnerModelBuilder.selectedPos;
        return num == null ? num2 == null : num.equals(num2);
    }

    @Override
    public final void handlePostBind(Object view, int pos) {
        // Checks, with this message, that no setter ran during the bind call.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", pos);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object view, int pos) {
        // The same check, covering the time between being added to the controller and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", pos);
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: the callback contributes 1 when set and 0 when not, so rows that are
        // equal also hash alike.
        int hash = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        SpinnerAdapter spinnerAdapter = this.dataAdapter;
        int hashCode = (((hash + (spinnerAdapter != null ? spinnerAdapter.hashCode() : 0)) * 31) + (this.onOptionSelected != null ? 1 : 0)) * 31;
        Integer num = this.selectedPos;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("SettingsSpinnerModel_{dataAdapter=").append(this.dataAdapter).append(", selectedPos=")
                .append(this.selectedPos).append("}").append(super.toString()).toString();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs Epoxy's debug validation after the normal add.
        addWithDebugValidation(controller);
    }

    @Override
    public final EpoxyModel id(long id) {
        // Overridden so the chained call still returns this model.
        super.id(id);
        return this;
    }

    /**
     * Nothing to release here, because the spinner's listener is replaced on the next bind.
     */
    @Override
    public final void unbind(Object view) {
    }
}
