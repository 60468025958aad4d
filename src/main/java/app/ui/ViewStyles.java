package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.greencopper.coloursofostrava.R;

import d7.s8_2;

public final class ViewStyles {

    /**
     * CardView has setForeground on all API levels, so no version check is needed, unlike
     * styleSecondaryButton.
     */
    public static final void styleCard(CardView view) {
        Context context = view.getContext();
        s8_2.d(context, "context");
        view.setRadius(context.getResources().getDimensionPixelSize(R.dimen.card_radius));
        view.setCardBackgroundColor(sh.w_2.c(view, R.color.box));
        Drawable drawable = sh.w_2.b(view, com.facebook.stetho.R.attr.selectableItemBackground);
        view.setForeground(drawable);
        Context context2 = view.getContext();
        s8_2.d(context2, "context");
        view.setCardElevation(x2.u_2.e(context2, 8));
    }

    public static final void styleSecondaryButton(TextView view) {
        s8_2.h(view, "<this>");
        view.setBackgroundResource(R.drawable.btn_secondary_background);

        a2.a_2.R(view, R.color.secondary);
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setTypeface(d3.g_2.y(view));
        view.setTextSize(15f);

        Context context = view.getContext();
        s8_2.d(context, "context");
        a2.a_2.N(view, x2.u_2.e(context, 16));

        Context context2 = view.getContext();
        s8_2.d(context2, "context");
        a2.a_2.U(view, x2.u_2.e(context2, 8));

        // View.setForeground exists only from API 23; older devices keep the background without
        // the borderless ripple.
        if (Build.VERSION.SDK_INT >= 23) {
            Drawable drawable = sh.w_2.b(view, android.R.attr.selectableItemBackgroundBorderless);
            view.setForeground(drawable);
        }
    }

    public static final void styleTabLayout(y8.e_2 view) {
        s8_2.h(view, "<this>");
        view.setTabGravity(1);
        view.setTabMode(0);
        view.setTabRippleColor(null);
        view.setTabTextColors(
                y8.e_2.g(
                        sh.w_2.d(view, R.color.textPrimary, 40), sh.w_2.c(view, R.color.textPrimary)));
        // Color 0 is fully transparent, so the selected tab is marked only by its text color.
        view.setSelectedTabIndicatorColor(0);
    }
}
