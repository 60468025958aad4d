package app.map;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bj.h_2;
import bj.i_2;

import d7.s8_2;

import app.ui.layouts.UiComponent;

import services.ServiceLocator;

import app.sessions.view.OutlinedTextView;

/**
 * A pin image with text laid over it, stacked above a label. The selected flag is fixed at
 * construction and only chooses the pin drawable.
 */
public final class MarkerView extends UiComponent {
    public final boolean selected;
    public TextView iconText;
    public ImageView iconView;
    public TextView label;

    public MarkerView(Context context, boolean selected) {
        super(context);
        this.selected = selected;
    }

    @Override
    public final View createView(bj.e_2<? extends Context> viewScope) {
        bj.a_2 viewFactories = bj.a_2.c;
        View root = (View)ek.e_2.b(viewScope, 0, bj.a_2.a_5);
        i_2 linearContainerView = (i_2)root;
        bj.c_2 containerFactories = bj.c_2.c;
        View pinFrame = (View)bj.c_2.a_5.invoke(ej.a_2.e(ej.a_2.b(linearContainerView), 0));
        h_2 overlayContainerView = (h_2)pinFrame;
        bj.b_2 textViewFactories = bj.b_2.k;
        View pinImage = (View)bj.b_2.f_4.invoke(ej.a_2.e(ej.a_2.b(overlayContainerView), 0));
        ImageView imageView = (ImageView)pinImage;
        imageView.setImageResource(this.selected ? com.greencopper.coloursofostrava.R.drawable.ic_map_pin_selected : com.greencopper.coloursofostrava.R.drawable.ic_map_pin_unselected);
        ej.a_2.a(overlayContainerView, pinImage);
        ImageView pinImageView = (ImageView)pinImage;
        // -2 is WRAP_CONTENT, and gravity 17 is CENTER, which centres the pin image inside the
        // frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        pinImageView.setLayoutParams(layoutParams);
        this.iconView = pinImageView;
        View pinText = (View)bj.b_2.j_3.invoke(ej.a_2.e(ej.a_2.b(overlayContainerView), 0));
        TextView textView = (TextView)pinText;
        // The overlay text is white (-1 is 0xFFFFFFFF), and text gravity 48 is TOP.
        textView.setTextSize(24.0f);
        textView.setTypeface(ServiceLocator.typefaceFor(textView));
        textView.setTextColor(-1);
        textView.setGravity(48);
        ej.a_2.a(overlayContainerView, pinText);
        TextView pinTextView = (TextView)pinText;
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
        layoutParams2.topMargin = android.support.v4.media.b_2.b(overlayContainerView, "context", 8);
        // Gravity 1 is CENTER_HORIZONTAL, so the overlay text stays centred over the pin.
        layoutParams2.gravity = 1;
        pinTextView.setLayoutParams(layoutParams2);
        this.iconText = pinTextView;
        ej.a_2.a(linearContainerView, pinFrame);
        FrameLayout frameLayout = (FrameLayout)pinFrame;
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
        // The pin frame and the label are both centred horizontally in the vertical container.
        layoutParams3.gravity = 1;
        frameLayout.setLayoutParams(layoutParams3);
        View labelView = ej.a_2.c(ej.a_2.e(ej.a_2.b(linearContainerView), 0), OutlinedTextView.class);
        OutlinedTextView outlinedTextView = (OutlinedTextView)labelView;
        outlinedTextView.setTextSize(12.0f);
        Context context = outlinedTextView.getContext();
        s8_2.g(context, "context");
        Typeface typeface = g0.g_2.a(context, com.greencopper.coloursofostrava.R.font.condensed_bold);
        s8_2.e(typeface);
        outlinedTextView.setTypeface(typeface);
        // -16777216 is opaque black (0xFF000000), for the 12-size condensed bold label.
        outlinedTextView.setTextColor(-16777216);
        ej.a_2.a(linearContainerView, labelView);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams4.gravity = 1;
        labelView.setLayoutParams(layoutParams4);
        // iconText, iconView and label are assigned only here, so they stay null until createView
        // has run.
        this.label = (TextView)labelView;
        ej.a_2.a(viewScope, root);
        return (LinearLayout)root;
    }

    /**
     * Only usable after createView. Before that iconText is null and this never returns normally.
     */
    public final TextView getIconText() {
        TextView textView = this.iconText;
        if (textView != null) {
            return textView;
        }
        s8_2.s("txtIcon");
        // Even if s8_2.s returns, throw null still raises a NullPointerException.
        throw null;
    }
}
