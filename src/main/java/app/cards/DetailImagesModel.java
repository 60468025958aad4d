package app.cards;

import cz.alrenex.a4e.model.Image;

import java.util.List;

/**
 * Builder model for the image carousel. Every setter calls J() first and returns this for
 * chaining.
 */
public final class DetailImagesModel extends ImageCarouselModel implements com.airbnb.epoxy.y_2, DetailImagesModelBuilder {
    public final DetailImagesModelBuilder images(List images) {
        J();
        this.images = images;
        return this;
    }

    public final DetailImagesModelBuilder onImageClick(rh.l_2 onImageClick) {
        J();
        this.onImageClick = onImageClick;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DetailImagesModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // The fields are declared on ImageCarouselModel, so the cast to the base type is enough to
        // read them.
        ImageCarouselModel that = (DetailImagesModel) o;
        List<Image> images = this.images;
        if (images != null ? !images.equals(that.images) : that.images != null) {
            return false;
        }
        // onImageClick counts only by whether it is set, not by which function it is.
        return (onImageClick == null) == (that.onImageClick == null);
    }

    @Override
    public final void f(Object o, int position) {
        N("The model was changed during the bind call.", position);
    }

    @Override
    public final void g(Object o, int position) {
        N("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        int result = com.airbnb.epoxy.w_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        List<Image> images = this.images;
        // For example, with images null and a click handler set, this returns result * 31 + 1.
        return (result + (images != null ? images.hashCode() : 0)) * 31 + (onImageClick != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.f("DetailImagesModel_{images=").append(images).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public final void w(com.airbnb.epoxy.m_2 controller) {
        controller.addInternal(this);
        x(controller);
    }

    @Override
    public final com.airbnb.epoxy.r_2 F(long id) {
        super.F(id);
        return this;
    }

    @Override
    public final void M(Object o) {
    }

    /**
     * Every model built through this call passes the same fixed key "venue_images" to G.
     */
    public final DetailImagesModelBuilder venueImagesId() {
        G("venue_images");
        return this;
    }
}
