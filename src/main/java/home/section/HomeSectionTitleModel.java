/*
 * A concrete header model with builder-style setters, value equality and Epoxy's bind-time checks.
 * Each setter calls onMutation before writing its field, which lets Epoxy detect changes made
 * after the model was added to a controller. handlePreBind and handlePostBind run that validation
 * before and after binding. equals and hashCode use the two resource ids but only whether a
 * listener is set, so replacing one listener with another does not count as a change.
 */
package home.section;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.jvm.functions.Function0;
import android.view.View;

public final class HomeSectionTitleModel extends HomeSectionTitleModelBase implements GeneratedModel, HomeSectionTitleModelBuilder {
    /**
     * onMutation must run before the field is written, so that a change to a model already added
     * to a controller is caught. Each setter returns this so calls can be chained.
     */
    public final HomeSectionTitleModelBuilder onButtonClick(Function0 listener) {
        onMutation();
        this.buttonClickListener = listener;
        return this;
    }

    public final HomeSectionTitleModelBuilder buttonTextRes(Integer num) {
        onMutation();
        this.buttonTextRes = num;
        return this;
    }

    public final HomeSectionTitleModelBuilder titleRes(Integer num) {
        onMutation();
        this.titleRes = num;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Models of another class, or models whose base-class fields differ, are unequal before
        // any header field is checked.
        if (!(obj instanceof HomeSectionTitleModel) || !super.equals(obj)) {
            return false;
        }
        HomeSectionTitleModelBase homeSectionTitleModelBase = (HomeSectionTitleModel) obj;
        Integer num = this.titleRes;
        if (num == null ? homeSectionTitleModelBase.titleRes != null : !num.equals(homeSectionTitleModelBase.titleRes)) {
            return false;
        }
        Integer num2 = this.buttonTextRes;
        if (num2 == null ? homeSectionTitleModelBase.buttonTextRes == null : num2.equals(homeSectionTitleModelBase.buttonTextRes)) {
            // The two listeners count as equal when both are set or both are null, even if they
            // are different objects.
            return (this.buttonClickListener == null) == (homeSectionTitleModelBase.buttonClickListener == null);
        }
        return false;
    }

    @Override
    public final void handlePostBind(Object obj, int position) {
        View view = (View) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        View view = (View) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        // The four zero terms add nothing, but they multiply the base hash by 31 five times, and
        // the arithmetic wraps on int overflow. For example, a base hash of 1 with both ids null
        // and a listener set gives 31^7 + 1 after wrapping.
        int hashCode = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        Integer num = this.titleRes;
        int titleHash = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.buttonTextRes;
        // The listener adds 1 or 0 according to whether it is present, which matches how equals
        // compares it.
        return (titleHash + (num2 != null ? num2.hashCode() : 0)) * 31 + (this.buttonClickListener != null ? 1 : 0);
    }

    @Override
    public final void unbind(Object obj) {
        View view = (View) obj;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final String toString() {
        // The two ids are printed, but the listener is not, and the base model's own text follows
        // the closing brace.
        StringBuilder f = new StringBuilder("HomeSectionTitleModel_{titleRes=");
        f.append(this.titleRes);
        f.append(", buttonTextRes=");
        f.append(this.buttonTextRes);
        f.append("}");
        f.append(super.toString());
        return f.toString();
    }

    /**
     * Registers the model with the controller first, then calls addWithDebugValidation.
     */
    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
