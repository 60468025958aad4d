package app.pelnefen;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.l_2;

import bj.b_2$h;
import bj.i_2;

import d3.g_2;

import d7.s8_2;

import app.ui.ViewStyles;

import app.ui.layouts.UiComponent;

import x2.u_2;

public final class PelneFenLayout extends UiComponent {
    public TextView confirmButton;
    public TextView denyButton;

    public PelneFenLayout(Context context) {
        super(context);
        s8_2.h(context, "context");
    }

    @Override
    public final View createView(bj.e_2<? extends Context> ui) {
        bj.a_2 customViews = bj.a_2.c;
        View rootView = (View) ek.e_2.b(ui, 0, bj.a_2.a_5);
        i_2 linearView = (i_2) rootView;
        // 17 is Gravity.CENTER (16 vertical | 1 horizontal), and -1 is MATCH_PARENT, so the
        // children are centred on the full screen.
        linearView.setGravity(17);
        linearView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        bj.b_2 viewFactories = bj.b_2.k;
        View imageView = (View) g.d_2.f(linearView, 0, bj.b_2.f_4);
        ((ImageView) imageView).setImageResource(com.greencopper.coloursofostrava.R.drawable.ic_18_plus);
        ej.a_2.a(linearView, imageView);
        // -2 is WRAP_CONTENT. Vertical spacing between items is 8dp, 12dp, 48dp and 20dp, from
        // image down to deny.
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(-2, -2);
        imageParams.bottomMargin = ViewUtils.dpToPx(linearView, "context", 8);
        imageView.setLayoutParams(imageParams);
        b_2$h textViewFactory = bj.b_2.j_3;
        View titleView = (View) l_2.j(linearView, 0, textViewFactory);
        TextView title = (TextView) titleView;
        g_2.F(title);
        // 1 is Gravity.CENTER_HORIZONTAL, so each line of text is centred.
        title.setGravity(1);
        title.setText(com.greencopper.coloursofostrava.R.string.age_gating_title);
        ej.a_2.a(linearView, titleView);
        // Title and description share a fixed 250dp width, so their text wraps to the same column.
        int titleWidth = ViewUtils.dpToPx(linearView, "context", 250);
        title.setLayoutParams(new LinearLayout.LayoutParams(titleWidth, -2));
        View descriptionView = (View) textViewFactory.invoke(ej.a_2.e(ej.a_2.b(linearView), 0));
        TextView description = (TextView) descriptionView;
        g_2.G(description);
        // setLineHeight exists only from API 28. Older devices keep the style's line height.
        if (Build.VERSION.SDK_INT >= 28) {
            Context context = description.getContext();
            s8_2.d(context, "context");
            description.setLineHeight(u_2.e(context, 24));
        }
        description.setGravity(1);
        description.setText(com.greencopper.coloursofostrava.R.string.age_gating_description);
        ej.a_2.a(linearView, descriptionView);
        int descriptionWidth = ViewUtils.dpToPx(linearView, "context", 250);
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(descriptionWidth, -2);
        descriptionParams.topMargin = ViewUtils.dpToPx(linearView, "context", 12);
        description.setLayoutParams(descriptionParams);
        View confirmView = (View) textViewFactory.invoke(ej.a_2.e(ej.a_2.b(linearView), 0));
        TextView confirm = (TextView) confirmView;
        ViewStyles.styleSecondaryButton(confirm);
        confirm.setGravity(17);
        confirm.setText(com.greencopper.coloursofostrava.R.string.age_gating_confirm);
        ej.a_2.a(linearView, confirmView);
        LinearLayout.LayoutParams confirmParams = new LinearLayout.LayoutParams(-2, -2);
        confirmParams.topMargin = ViewUtils.dpToPx(linearView, "context", 48);
        confirm.setLayoutParams(confirmParams);
        // Stored for PelneFenFragment.c0, which throws if either button is unset.
        this.confirmButton = confirm;
        View denyView = (View) l_2.j(linearView, 0, textViewFactory);
        TextView deny = (TextView) denyView;
        ViewStyles.styleSecondaryButton(deny);
        // Clearing the background leaves deny as plain text while it keeps the secondary button
        // style.
        deny.setBackground(null);
        deny.setGravity(17);
        deny.setText(com.greencopper.coloursofostrava.R.string.age_gating_deny);
        ej.a_2.a(linearView, denyView);
        LinearLayout.LayoutParams denyParams = new LinearLayout.LayoutParams(-2, -2);
        denyParams.topMargin = ViewUtils.dpToPx(linearView, "context", 20);
        deny.setLayoutParams(denyParams);
        this.denyButton = deny;
        // The root is attached only after all its children are added.
        ej.a_2.a(ui, rootView);
        return (LinearLayout) rootView;
    }
}
