package home.section;

import android.view.View;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.y_2;

import functions.NoArgFunction;

public final class HomeSectionTitleModel extends HomeSectionTitleModelBase implements y_2, HomeSectionTitleModelBuilder {
    public final HomeSectionTitleModelBuilder onButtonClick(NoArgFunction listener) {
        J();
        this.buttonClickListener = listener;
        return this;
    }

    public final HomeSectionTitleModelBuilder buttonTextRes(Integer num) {
        J();
        this.buttonTextRes = num;
        return this;
    }

    public final HomeSectionTitleModelBuilder titleRes(Integer num) {
        J();
        this.titleRes = num;
        return this;
    }

    /**
     * Compares the resource ids and only whether a listener exists. Two models that differ only in
     * which listener they hold compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeSectionTitleModel) || !super.equals(obj)) {
            return false;
        }
        HomeSectionTitleModelBase homeSectionTitleModelBase = (HomeSectionTitleModel) obj;
        Integer num = this.titleRes;
        if (num == null ? homeSectionTitleModelBase.titleRes != null : !num.equals(homeSectionTitleModelBase.titleRes)) {
            return false;
        }
        Integer num2 = this.buttonTextRes;
        if (num2 == null ? homeSectionTitleModelBase.buttonTextRes == null : num2.equals(homeSectionTitleModelBase.buttonTextRes)) {
            return (this.buttonClickListener == null) == (homeSectionTitleModelBase.buttonClickListener == null);
        }
        return false;
    }

    @Override
    public final void f(Object obj, int position) {
        View view = (View) obj;
        N("The model was changed during the bind call.", position);
    }

    @Override
    public final void g(Object obj, int position) {
        View view = (View) obj;
        N("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Mirrors equals. The listener adds only 1 or 0, so hashCode stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        int hashCode = w_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        Integer num = this.titleRes;
        int titleHash = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Integer num2 = this.buttonTextRes;
        return (titleHash + (num2 != null ? num2.hashCode() : 0)) * 31 + (this.buttonClickListener != null ? 1 : 0);
    }

    @Override
    public final void M(Object obj) {
        View view = (View) obj;
    }

    @Override
    public final r_2 F(long id) {
        super.F(id);
        return this;
    }

    /**
     * The listener is left out of the text.
     */
    @Override
    public final String toString() {
        StringBuilder f = android.support.v4.media.b_2.f("HomeSectionTitleModel_{titleRes=");
        f.append(this.titleRes);
        f.append(", buttonTextRes=");
        f.append(this.buttonTextRes);
        f.append("}");
        f.append(super.toString());
        return f.toString();
    }

    /**
     * Registers the model with the controller first, then calls x.
     */
    @Override
    public final void w(m_2 controller) {
        controller.addInternal(this);
        x(controller);
    }
}
