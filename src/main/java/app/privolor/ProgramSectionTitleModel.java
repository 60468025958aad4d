/*
 * Builder-style Epoxy model for a section title on top of TitleModel, whose only state set here is
 * the title string. equals and hashCode compare the title by value and treat null as its own
 * value. The bind hooks report a title change after the model was added or during binding.
 */
package app.privolor;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import java.util.Objects;

public final class ProgramSectionTitleModel extends TitleModel implements GeneratedModel, ProgramSectionTitleModelBuilder {

    /**
     * onMutation() runs before every field write, as in the other builder setters.
     */
    public final ProgramSectionTitleModelBuilder title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int i) {
        // A title changed between addTo and bind is reported here, with i as the position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        // Reports a title changed while bind was running.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void unbind(Object obj) {
    }

    @Override
    public final int hashCode() {
        int hash = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String str = this.title;
        // A null title adds 0 and "A" adds its String hash of 65, so with a super hash of 0 those
        // titles give 0 and 65.
        return hash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProgramSectionTitleModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ProgramSectionTitleModel programSectionTitleModel = (ProgramSectionTitleModel) obj;
        Objects.requireNonNull(programSectionTitleModel);
        String str = this.title;
        String str2 = programSectionTitleModel.title;
        // Null equals only null; a non-null title uses String equality, so an empty title and a
        // null one are different.
        if (str != null) {
            return str.equals(str2);
        }
        return str2 == null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProgramSectionTitleModel_{title=");
        // The title is printed as is, so a null title shows as the text null.
        builder.append(this.title);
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
        addWithDebugValidation(controller);
    }
}
