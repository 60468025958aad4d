/*
 * Epoxy model for one image card, holding the image to show and a no-argument click callback, plus
 * the change tracking Epoxy uses to check models. Setters mark the model as mutated before
 * writing. equals and hashCode cover the image but only whether a callback is present. The
 * pre-bind and post-bind hooks compare the hash with the value recorded in addTo.
 */
package app.cards;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.a4e.model.Image;

import kotlin.jvm.functions.Function0;

public final class DetailImageModel extends DetailImageModelBase implements GeneratedModel, DetailImageModelBuilder {
    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object object) {
    }

    @Override
    public final void handlePostBind(Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        // Fails if a setter changed a hashed field between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // super.addTo runs first; then the hash used by handlePreBind and handlePostBind is
        // recorded.
        addWithDebugValidation(controller);
    }

    public final DetailImageModelBuilder setImage(Image image) {
        // onMutation runs before the write so Epoxy's validation can report a change made after
        // the model was added.
        onMutation();
        this.image = image;
        return this;
    }

    public final DetailImageModelBuilder setOnClick(Function0 onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DetailImageModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        DetailImageModel detailImageModel = (DetailImageModel) obj;
        Image image = this.image;
        if (image == null ? detailImageModel.image != null : !image.equals(detailImageModel.image)) {
            return false;
        }
        // Callbacks are compared only by presence. Two models with the same image and different
        // non-null lambdas are equal, so a new lambda on its own does not count as a change.
        return (this.onClick == null) == (detailImageModel.onClick == null);
    }

    @Override
    public final int hashCode() {
        int a10 = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        Image image = this.image;
        // Matches equals: the image hash, then plus 1 if a callback is set. Swapping one callback
        // for another keeps the hash, so the bind checks do not flag that swap.
        return ((a10 + (image != null ? image.hashCode() : 0)) * 31) + (this.onClick != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder f10 = new StringBuilder("DetailImageModel_{image=");
        f10.append(this.image);
        f10.append("}");
        f10.append(super.toString());
        return f10.toString();
    }

    public final DetailImageModelBuilder setKey(CharSequence charSequence) {
        // ImageCarouselModel passes each image's id here, and Epoxy turns it into the numeric
        // model id.
        id(charSequence);
        return this;
    }
}
