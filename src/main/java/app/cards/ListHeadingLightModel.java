/*
 * Epoxy model for a list heading drawn in the title style, whose text comes from either a plain
 * string or a string resource id. It adds Epoxy's change tracking to ListHeadingLightModelBase.
 * Setters report mutation before writing, equals and hashCode cover both the text and the resource
 * id, and the bind hooks compare the current hash with the one recorded when the model was added.
 */
package app.cards;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class ListHeadingLightModel extends ListHeadingLightModelBase implements GeneratedModel, ListHeadingLightModelBuilder {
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
        // Fails if the text or resource id changed after addTo recorded the hash.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final ListHeadingLightModelBuilder setTitle(String str) {
        onMutation();
        // setTitle writes the text field, but if titleRes is also set, the resource wins at bind
        // time and this text is not shown.
        this.text = str;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ListHeadingLightModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ListHeadingLightModel listHeadingLightModel = (ListHeadingLightModel) obj;
        String str = this.text;
        if (str == null ? listHeadingLightModel.text != null : !str.equals(listHeadingLightModel.text)) {
            return false;
        }
        Integer num = this.titleRes;
        Integer num2 = listHeadingLightModel.titleRes;
        // Both fields take part, so a model with only text and a model with only a resource differ
        // even if they would show the same words.
        return num == null ? num2 == null : num.equals(num2);
    }

    @Override
    public final int hashCode() {
        int a10 = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String str = this.text;
        int hashCode = (a10 + (str != null ? str.hashCode() : 0)) * 31;
        Integer num = this.titleRes;
        // For example, with a10 of 0, text "A" (hash 65) and a null titleRes, the result is 65 *
        // 31 = 2015.
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder f10 = new StringBuilder("ListHeadingLightModel_{title=");
        f10.append(this.text);
        f10.append(", titleRes=");
        f10.append(this.titleRes);
        f10.append("}");
        f10.append(super.toString());
        return f10.toString();
    }

    @Override
    public final ListHeadingLightModelBuilder setKey(CharSequence charSequence) {
        // Epoxy's id(CharSequence) turns the key into the numeric id.
        id(charSequence);
        return this;
    }

    /**
     * setTitleRes is not on ListHeadingLightModelBuilder, so code holding only the builder type
     * can set plain text only.
     */
    public final ListHeadingLightModelBuilder setTitleRes(Integer num) {
        onMutation();
        this.titleRes = num;
        return this;
    }
}
