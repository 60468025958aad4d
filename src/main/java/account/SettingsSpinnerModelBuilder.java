package account;

import android.widget.SpinnerAdapter;

import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.y_2;

import java.util.Objects;

public final class SettingsSpinnerModelBuilder extends SettingsSpinnerModel implements y_2, SpinnerModelBuilder {
    /**
     * Each setter calls J() before mutating a field.
     */
    public final SpinnerModelBuilder dataAdapter(SpinnerAdapter adapter) {
        J();
        this.dataAdapter = adapter;
        return this;
    }

    public final SpinnerModelBuilder onOptionSelected(rh.l_2 listener) {
        J();
        this.onOptionSelected = listener;
        return this;
    }

    public final SpinnerModelBuilder selectedPos(Integer pos) {
        J();
        this.selectedPos = pos;
        return this;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SettingsSpinnerModelBuilder) || !super.equals(object)) {
            return false;
        }
        SettingsSpinnerModel settingsSpinnerModelBuilder = (SettingsSpinnerModelBuilder) object;
        Objects.requireNonNull(settingsSpinnerModelBuilder);
        SpinnerAdapter spinnerAdapter = this.dataAdapter;
        if (spinnerAdapter == null ? settingsSpinnerModelBuilder.dataAdapter != null : !spinnerAdapter.equals(settingsSpinnerModelBuilder.dataAdapter)) {
            return false;
        }
        // Only the presence of a callback counts, not its identity. Rebuilding with a new lambda
        // alone is not treated as a change.
        if ((this.onOptionSelected == null) != (settingsSpinnerModelBuilder.onOptionSelected == null)) {
            return false;
        }
        Integer num = this.selectedPos;
        Integer num2 = settingsSpinnerModelBuilder.selectedPos;
        return num == null ? num2 == null : num.equals(num2);
    }

    @Override
    public final void f(Object view, int pos) {
        // Raised when the model is mutated while it is being bound at position pos.
        N("The model was changed during the bind call.", pos);
    }

    @Override
    public final void g(Object view, int pos) {
        // Raised when the model is mutated after being added to the controller but before binding.
        N("The model was changed between being added to the controller and being bound.", pos);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: the adapter hashes by its own hashCode, the callback counts only
        // as present (1) or absent (0), and the selected position hashes by value.
        int hash = w_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        SpinnerAdapter spinnerAdapter = this.dataAdapter;
        int hashCode = (((hash + (spinnerAdapter != null ? spinnerAdapter.hashCode() : 0)) * 31) + (this.onOptionSelected != null ? 1 : 0)) * 31;
        Integer num = this.selectedPos;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The callback is left out of the text; only the adapter and the selected position are
        // printed.
        return android.support.v4.media.b_2.f("SettingsSpinnerModel_{dataAdapter=").append(this.dataAdapter).append(", selectedPos=")
                .append(this.selectedPos).append("}").append(super.toString()).toString();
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
    public final void M(Object view) {
    }
}
