/*
 * Builder-style Epoxy model for the share header built by DescriptionBaseModel: setters change
 * fullscreen and the share callback, and shareDescriptionId gives a fixed id. equals and hashCode
 * use only fullscreen plus whether a callback is set, so a new lambda alone does not mark the
 * header as changed. The bind hooks report any change to that state after the model was added or
 * during bind.
 */
package app.privolor;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.jvm.functions.Function0;
import java.util.Objects;

public final class GarleZaListDescriptionModel extends DescriptionBaseModel implements GeneratedModel, GarleZaListDescriptionModelBuilder {

    /**
     * onMutation() runs before every field write in these setters.
     */
    public final GarleZaListDescriptionModelBuilder fullscreen(boolean fullscreen) {
        onMutation();
        this.fullscreen = fullscreen;
        return this;
    }

    /**
     * The callback is looked up only when the button is tapped, so any Function0 fits.
     */
    public final GarleZaListDescriptionModelBuilder onShareButtonClick(Function0 onShareButtonClick) {
        onMutation();
        this.onShareButtonClick = onShareButtonClick;
        return this;
    }

    public final GarleZaListDescriptionModelBuilder shareDescriptionId() {
        // Every model given this id shares the same string id, so two of them in one list would
        // collide.
        id("share_description");
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int i) {
        // A setter called between addTo and bind is reported here, with i as the position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        // Reports a field changed while bind was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void unbind(Object obj) {
    }

    @Override
    public final int hashCode() {
        int hash = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        // With a super hash of 0, a set callback and fullscreen true, the steps give 0, then (1 +
        // 0) times 31 plus 1, which is 32.
        return ((super.onShareButtonClick != null ? 1 : 0) + hash) * 31 + (this.fullscreen ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GarleZaListDescriptionModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        GarleZaListDescriptionModel garleZaListDescriptionModel = (GarleZaListDescriptionModel) obj;
        Objects.requireNonNull(garleZaListDescriptionModel);
        // Only the presence of a share callback matters, so swapping one lambda for another keeps
        // the models equal.
        if ((super.onShareButtonClick == null) != (garleZaListDescriptionModel.onShareButtonClick == null)) {
            return false;
        }
        return this.fullscreen == garleZaListDescriptionModel.fullscreen;
    }

    @Override
    public final String toString() {
        // Only fullscreen is printed; the callback is left out.
        StringBuilder builder = new StringBuilder("GarleZaListDescriptionModel_{fullscreen=");
        builder.append(this.fullscreen);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Epoxy's add-time validation follows the plain add, setting up the later bind checks.
        addWithDebugValidation(controller);
    }
}
