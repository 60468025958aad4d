/*
 * Adds the builder setters to TagFilterModel, along with the equality, hashing and bind-time
 * checks that Epoxy uses to tell changed models apart. addTo registers the model and starts its
 * debug validation. handlePreBind and handlePostBind repeat that check around each bind.
 */
package performers.tags;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;

import java.util.Objects;

public final class TagFilterModelGenerated extends TagFilterModel implements GeneratedModel, TagFilterModelBuilder {

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TagFilterModelGenerated)) {
            return false;
        }
        // The base model's own comparison runs first, so models that differ there are unequal
        // whatever their fields hold.
        if (!super.equals(obj)) {
            return false;
        }
        TagFilterModel tagviewmodel = (TagFilterModelGenerated) obj;
        Objects.requireNonNull(tagviewmodel);
        PerformerTag performerTag = this.performerTag;
        if (performerTag == null ? tagviewmodel.performerTag != null : !performerTag.equals(tagviewmodel.performerTag)) {
            return false;
        }
        // The callback is compared with equals too, so handing in another function object can make
        // otherwise identical models unequal.
        kotlin.jvm.functions.Function1<? super PerformerTag, Unit> function1 = this.onTagSelected;
        if (function1 == null ? tagviewmodel.onTagSelected != null : !function1.equals(tagviewmodel.onTagSelected)) {
            return false;
        }
        return this.showRemoveButton == tagviewmodel.showRemoveButton;
    }

    /**
     * Reports, through validateStateHasNotChangedSinceAdded, a model that changed while it was
     * being bound; the position is passed along.
     */
    @Override
    public final void handlePostBind(Object obj, int i) {
        View view = (View) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Runs before every bind against the state recorded by addWithDebugValidation; the position
     * goes into the report.
     */
    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object obj, int i) {
        View view = (View) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final int hashCode() {
        // The four +0 steps add nothing, so the result is ((super·31^5 + tag hash)·31 + callback
        // hash)·31 + 1 or 0 for the flag, wrapping on int overflow; a null field adds 0. Example
        // with super 0, tag 2, callback 3 and flag true: (2·31+3)·31+1 = 2016.
        int super_hashcode = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        PerformerTag returnVal = this.performerTag;
        int i2 = (super_hashcode + (returnVal != null ? returnVal.hashCode() : 0)) * 31;
        kotlin.jvm.functions.Function1<? super PerformerTag, Unit> returnVal2 = this.onTagSelected;
        return (i2 + (returnVal2 != null ? returnVal2.hashCode() : 0)) * 31 + (this.showRemoveButton ? 1 : 0);
    }

    @Override
    public final TagFilterModelBuilder showRemoveButton(boolean showRemoveButton) {
        // Every setter calls onMutation() before it writes its field.
        this.onMutation();
        this.showRemoveButton = showRemoveButton;
        return this;
    }

    @Override
    public final TagFilterModelBuilder performerTag(PerformerTag performerTag) {
        this.onMutation();
        this.performerTag = performerTag;
        return this;
    }

    @Override
    public final String toString() {
        // The callback is left out of the text, and the base model's string is appended after the
        // closing brace.
        StringBuilder outline20 = new StringBuilder("TagFilterModel_{performerTag=");
        outline20.append(this.performerTag);
        outline20.append(", showRemoveButton=");
        outline20.append(this.showRemoveButton);
        outline20.append("}");
        outline20.append(super.toString());
        return outline20.toString();
    }

    @Override
    public final TagFilterModelBuilder onTagSelected(kotlin.jvm.functions.Function1 onTagSelected) {
        this.onMutation();
        this.onTagSelected = onTagSelected;
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The model adds itself to the controller before addWithDebugValidation() runs.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Sets the id in the base model and returns this model for chaining.
     */
    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        View view = (View) obj;
    }

    /**
     * Delegates to the base model's id overload for a CharSequence and returns this for chaining.
     */
    @Override
    public final TagFilterModelBuilder setId(CharSequence id) {
        this.id(id);
        return this;
    }
}
