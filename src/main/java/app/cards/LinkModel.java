/*
 * Epoxy model for a link row, holding a Link and a one-argument callback, plus the change tracking
 * Epoxy uses to check models. Everything else, such as binding, is inherited. The setters report
 * mutation before writing. equals and hashCode cover the link but only whether a callback is
 * present. The bind hooks compare the current hash with the one recorded in addTo.
 */
package app.cards;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.a4e.model.Link;

import kotlin.jvm.functions.Function1;

public final class LinkModel extends LinkModelBase implements GeneratedModel, LinkModelBuilder {
    public final LinkModelBuilder setLink(Link link) {
        // onMutation precedes the write so a change after the model was added can be reported.
        onMutation();
        this.link = link;
        return this;
    }

    /**
     * This setter writes the onClick field, which equals and hashCode test only for null.
     */
    public final LinkModelBuilder setOnLinkClick(Function1 onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        LinkModel linkModel = (LinkModel) obj;
        Link link = this.link;
        if (link == null ? linkModel.link != null : !link.equals(linkModel.link)) {
            return false;
        }
        // Two models with equal Link values and any two non-null callbacks are equal.
        return (this.onClick == null) == (linkModel.onClick == null);
    }

    @Override
    public final void handlePostBind(Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        int a10 = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        Link link = this.link;
        // For example, with a null link and a callback set, the result is a10 * 31 + 1.
        return ((a10 + (link != null ? link.hashCode() : 0)) * 31) + (this.onClick != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder f10 = new StringBuilder("LinkModel_{link=");
        f10.append(this.link);
        f10.append("}");
        f10.append(super.toString());
        return f10.toString();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // super.addTo runs first so the model is in the controller when its hash is recorded for
        // the bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object object) {
    }
}
