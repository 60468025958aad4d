/*
 * Epoxy model for a list heading in the heading style, whose text is a plain string or a string
 * resource id. It adds to ListHeadingModelBase the change tracking Epoxy uses for checks. Setters
 * report mutation before writing, equals and hashCode cover both the text and the resource id, and
 * the pre-bind and post-bind hooks compare the current hash with the value stored in addTo.
 */
package app.cards;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public final class ListHeadingModel extends ListHeadingModelBase implements GeneratedModel, ListHeadingModelBuilder {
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
        // A mismatch here means code that ran during binding changed a field that feeds hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addTo places the model in the controller and records its hash; both bind checks depend
        // on that record.
        addWithDebugValidation(controller);
    }

    @Override
    public final ListHeadingModelBuilder setTitle(String str) {
        onMutation();
        // This text is ignored at bind time whenever titleRes is non-null.
        this.text = str;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ListHeadingModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ListHeadingModel listHeadingModel = (ListHeadingModel) obj;
        String str = this.text;
        if (str == null ? listHeadingModel.text != null : !str.equals(listHeadingModel.text)) {
            return false;
        }
        Integer num = this.titleRes;
        Integer num2 = listHeadingModel.titleRes;
        // A null resource id matches only another null; non-null ids compare by value through
        // Integer.equals.
        return num == null ? num2 == null : num.equals(num2);
    }

    @Override
    public final int hashCode() {
        int a10 = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String str = this.text;
        int hashCode = (a10 + (str != null ? str.hashCode() : 0)) * 31;
        Integer num = this.titleRes;
        // titleRes contributes its own integer value, since Integer.hashCode returns the value
        // itself.
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder f10 = new StringBuilder("ListHeadingModel_{title=");
        f10.append(this.text);
        f10.append(", titleRes=");
        f10.append(this.titleRes);
        f10.append("}");
        f10.append(super.toString());
        return f10.toString();
    }

    @Override
    public final ListHeadingModelBuilder setKey(CharSequence charSequence) {
        id(charSequence);
        return this;
    }

    /**
     * This setter is not on ListHeadingModelBuilder, so callers need the concrete type to set a
     * resource.
     */
    public final ListHeadingModelBuilder setTitleRes(Integer num) {
        onMutation();
        this.titleRes = num;
        return this;
    }
}
