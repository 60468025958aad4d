package app.privolor;

import java.util.Objects;

/**
 * Adds a title to TitleModel. The title takes part in equals, hashCode and toString.
 */
public final class ProgramSectionTitleModel extends TitleModel implements com.airbnb.epoxy.y_2, ProgramSectionTitleModelBuilder {

    /**
     * J() runs before every field write, as in the other builder setters.
     */
    public final ProgramSectionTitleModelBuilder title(String title) {
        J();
        this.title = title;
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
        // The title is folded in last, and a null title counts as 0.
        int hash = com.airbnb.epoxy.w_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.title;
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
        // Two null titles compare equal, while a null title never equals a set one.
        if (str != null) {
            return str.equals(str2);
        }
        return str2 == null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.b_2.f("ProgramSectionTitleModel_{title=");
        builder.append(this.title);
        builder.append("}");
        // Own fields come first, then the base class text.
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
