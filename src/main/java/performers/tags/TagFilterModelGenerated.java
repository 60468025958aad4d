package performers.tags;

import android.view.View;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.y_2;

import eh.o_2;

import java.util.Objects;

/**
 * Equality and hash add performerTag, onTagSelected and showRemoveButton to the base model. A
 * change to any of them makes the model compare as changed.
 */
public final class TagFilterModelGenerated extends TagFilterModel implements y_2, TagFilterModelBuilder {

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TagFilterModelGenerated)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TagFilterModel tagviewmodel = (TagFilterModelGenerated) obj;
        Objects.requireNonNull(tagviewmodel);
        PerformerTag performerTag = this.performerTag;
        // Null-safe: two null tags are equal, and null against non-null is not.
        if (performerTag == null ? tagviewmodel.performerTag != null : !performerTag.equals(tagviewmodel.performerTag)) {
            return false;
        }
        rh.l_2<? super PerformerTag, o_2> function1 = this.onTagSelected;
        // The listener compares by its own equals. A new listener instance can make otherwise
        // equal models differ.
        if (function1 == null ? tagviewmodel.onTagSelected != null : !function1.equals(tagviewmodel.onTagSelected)) {
            return false;
        }
        return this.showRemoveButton == tagviewmodel.showRemoveButton;
    }

    /**
     * Reports, through N, a model that changed while it was being bound; the position is passed
     * along.
     */
    @Override
    public final void f(Object obj, int i) {
        View view = (View) obj;
        N("The model was changed during the bind call.", i);
    }

    @Override
    public final void g(Object obj, int i) {
        View view = (View) obj;
        N("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final int hashCode() {
        int super_hashcode = w_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        PerformerTag returnVal = this.performerTag;
        int i2 = (super_hashcode + (returnVal != null ? returnVal.hashCode() : 0)) * 31;
        rh.l_2<? super PerformerTag, o_2> returnVal2 = this.onTagSelected;
        // Example: with no tag, no listener and the flag set, the result is super_hashcode * 961 +
        // 1.
        return (i2 + (returnVal2 != null ? returnVal2.hashCode() : 0)) * 31 + (this.showRemoveButton ? 1 : 0);
    }

    @Override
    public final TagFilterModelBuilder setShowRemoveButton(boolean showRemoveButton) {
        // Every setter calls J() before it writes its field.
        this.J();
        this.showRemoveButton = showRemoveButton;
        return this;
    }

    @Override
    public final TagFilterModelBuilder setPerformerTag(PerformerTag performerTag) {
        this.J();
        this.performerTag = performerTag;
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder outline20 = android.support.v4.media.b_2.f("TagFilterModel_{performerTag=");
        outline20.append(this.performerTag);
        outline20.append(", showRemoveButton=");
        outline20.append(this.showRemoveButton);
        outline20.append("}");
        outline20.append(super.toString());
        return outline20.toString();
    }

    @Override
    public final TagFilterModelBuilder setOnTagSelected(rh.l_2 onTagSelected) {
        this.J();
        this.onTagSelected = onTagSelected;
        return this;
    }

    @Override
    public final void w(m_2 controller) {
        // The model adds itself to the controller before x() runs.
        controller.addInternal(this);
        x(controller);
    }

    @Override
    public final r_2 F(long j) {
        super.F(j);
        return this;
    }

    @Override
    public final void M(Object obj) {
        View view = (View) obj;
    }

    @Override
    public final TagFilterModelBuilder setId(CharSequence id) {
        this.G(id);
        return this;
    }
}
