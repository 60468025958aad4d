package app.privolor;

import cz.alrenex.a4e.model.UserProgram;

import functions.OneArgFunction;

import java.util.Objects;

/**
 * Callbacks count in equals and hashCode only by being set or null. Replacing one non-null lambda
 * with another therefore leaves the model equal.
 */
public final class GarleZaItemModel extends GarleZaBaseModel implements com.airbnb.epoxy.y_2, GarleZaItemModelBuilder {

    /**
     * J() runs before every field write in these setters.
     */
    public final GarleZaItemModelBuilder editMode(boolean editMode) {
        J();
        this.editMode = editMode;
        return this;
    }

    public final GarleZaItemModelBuilder onDeleteProgramClick(OneArgFunction onDeleteProgramClick) {
        J();
        this.onDeleteProgramClick = onDeleteProgramClick;
        return this;
    }

    public final GarleZaItemModelBuilder onShowProgramClick(OneArgFunction onShowProgramClick) {
        J();
        this.onShowProgramClick = onShowProgramClick;
        return this;
    }

    public final GarleZaItemModelBuilder userProgram(UserProgram userProgram) {
        J();
        this.userProgram = userProgram;
        return this;
    }

    @Override
    public final void g(Object obj, int i) {
        N("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void f(Object obj, int i) {
        N("The model was changed during the bind call.", i);
    }

    @Override
    public final void M(Object obj) {
    }

    @Override
    public final int hashCode() {
        int hash = com.airbnb.epoxy.w_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // Fields fold in as (hash + value) * 31. For example, base 5, editMode true, userProgram
        // hash 0, only show set gives ((6*31+0)*31+1)*31 = 178777.
        hash = ((this.editMode ? 1 : 0) + hash) * 31;
        UserProgram userProgram = super.userProgram;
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
        // Callbacks compare by presence only, which keeps equals consistent with hashCode.
        if ((super.onShowProgramClick == null) == (garleZaItemModel.onShowProgramClick == null)) {
            return (super.onDeleteProgramClick == null) == (garleZaItemModel.onDeleteProgramClick == null);
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.b_2.f("GarleZaItemModel_{editMode=");
        builder.append(this.editMode);
        builder.append(", userProgram=");
        // Callbacks are left out of the text.
        builder.append(super.userProgram);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final com.airbnb.epoxy.r_2 F(long id) {
        super.F(id);
        return this;
    }

    @Override
    public final void w(com.airbnb.epoxy.m_2 controller) {
        controller.addInternal(this);
        x(controller);
    }
}
