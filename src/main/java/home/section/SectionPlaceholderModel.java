package home.section;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.y_2;

import functions.NoArgFunction;

/**
 * Each setter calls J() before assigning and returns this, so calls can be chained.
 */
public final class SectionPlaceholderModel extends HomeSectionIconModelBase implements y_2, SectionPlaceholderModelBuilder {
    public final SectionPlaceholderModelBuilder buttonTextRes(Integer buttonTextRes) {
        J();
        this.buttonTextRes = buttonTextRes;
        return this;
    }

    public final SectionPlaceholderModelBuilder iconRes(Integer iconRes) {
        J();
        this.iconRes = iconRes;
        return this;
    }

    public final SectionPlaceholderModelBuilder buttonClickListener(NoArgFunction buttonClickListener) {
        J();
        this.buttonClickListener = buttonClickListener;
        return this;
    }

    public final SectionPlaceholderModelBuilder textRes(Integer textRes) {
        J();
        this.textRes = textRes;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SectionPlaceholderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // From here only the three resource ids are compared one by one; a null matches only
        // another null.
        HomeSectionIconModelBase other = (SectionPlaceholderModel) o;
        Integer iconRes = this.iconRes;
        if (iconRes != null ? !iconRes.equals(other.iconRes) : other.iconRes != null) {
            return false;
        }
        Integer textRes = this.textRes;
        if (textRes != null ? !textRes.equals(other.textRes) : other.textRes != null) {
            return false;
        }
        Integer buttonTextRes = this.buttonTextRes;
        if (buttonTextRes != null ? !buttonTextRes.equals(other.buttonTextRes) : other.buttonTextRes != null) {
            return false;
        }
        // The click listener only counts by whether it is set.
        return (buttonClickListener == null) == (other.buttonClickListener == null);
    }

    @Override
    public final void f(Object o, int i) {
        // Passes this message and the position to N.
        N("The model was changed during the bind call.", i);
    }

    @Override
    public final void g(Object o, int i) {
        N("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final int hashCode() {
        // Starts from the parent's hash plus four fixed zero terms, then folds in each resource id
        // with the usual 31 multiplier; a null id adds 0.
        int result = w_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        Integer iconRes = this.iconRes;
        result = (result + (iconRes != null ? iconRes.hashCode() : 0)) * 31;
        Integer textRes = this.textRes;
        result = (result + (textRes != null ? textRes.hashCode() : 0)) * 31;
        Integer buttonTextRes = this.buttonTextRes;
        // To agree with equals, the listener adds only 1 when set and 0 when not, so models that
        // differ only in which listener they hold hash alike.
        return (result + (buttonTextRes != null ? buttonTextRes.hashCode() : 0)) * 31 + (buttonClickListener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The click listener is left out of the text; the parent's text follows the closing brace.
        return android.support.v4.media.b_2.f("SectionPlaceholderModel_{iconRes=").append(iconRes).append(", textRes=")
                .append(textRes).append(", buttonTextRes=").append(buttonTextRes).append("}").append(super.toString()).toString();
    }

    @Override
    public final void w(EpoxyController controller) {
        controller.addInternal(this);
        x(controller);
    }

    @Override
    public final r_2 F(long l) {
        // Returns this model, not the parent's result, so the concrete type is kept for chaining.
        super.F(l);
        return this;
    }

    /**
     * The given object is ignored.
     */
    @Override
    public final void M(Object o) {
    }
}
