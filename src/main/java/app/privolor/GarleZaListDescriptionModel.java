package app.privolor;

import functions.NoArgFunction;

import java.util.Objects;

/**
 * Adds builder setters to DescriptionBaseModel. The callback counts in equals and hashCode only by
 * presence.
 */
public final class GarleZaListDescriptionModel extends DescriptionBaseModel implements com.airbnb.epoxy.y_2, GarleZaListDescriptionModelBuilder {

    /**
     * J() runs before every field write in these setters.
     */
    public final GarleZaListDescriptionModelBuilder fullscreen(boolean fullscreen) {
        J();
        this.fullscreen = fullscreen;
        return this;
    }

    public final GarleZaListDescriptionModelBuilder onShareButtonClick(NoArgFunction onShareButtonClick) {
        J();
        this.onShareButtonClick = onShareButtonClick;
        return this;
    }

    public final GarleZaListDescriptionModelBuilder shareDescriptionId() {
        G("share_description");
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
        // Callback presence comes before fullscreen. For example, base 2, callback set and
        // fullscreen true gives (1+2)*31+1 = 94.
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
        // Only presence of the callback is compared, which matches hashCode.
        if ((super.onShareButtonClick == null) != (garleZaListDescriptionModel.onShareButtonClick == null)) {
            return false;
        }
        return this.fullscreen == garleZaListDescriptionModel.fullscreen;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.b_2.f("GarleZaListDescriptionModel_{fullscreen=");
        // Only fullscreen is listed, and the callback is left out.
        builder.append(this.fullscreen);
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
