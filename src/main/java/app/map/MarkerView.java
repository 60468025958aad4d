/*
 * Builds a map marker view in code with Anko. A vertical LinearLayout holds, first, a FrameLayout
 * with a pin image and a text laid over it in a typeface from VenueStyles, and second, an outlined
 * label. The selected flag picks the pin drawable. createView keeps the pin image, the overlay
 * text and the label in fields, so callers can set their content through the getters. Those
 * getters throw if createView has not run.
 */
package app.map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import app.ui.layouts.UiComponent;

import app.venues.VenueStyles;

import app.sessions.view.OutlinedTextView;
import androidx.core.content.res.ResourcesCompat;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.DimensionsKt;

public final class MarkerView extends UiComponent {
    /**
     * Fixed at construction; createView reads it to choose the selected or unselected pin
     * drawable.
     */
    public final boolean selected;
    /**
     * The three view fields stay null until createView runs, and the getters below throw while
     * they are null.
     */
    public TextView iconText;
    public ImageView iconView;
    public TextView label;

    public MarkerView(Context context, boolean selected) {
        super(context);
        this.selected = selected;
    }

    @Override
    public final View createView(AnkoContext<? extends Context> viewScope) {
        $$Anko$Factories$CustomViews viewFactories = $$Anko$Factories$CustomViews.INSTANCE;
        // Each view is created from the context of the parent it will join, and is then added to
        // that parent.
        View root = (View)$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewScope), 0));
        _LinearLayout linearContainerView = (_LinearLayout)root;
        $$Anko$Factories$Sdk25ViewGroup containerFactories = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
        // A frame stacks its children, so the pin image and the overlay text overlap.
        View pinFrame = (View)$$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearContainerView), 0));
        _FrameLayout overlayContainerView = (_FrameLayout)pinFrame;
        $$Anko$Factories$Sdk25View textViewFactories = $$Anko$Factories$Sdk25View.INSTANCE;
        View pinImage = (View)$$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(overlayContainerView), 0));
        ImageView imageView = (ImageView)pinImage;
        imageView.setImageResource(this.selected ? com.greencopper.coloursofostrava.R.drawable.ic_map_pin_selected : com.greencopper.coloursofostrava.R.drawable.ic_map_pin_unselected);
        // The view is added before its params are set; setLayoutParams then replaces the defaults
        // the frame assigned to it.
        AnkoInternals.addView(overlayContainerView, pinImage);
        ImageView pinImageView = (ImageView)pinImage;
        // This centres the pin image inside the
        // frame.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        pinImageView.setLayoutParams(layoutParams);
        this.iconView = pinImageView;
        View pinText = (View)$$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(overlayContainerView), 0));
        TextView textView = (TextView)pinText;
        // The overlay text is white, with text gravity TOP.
        textView.setTextSize(24.0f);
        textView.setTypeface(VenueStyles.iconTypeface(textView));
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.TOP);
        AnkoInternals.addView(overlayContainerView, pinText);
        TextView pinTextView = (TextView)pinText;
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // dip scales by screen density, so 8 becomes 16 px at density 2.0. This margin moves the
        // text down from the frame's top edge.
        layoutParams2.topMargin = DimensionsKt.dip(overlayContainerView, 8);
        // The overlay text stays centred over the pin.
        layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
        pinTextView.setLayoutParams(layoutParams2);
        this.iconText = pinTextView;
        // The frame joins the vertical container only after both overlay children are in it, which
        // makes it the first row, above the label.
        AnkoInternals.addView(linearContainerView, pinFrame);
        FrameLayout frameLayout = (FrameLayout)pinFrame;
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams3.gravity = Gravity.CENTER_HORIZONTAL;
        frameLayout.setLayoutParams(layoutParams3);
        // Anko builds the label from its class using the container's context, and it becomes the
        // second row.
        View labelView = AnkoInternals.initiateView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearContainerView), 0), OutlinedTextView.class);
        OutlinedTextView outlinedTextView = (OutlinedTextView)labelView;
        outlinedTextView.setTextSize(12.0f);
        Context context = outlinedTextView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Typeface typeface = ResourcesCompat.getFont(context, com.greencopper.coloursofostrava.R.font.condensed_bold);
        // getFont may return null; this check turns a null into an exception instead of keeping a
        // default typeface.
        Intrinsics.checkNotNull(typeface);
        outlinedTextView.setTypeface(typeface);
        // The 12-size condensed bold label is black.
        outlinedTextView.setTextColor(Color.BLACK);
        AnkoInternals.addView(linearContainerView, labelView);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams4.gravity = Gravity.CENTER_HORIZONTAL;
        labelView.setLayoutParams(layoutParams4);
        this.label = (TextView)labelView;
        // Attaching root to viewScope hands the finished tree to the caller's scope, and the value
        // returned is that same root.
        AnkoInternals.addView(viewScope, root);
        return (LinearLayout)root;
    }

    /**
     * Only usable after createView. The error message names the property txtIcon.
     */
    public final TextView getIconText() {
        TextView textView = this.iconText;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txtIcon");
        // Even if Intrinsics.throwUninitializedPropertyAccessException returns, throw null still raises a NullPointerException.
        throw null;
    }

    /**
     * Only usable after createView. Before that iconView is null and this never returns normally.
     */
    public final ImageView getImgBackground() {
        ImageView imageView = this.iconView;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imgBackground");
        throw null;
    }

    /**
     * Only usable after createView. Before that label is null and this never returns normally.
     */
    public final TextView getTxtTitle() {
        TextView textView = this.label;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
        throw null;
    }
}
