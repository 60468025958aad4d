/*
 * Builder-style Epoxy model on top of GarleZaBaseModel: setters record the row's state, equals and
 * hashCode decide whether two models show the same row, and the bind hooks check that nothing
 * changed after the model was added. Callbacks count only by whether they are set, so replacing
 * one lambda with another does not make the models differ. State must be fully set before addTo,
 * since later changes are reported during bind.
 */
package app.privolor;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.jvm.functions.Function1;
import cz.alrenex.a4e.model.UserProgram;

import java.util.Objects;

public final class GarleZaItemModel extends GarleZaBaseModel implements GeneratedModel, GarleZaItemModelBuilder {

    /**
     * onMutation() runs before every field write in these setters.
     */
    public final GarleZaItemModelBuilder editMode(boolean editMode) {
        onMutation();
        this.editMode = editMode;
        return this;
    }

    public final GarleZaItemModelBuilder onDeleteProgramClick(Function1 onDeleteProgramClick) {
        onMutation();
        this.onDeleteProgramClick = onDeleteProgramClick;
        return this;
    }

    public final GarleZaItemModelBuilder onShowProgramClick(Function1 onShowProgramClick) {
        onMutation();
        this.onShowProgramClick = onShowProgramClick;
        return this;
    }

    public final GarleZaItemModelBuilder userProgram(UserProgram userProgram) {
        onMutation();
        this.userProgram = userProgram;
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int i) {
        // Compares the current state with that captured at add time, using i as the position in
        // the message; a setter called between addTo and bind is reported here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        // Catches a field changed while bind was running, for example by code that mutates the
        // model from inside bindLayout.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void unbind(Object obj) {
    }

    @Override
    public final int hashCode() {
        // Each multiply by 31 may overflow int and wrap; that is harmless for a hash as long as
        // equal models still hash alike.
        int hash = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        hash = ((this.editMode ? 1 : 0) + hash) * 31;
        UserProgram userProgram = super.userProgram;
        // Callbacks add only 1 or 0 for being set, matching equals. With a super hash of 0,
        // editMode true and every other field null, the steps give 31, then 31 times 31 times 31,
        // which is 29791.
        return ((((hash + (userProgram != null ? userProgram.hashCode() : 0)) * 31) + (super.onShowProgramClick != null ? 1 : 0)) * 31) + (super.onDeleteProgramClick != null ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GarleZaItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        GarleZaItemModel garleZaItemModel = (GarleZaItemModel) obj;
        Objects.requireNonNull(garleZaItemModel);
        if (this.editMode != garleZaItemModel.editMode) {
            return false;
        }
        UserProgram userProgram = super.userProgram;
        UserProgram userProgram2 = garleZaItemModel.userProgram;
        if (userProgram != null) {
            if (!userProgram.equals(userProgram2)) {
                return false;
            }
        } else if (userProgram2 != null) {
            return false;
        }
        // Callbacks match when both are set or both are null, whatever code they run.
        if ((super.onShowProgramClick == null) == (garleZaItemModel.onShowProgramClick == null)) {
            return (super.onDeleteProgramClick == null) == (garleZaItemModel.onDeleteProgramClick == null);
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GarleZaItemModel_{editMode=");
        builder.append(this.editMode);
        builder.append(", userProgram=");
        builder.append(super.userProgram);
        builder.append("}");
        // The base class's own text follows the closing brace.
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final EpoxyModel id(long id) {
        // Delegates to the base id and returns this model for chaining.
        super.id(id);
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // Epoxy's add-time validation follows the plain add, and the bind hooks compare against
        // the state it records.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
