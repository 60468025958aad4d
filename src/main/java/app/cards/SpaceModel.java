package app.cards;

import android.widget.Space;

/**
 * Builder-style Epoxy model for a Space view whose only own state is heightDp. equals, hashCode
 * and toString all include heightDp, so any new field must go into all three.
 */
public final class SpaceModel extends AbstractSpaceModel implements com.airbnb.epoxy.y_2, SpaceModelBuilder {

    public final SpaceModelBuilder spaceHeight(int heightDp) {
        // J() is called before heightDp is assigned.
        J();
        this.heightDp = heightDp;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SpaceModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AbstractSpaceModel that = (SpaceModel) o;
        return heightDp == that.heightDp;
    }

    @Override
    public final void f(Object o, int position) {
        Space space = (Space) o;
        N("The model was changed during the bind call.", position);
    }

    @Override
    public final void g(Object o, int position) {
        Space space = (Space) o;
        N("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        // The superclass hash is combined first and heightDp is added last. Keep this in line with
        // equals, which checks super.equals before heightDp.
        return com.airbnb.epoxy.w_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + heightDp;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.f("SpaceModel_{spaceHeight=").append(heightDp).append("}").append(super.toString())
                .toString();
    }

    @Override
    public final void w(com.airbnb.epoxy.m_2 controller) {
        controller.addInternal(this);
        x(controller);
    }

    @Override
    public final com.airbnb.epoxy.r_2 F(long id) {
        // Returns this rather than the super result, so chained calls keep the SpaceModel type.
        super.F(id);
        return this;
    }

    @Override
    public final void M(Object o) {
        Space space = (Space) o;
    }

    @Override
    public final SpaceModelBuilder id(CharSequence sequence) {
        G(sequence);
        return this;
    }
}
