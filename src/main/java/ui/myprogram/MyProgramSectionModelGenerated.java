/*
 * Extends the section model with chained setters and with the equality, hashing and mutation
 * checks that Epoxy uses to compare and validate models. Each field setter calls onMutation before
 * writing. The pre- and post-bind hooks check that the model's state has not changed since it was
 * added to a controller. equals and hashCode cover userProgram, and for the click listener only
 * whether one is set.
 */
package ui.myprogram;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.a4e.model.UserProgramFull;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

public final class MyProgramSectionModelGenerated extends MyProgramSectionModel implements GeneratedModel, MyProgramSectionModelBuilder {
    public final MyProgramSectionModelBuilder setMyProgramId() {
        // Every instance gets the same fixed id, so a controller sees each of them as the same
        // item.
        id("my_program");
        return this;
    }

    public final MyProgramSectionModelBuilder setUserProgram(UserProgramFull userProgram) {
        // onMutation runs before the write so Epoxy can check that the model is not being changed
        // after it was added.
        onMutation();
        this.userProgram = userProgram;
        return this;
    }


    public final MyProgramSectionModelBuilder setOnMySessionClick(Function1 onMySessionClick) {
        onMutation();
        this.onMySessionClick = onMySessionClick;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MyProgramSectionModelGenerated)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        MyProgramSectionModel mainSchedule = (MyProgramSectionModel) obj;
        Objects.requireNonNull(mainSchedule);
        UserProgramFull uProgram1 = userProgram;
        UserProgramFull uProgram2 = mainSchedule.userProgram;
        if (uProgram1 == null ? uProgram2 != null : !uProgram1.equals(uProgram2)) {
            return false;
        }
        // Click listeners only count by whether they are set.
        return (onMySessionClick == null) == (mainSchedule.onMySessionClick == null);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    // Pre-bind check that the model was not mutated after being added.
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final int hashCode() {
        int superHash = super.hashCode();
        // The four steps add zero terms, so they only multiply by 31. For example, with superHash
        // 0, userProgram null and a click listener set, the result is 0*31 + 1 = 1.
        int hash = ((((superHash * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        UserProgramFull fullProgram = userProgram;
        return ((hash + (fullProgram != null ? fullProgram.hashCode() : 0)) * 31) + (onMySessionClick != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("MyProgramSectionModel_{userProgram=").append(userProgram).append("}").append(super.toString()).toString();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(Object obj) {
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }
}
