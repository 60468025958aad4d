package search;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.greencopper.coloursofostrava.R;

import d7.s8_2;

import helpers.ServiceLocator;

import sh.ViewClicks;

import app.ui.layouts.UiComponent;

import viewfactory.ViewCreationHelper;

import app.pelnefen.ViewUtils;

import x2.u_2;

/**
 * Header row for search results: an icon followed by a title, with touch feedback on the whole
 * row.
 */
public final class SearchHeaderHolder extends UiComponent {

    /**
     * Both views are null until createView has run.
     */
    public ImageView iconView;
    public TextView titleView;

    public SearchHeaderHolder(Context context) {
        super(context);

        s8_2.h(context, "context");
    }

    @Override
    public View createView(bj.e_2<? extends Context> viewFactory) {

        View linearLayout = (View) bj.c_2.b_5.invoke(
                ej.a_2.e(ej.a_2.b(viewFactory), 0));
        bj.i_2 linear = (bj.i_2) linearLayout;

        // Fixed row height derived from 56, full width.
        linear.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewUtils.dip(linear, "context", 56)));
        Context context4 = linear.getContext();
        s8_2.d(context4, "context");
        a2.a_2.N(linear, u_2.e(context4, 16));
        // The theme's selectable background gives the row a touch highlight.
        linear.setBackground(ViewClicks.attrDrawable(linear, com.facebook.stetho.R.attr.selectableItemBackground));
        linear.setGravity(Gravity.CENTER_VERTICAL);

        ImageView iconView2 = (ImageView) ViewCreationHelper.create(linear, 0, bj.b_2.f_4);
        // Image alpha runs from 0 to 255, so 128 draws the icon at about half opacity.
        iconView2.setImageAlpha(128);

        ej.a_2.a(linear, iconView2);
        iconView = iconView2;

        View textView = (View) androidx.fragment.app.l_2
                .j(linear, 0, bj.b_2.j_3);
        TextView title = (TextView) textView;

        ServiceLocator.styleText(title);
        // The title uses the primary text colour at alpha 80.
        title.setTextColor(ViewClicks.colorWithAlpha(title, R.color.textPrimary, 80));

        ej.a_2.a(linear, textView);

        TextView text2 = (TextView) textView;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // This margin keeps the title at a distance derived from 16 from the icon, which is added
        // first.
        params.leftMargin = ViewUtils.dip(linear, "context", 16);
        title.setLayoutParams(params);
        titleView = text2;

        ej.a_2.a(viewFactory, linearLayout);

        return (LinearLayout) linearLayout;
    }
}
