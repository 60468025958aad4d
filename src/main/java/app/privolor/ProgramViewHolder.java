/*
 * Builds the row view for one program with Anko: a horizontal LinearLayout holding a 48dp program
 * icon, a one-line name that takes the spare width, an empty Space and a padded trailing icon.
 * createView stores the icon, name and trailing icon in fields so that GarleZaBaseModel.bindLayout
 * can fill and wire them. Those fields stay null until createView has run, and getImgClickIcon
 * throws if read before that. The root gets a touch background so a row-wide click shows feedback.
 */
package app.privolor;

import app.ui.ViewHelpers;
import app.ui.TextStyles;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import app.pelnefen.ViewUtils;

import app.ui.layouts.UiComponent;



public final class ProgramViewHolder extends UiComponent {
    /**
     * Set by createView; bind swaps its image and listener between delete and open.
     */
    public ImageView imgClickIcon;
    /**
     * Set by createView; bind loads the program's image into it.
     */
    public ImageView imgProgramIcon;
    /**
     * Set by createView; bind writes the program name into it.
     */
    public TextView txtProgramName;

    @Override
    public final View createView(AnkoContext<? extends Context> builderContext) {
        $$Anko$Factories$Sdk25ViewGroup viewFactories = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
        // Theme 0 tells AnkoInternals to leave the builder's context unwrapped, so the row uses
        // the caller's theme; the same holds for each child below.
        View view = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(builderContext), 0));
        _LinearLayout linearContainerView = (_LinearLayout) view;
        // Full width and content height, so the row spans the list and grows with its tallest
        // child.
        linearContainerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Context context = linearContainerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // 8dp on the left and right only; top and bottom padding are not changed.
        CustomViewPropertiesKt.setHorizontalPadding(linearContainerView, DimensionsKt.dip(context, 8));
        // The theme's selectable background gives the whole row touch feedback, matching the
        // row-wide click set in bind.
        linearContainerView.setBackground(ViewHelpers.attrDrawable(linearContainerView, com.greencopper.coloursofostrava.R.attr.selectableItemBackground));
        // The icon, name and trailing icon line up on one centre
        // line.
        linearContainerView.setGravity(Gravity.CENTER_VERTICAL);
        $$Anko$Factories$Sdk25View textViewFactories = $$Anko$Factories$Sdk25View.INSTANCE;
        Function1 imageViewCreator = $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW();
        View iconView = (View) imageViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearContainerView), 0));
        ImageView imageView = (ImageView) iconView;
        AnkoInternals.addView(linearContainerView, iconView);
        // 48dp square converted to pixels for this context; the 16dp left margin adds to the row's
        // 8dp padding, so the icon starts 24dp from the left edge.
        int iconWidth = ViewUtils.dpToPx(linearContainerView, "context", 48);
        int iconHeight = ViewUtils.dpToPx(linearContainerView, "context", 48);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconWidth, iconHeight);
        layoutParams.leftMargin = ViewUtils.dpToPx(linearContainerView, "context", 16);
        imageView.setLayoutParams(layoutParams);
        this.imgProgramIcon = imageView;
        View nameView = (View) $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearContainerView), 0));
        TextView textView = (TextView) nameView;
        TextStyles.applyTitleStyle(textView);
        // One line with an end ellipsis, so a long name is cut short instead of wrapping and
        // making the row taller.
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        AnkoInternals.addView(linearContainerView, nameView);
        int dpToPx = ViewUtils.dpToPx(linearContainerView, "context", 16);
        // Width 0 with weight 1 gives the name all width left after the icons, margins and
        // padding, with 16dp kept clear on each side.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        layoutParams2.rightMargin = dpToPx;
        layoutParams2.leftMargin = dpToPx;
        textView.setLayoutParams(layoutParams2);
        this.txtProgramName = textView;
        View spaceView = (View) $$Anko$Factories$Sdk25View.INSTANCE.getSPACE().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearContainerView), 0));
        Space space = (Space) spaceView;
        AnkoInternals.addView(linearContainerView, spaceView);
        // Zero width with no weight keeps the space empty. The name takes all leftover width,
        // which pushes the trailing icon to the right edge.
        space.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Reuses the image-view factory from the program icon; with no layout params set, it gets
        // the horizontal LinearLayout's default of wrap-content in both directions.
        View clickView = (View) imageViewCreator.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearContainerView), 0));
        ImageView imageView4 = (ImageView) clickView;
        // The borderless ripple from the theme lets tap feedback spread beyond the small icon's
        // bounds.
        imageView4.setBackground(ViewHelpers.attrDrawable(imageView4, com.greencopper.coloursofostrava.R.attr.selectableItemBackgroundBorderless));
        imageView4.setScaleType(ImageView.ScaleType.CENTER);
        Context context2 = imageView4.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // 16dp padding on every side around a centred image makes the touch area larger than the
        // drawable itself.
        int px2 = DimensionsKt.dip(context2, 16);
        imageView4.setPadding(px2, px2, px2, px2);
        AnkoInternals.addView(linearContainerView, clickView);
        this.imgClickIcon = imageView4;
        // The root is added to the builder context only after all its children are in place.
        AnkoInternals.addView(builderContext, view);
        return (LinearLayout) view;
    }

    /**
     * Throws instead of returning null when createView has not run, so bind stops with the field's
     * name.
     */
    public final ImageView getImgClickIcon() {
        ImageView imageView = this.imgClickIcon;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imgClickIcon");
        throw null;
    }

    public ProgramViewHolder(Context context) {
        super(context);
        // The context must be non-null; the view tree comes from createView, not from the
        // constructor.
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
