/*
 * Configures an image carousel list item through chained setters that write the images and onClick
 * fields inherited from ImageCarouselModel, and supplies the equality, hashing and bind-time
 * checks its controller relies on. equals and hashCode use the image list by value and the
 * callback only by whether it is set. addTo registers the model with the controller, and the pre-
 * and post-bind hooks then verify that nothing changed after that point.
 */
package app.cards;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.jvm.functions.Function1;
import cz.alrenex.a4e.model.Image;

import java.util.List;

/**
 * Builder model for the image carousel. Every setter calls onMutation() first and returns this for
 * chaining.
 */
public final class DetailImagesModel extends ImageCarouselModel implements GeneratedModel, DetailImagesModelBuilder {
    /**
     * A null list is accepted, and equals and hashCode treat null as a value of its own.
     */
    public final DetailImagesModelBuilder images(List images) {
        onMutation();
        this.images = images;
        return this;
    }

    public final DetailImagesModelBuilder onImageClick(Function1 onImageClick) {
        onMutation();
        this.onClick = onImageClick;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetailImagesModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ImageCarouselModel that = (DetailImagesModel) o;
        List<Image> images = this.images;
        if (images != null ? !images.equals(that.images) : that.images != null) {
            return false;
        }
        // Callbacks count only by presence, so two models with the same images but different click
        // lambdas are equal.
        return (onClick == null) == (that.onClick == null);
    }

    @Override
    public final void handlePostBind(Object o, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object o, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        // The four zero terms add nothing, so this is super.hashCode() times 31 to the fifth in
        // int arithmetic that wraps on overflow; a super hash of 1 gives 28629151.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        List<Image> images = this.images;
        // Folds in the list hash, or 0 for null, then 1 or 0 for callback presence, matching
        // exactly what equals compares.
        return (result + (images != null ? images.hashCode() : 0)) * 31 + (onClick != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Only the images appear in the text; the click callback is left out before the base
        // description is appended.
        return new StringBuilder("DetailImagesModel_{images=").append(images).append("}")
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
    public final void unbind(Object o) {
    }

    /**
     * Every model built through this call gets the same fixed key.
     */
    public final DetailImagesModelBuilder venueImagesId() {
        id("venue_images");
        return this;
    }
}
