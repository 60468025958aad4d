/*
 * Supplies the views that TagFilterModel binds. createView builds a MaterialCardView chip and
 * keeps the label, the close icon and the inner row in fields, and bindLayout later reads those
 * fields. Every size is given in dp and converted to pixels with DimensionsKt.dip against the
 * current context. TagFilterModel.createLayout makes the holder with the parent's context.
 */
package performers.tags;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.greencopper.coloursofostrava.R;

import org.jetbrains.anko.CustomViewPropertiesKt;


import app.ui.layouts.UiComponent;


import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;



import org.jetbrains.anko.DimensionsKt;

/**
 * Builds one chip in code: a card holding a row with the tag text and a remove icon. The three
 * view fields are set only inside createView(), so they stay null until it runs.
 */
public final class TagViewHolder extends UiComponent {
    /**
     * Label that bindLayout fills with the tag name and colours; read through getTagText.
     */
    public TextView tagText;
    /**
     * Close icon, hidden until bindLayout shows it for models with showRemoveButton set.
     */
    public ImageView removeButton;
    /**
     * Points at the inner row rather than the card, so the chip colour set in bindLayout fills the
     * whole row.
     */
    public ViewGroup layoutBackground;

    @Override
    public final View createView(org.jetbrains.anko.AnkoContext<? extends Context> builder) {
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(builder), 0);
        com.google.android.material.card.MaterialCardView card = new com.google.android.material.card.MaterialCardView(context);
        // FlexboxLayoutManager params let chips wrap to new lines; sides get 4 and top/bottom get
        // 8, each passed through DimensionsKt.dip.
        ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context mContext = card.getContext();
        Intrinsics.checkExpressionValueIsNotNull(mContext, "context");
        int rightMargin = DimensionsKt.dip(mContext, 4);
        layoutParams.rightMargin = rightMargin;
        layoutParams.leftMargin = rightMargin;
        Context context3 = card.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context3, "context");
        int bottomMargin = DimensionsKt.dip(context3, 8);
        layoutParams.bottomMargin = bottomMargin;
        layoutParams.topMargin = bottomMargin;
        card.setLayoutParams(layoutParams);
        Context context4 = card.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context4, "context");
        // Elevation and radius are pixel values: 4dp of shadow, and the corner radius taken from
        // the tag_radius dimension.
        card.setElevation(DimensionsKt.dip(context4, 4));
        Context context5 = card.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context5, "context");
        card.setRadius(context5.getResources().getDimensionPixelSize(R.dimen.tag_radius));
        // A LinearLayout from Anko's factory, whose default horizontal orientation puts the label
        // and the icon side by side.
        View containerView = (View) org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(card), 0));
        org.jetbrains.anko._LinearLayout container = (org.jetbrains.anko._LinearLayout) containerView;
        // The text and the icon share one centre line.
        container.setGravity(Gravity.CENTER_VERTICAL);
        // Starts with the box colour that unselected chips use; bindLayout overwrites it on each
        // bind.
        CustomViewPropertiesKt.setBackgroundColorResource(container, R.color.box);
        Context context7 = container.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context7, "context");
        CustomViewPropertiesKt.setHorizontalPadding(container, DimensionsKt.dip(context7, 8));
        // View.setForeground exists only from API 23, so older devices get no borderless touch
        // feedback on the chip.
        if (Build.VERSION.SDK_INT >= 23) {
            container.setForeground(app.ui.ViewHelpers.attrDrawable(container, androidx.appcompat.R.attr.selectableItemBackgroundBorderless));
        }
        TextView textView = (TextView) org.jetbrains.anko.$$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(org.jetbrains.anko.internals.AnkoInternals.wrapContextIfNeeded(org.jetbrains.anko.internals.AnkoInternals.getContext(container), 0));
        Context context22 = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context22, "context");
        // 6dp of vertical padding on the label sets the chip's height around the text.
        CustomViewPropertiesKt.setVerticalPadding(textView, DimensionsKt.dip(context22, 6));
        app.ui.TextStyles.applyTagStyle(textView);
        AnkoInternals.addView(container, textView);
        TextView textViewtxtTag = textView;
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The label's 1dp bottom margin and the icon's 1dp top margin offset the two slightly on
        // the shared centre line.
        layoutParams2.bottomMargin = org.jetbrains.anko.DimensionsKt.dip(container.getContext(), 1);
        textViewtxtTag.setLayoutParams(layoutParams2);
        TextView textView3 = textViewtxtTag;
        tagText = textView3;
        ImageView imageView = (ImageView) org.jetbrains.anko.$$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(org.jetbrains.anko.internals.AnkoInternals.wrapContextIfNeeded(org.jetbrains.anko.internals.AnkoInternals.getContext(container), 0));
        ImageView imageView2 = imageView;
        // Hidden from the start, so a chip takes no room for the button before binding decides to
        // show it.
        imageView2.setVisibility(View.GONE);
        imageView2.setImageResource(R.drawable.ic_close);
        AnkoInternals.addView(container, imageView);
        ImageView imageViewbtnRemove = imageView;
        // A fixed 14dp square keeps the icon the same size in every chip.
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(org.jetbrains.anko.DimensionsKt.dip(container.getContext(), 14), org.jetbrains.anko.DimensionsKt.dip(container.getContext(), 14));
        layoutParams4.topMargin = org.jetbrains.anko.DimensionsKt.dip(container.getContext(), 1);
        Context context9 = container.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context9, "context");
        layoutParams4.setMarginStart(DimensionsKt.dip(context9, 6));
        Context context10 = container.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context10, "context");
        // The negative end margin pulls the icon 3dp into the row's 8dp end padding, which leaves
        // 5dp between the icon and the edge.
        layoutParams4.setMarginEnd(DimensionsKt.dip(context10, -3));
        imageViewbtnRemove.setLayoutParams(layoutParams4);
        ImageView imageView3 = imageViewbtnRemove;
        removeButton = imageView3;
        // The row joins the card only after both children are in it, and the card is added to the
        // AnkoContext last.
        AnkoInternals.addView(card, containerView);
        LinearLayout linearLayout = (LinearLayout) containerView;
        layoutBackground = linearLayout;
        AnkoInternals.addView(builder, card);
        return (View) card;
    }

    public TagViewHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Throws a NullPointerException if called before createView() has built the views.
     */
    public final TextView getTagText() {
        TextView textView = tagText;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("txtTag");
        throw null;
    }

}
