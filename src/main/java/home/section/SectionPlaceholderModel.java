/*
 * Epoxy model for a home-section placeholder that shows an icon, a text, a button text and a click
 * listener, all held in the base class. Setters record each change through onMutation, and equals
 * and hashCode define the model's identity for diffing. The pre- and post-bind hooks check that
 * this identity did not change after the model was added to a controller.
 */
package home.section;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.jvm.functions.Function0;
import com.airbnb.epoxy.EpoxyController;
/**
 * Each setter calls onMutation() before assigning and returns this, so calls can be chained.
 */
public final class SectionPlaceholderModel extends HomeSectionIconModelBase implements GeneratedModel, SectionPlaceholderModelBuilder {
    public final SectionPlaceholderModelBuilder buttonTextRes(Integer buttonTextRes) {
        onMutation();
        this.buttonTextRes = buttonTextRes;
        return this;
    }

    public final SectionPlaceholderModelBuilder iconRes(Integer iconRes) {
        onMutation();
        this.iconRes = iconRes;
        return this;
    }

    public final SectionPlaceholderModelBuilder buttonClickListener(Function0 buttonClickListener) {
        onMutation();
        this.buttonClickListener = buttonClickListener;
        return this;
    }

    public final SectionPlaceholderModelBuilder textRes(Integer textRes) {
        onMutation();
        this.textRes = textRes;
        return this;
    }

    /**
     * Two models are equal when the base state and all three resource ids match; a null id equals
     * only another null.
     */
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
    public final void handlePostBind(Object o, int i) {
        // Passes this message and the position to validateStateHasNotChangedSinceAdded.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Reports with this message if the model's state changed after it was added and before it is
     * bound at position i.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object o, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final int hashCode() {
        // The four constant zero terms keep the shape of the generated hash. With all fields null
        // and no listener, the result is super.hashCode() times 31 to the eighth power, and a set
        // listener adds 1. Overflow simply wraps.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        Integer iconRes = this.iconRes;
        result = (result + (iconRes != null ? iconRes.hashCode() : 0)) * 31;
        Integer textRes = this.textRes;
        result = (result + (textRes != null ? textRes.hashCode() : 0)) * 31;
        Integer buttonTextRes = this.buttonTextRes;
        return (result + (buttonTextRes != null ? buttonTextRes.hashCode() : 0)) * 31 + (buttonClickListener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The click listener is left out of the text.
        return new StringBuilder("SectionPlaceholderModel_{iconRes=").append(iconRes).append(", textRes=")
                .append(textRes).append(", buttonTextRes=").append(buttonTextRes).append("}").append(super.toString()).toString();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final EpoxyModel id(long l) {
        super.id(l);
        return this;
    }

    @Override
    public final void unbind(Object o) {
    }
}
