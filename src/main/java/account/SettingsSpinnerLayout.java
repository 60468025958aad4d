package account;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import d7.s8_2;

import sh.w_2;

import x2.u_2;

import app.ui.layouts.UiComponent;

/**
 * Full-width spinner row with 16dp padding on every side and the theme's selectable background.
 */
public final class SettingsSpinnerLayout extends UiComponent {
    public Spinner spinner;

    public SettingsSpinnerLayout(Context context) {
        s8_2.h(context, "context");
        super(context);
    }

    @Override
    public final View a(bj.e_2<? extends Context> owner) {
        View view = (View) bj.b_2.i_4.invoke(ej.a_2.e(ej.a_2.b(owner), 0));
        Spinner spinner = (Spinner) view;

        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        view.setBackground(w_2.b(view, android.R.attr.selectableItemBackground));
        Context context = view.getContext();
        s8_2.d(context, "context");
        int padding = u_2.e(context, 16);
        view.setPadding(padding, padding, padding, padding);

        ej.a_2.a(owner, view);

        // The spinner is assigned only here. SettingsSpinnerModel throws if it binds before this
        // has run.
        this.spinner = spinner;
        return spinner;
    }
}
