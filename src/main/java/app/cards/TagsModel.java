/*
 * Epoxy model for a row of tag strings, adding a chainable setter, value-based equals and
 * hashCode, and pre-bind and post-bind checks to TagsModelBase. The checks confirm the tags have
 * not changed since the model was added to a controller. Setters call onMutation before writing so
 * such changes are caught.
 */
package app.cards;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

public final class TagsModel extends TagsModelBase implements GeneratedModel, TagsModelBuilder {

    public final TagsModelBuilder setTags(List tags) {
        this.onMutation();
        this.tags = tags;
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof TagsModel)) {
            return false;
        }

        if (!super.equals(other)) {
            return false;
        }

        TagsModelBase that = (TagsModel) other;
        List<String> tags = this.tags;
        List<String> otherTags = that.tags;
        // Lists compare element by element in order, so the same tags in another order make a
        // different model. Two null lists count as equal.
        if (tags != null ? !tags.equals(otherTags) : otherTags != null) {
            return false;
        }

        return true;
    }

    @Override
    public final void handlePostBind(Object view, int position) {
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object view, int position) {
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        // The base hash gets the same 31^5 scaling as the other models, then the list hash is
        // added. The list hash depends on order, which matches equals.
        int hashCode = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        int hashCode1 = this.tags != null ? this.tags.hashCode() : 0;
        return hashCode + hashCode1;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TagsModel_{tags=").append(this.tags).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object holder) {
        // Nothing to release on unbind.
    }

    /**
     * Goes through onMutation like the setters, then resets tags to null and sets a fixed string
     * id.
     */
    public final TagsModelBuilder clearTags() {
        this.onMutation();
        this.tags = null;
        super.id("tags");
        return this;
    }
}
