/*
 * Epoxy model for the sharing header. On top of SharingUserHeaderModelBase, which does the
 * binding, it adds fluent setters, state checks around binding, and equals, hashCode and toString
 * over imageUrl and name. Each setter calls onMutation before changing a field, so Epoxy can
 * notice changes made after the model was added to a controller. handlePreBind and handlePostBind
 * then check that no such change happened before or during binding.
 */
package app.friends.program;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
public final class SharingUserHeaderModel extends SharingUserHeaderModelBase implements GeneratedModel, SharingUserHeaderModelBuilder {

    public final SharingUserHeaderModelBuilder setImageUrl(String imageUrl) {
        // Keep onMutation() before the assignment, as every setter in this class does.
        this.onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    public final SharingUserHeaderModelBuilder setName(String name) {
        this.onMutation();
        this.name = name;
        return this;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SharingUserHeaderModel)) {
            return false;
        }
        // Superclass equality is checked first, then imageUrl and name, with null equal only to
        // null.
        if (!super.equals(object)) {
            return false;
        }
        SharingUserHeaderModelBase that = (SharingUserHeaderModel) object;
        if (this.imageUrl != null ? !this.imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        return !(this.name != null ? !this.name.equals(that.name) : that.name != null);
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        // The four zero terms keep the multiply-by-31 chain going. With a super hash h and both
        // fields null, the result is h * 31^6.
        int hashCode = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        hashCode = (hashCode + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
        return hashCode + (this.name != null ? this.name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SharingUserHeaderModel_{imageUrl=" + this.imageUrl + ", name=" + this.name + "}" + super.toString();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The model adds itself to the controller first, then calls addWithDebugValidation with the
        // same controller.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public final EpoxyModel id(long id) {
        // Returns this so the call can be chained on this model type.
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object view) {
        // Nothing to release on unbind.
    }

    /**
     * Always uses the fixed id "program_header", so two models built with it in one controller
     * would share an id.
     */
    public final SharingUserHeaderModelBuilder withProgramHeader() {
        this.id("program_header");
        return this;
    }
}
