package app.cards;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.y_2;

import cz.alrenex.a4e.model.CustomField;

public final class CustomFieldModel extends CustomFieldModelBase implements y_2, CustomFieldModelBuilder {

    /**
     * Returns this so setters chain. The field may be null here, but bindLayout reads it without a
     * check.
     */
    public final CustomFieldModelBuilder setCustomField(CustomField customField) {
        this.J();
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
        // Equal when both fields are null or when CustomField.equals says so, so equality rests on
        // CustomField.equals.
        if (field != null ? field.equals(that.customField) : that.customField == null) {
            return true;
        }

        return false;
    }

    @Override
    public final void f(Object view, int position) {
        super.N("The model was changed during the bind call.", position);
    }

    @Override
    public final void g(Object view, int position) {
        super.N("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        int hashCode = w_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // A null field adds 0. Otherwise the field's own hash is added, matching equals.
        return hashCode + (this.customField == null ? 0 : this.customField.hashCode());
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.f("CustomFieldModel_{customField=").append(this.customField).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public final void w(m_2 controller) {
        controller.addInternal(this);
        x(controller);
    }

    @Override
    public final r_2 F(long id) {
        super.F(id);
        return this;
    }

    @Override
    public final void M(Object holder) {
        // Nothing to release on unbind.
    }
}
