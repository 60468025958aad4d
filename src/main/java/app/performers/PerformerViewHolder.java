/*
 * Builds the view tree for one performer row and keeps handles to the parts that bindLayout fills.
 * The tree is a card holding a padded horizontal row. The row holds a square avatar on the left
 * and a vertical column with name, title and a horizontal strip of tags. The four public view
 * fields stay null until createView runs, which is why the binding code checks each one before
 * use.
 */
package app.performers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jetbrains.anko.cardview.v7._CardView;


import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.DimensionsKt;


import app.ui.layouts.UiComponent;



import app.ui.ViewStyles;

import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.AnkoContext;

import org.jetbrains.anko.internals.AnkoInternals;

public final class PerformerViewHolder extends UiComponent {
    /**
     * Set in createView. It stays null before that, and PerformerModelBase.bindLayout throws if it
     * reads it then.
     */
    public ImageView imgAvatar;
    public TextView txtName;
    public TextView txtTitle;
    /**
     * Emptied and refilled with tag views on every bind.
     */
    public LinearLayout layoutTags;

    public PerformerViewHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final View createView(AnkoContext<? extends Context> scope) {
        // The card has 16dp on both sides. At
        // density 2.0 that is 32px per side.
        Context context = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(scope), 0);
        // The card is the outermost view and the one returned, so it is what the row's click
        // listener is attached to.
        _CardView card = new _CardView(context);
        ViewGroup.MarginLayoutParams cardParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Context cardContext = card.getContext();
        Intrinsics.checkExpressionValueIsNotNull(cardContext, "context");
        cardParams.rightMargin = cardParams.leftMargin = DimensionsKt.dip(cardContext, 16);
        card.setLayoutParams(cardParams);
        ViewStyles.styleCard(card);
        // This factory builds plain LinearLayouts, whose default orientation is horizontal. It is
        // reused below for the tag strip.
        kotlin.jvm.functions.Function1 linearContainer = org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT();
        View contentView = (View) linearContainer.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(card), 0));
        _LinearLayout content = (_LinearLayout) contentView;
        Context contentContext = content.getContext();
        Intrinsics.checkExpressionValueIsNotNull(contentContext, "context");
        int padding = DimensionsKt.dip(contentContext, 16);
        // The 16dp padding on all sides is 32px per side at density 2.0.
        content.setPadding(padding, padding, padding, padding);
        View avatarView = (View) org.jetbrains.anko.$$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(org.jetbrains.anko.internals.AnkoInternals.wrapContextIfNeeded(org.jetbrains.anko.internals.AnkoInternals.getContext(content), 0));
        // The avatar is added before the text column, so it sits at the start of the horizontal
        // row.
        AnkoInternals.addView(content, avatarView);
        ImageView avatar = (ImageView) avatarView;
        // The avatar is a 48dp square, 96px per side at density 2.0, whatever the size of the
        // loaded image.
        int avatarWidth = org.jetbrains.anko.DimensionsKt.dip(content.getContext(), 48);
        int avatarHeight = org.jetbrains.anko.DimensionsKt.dip(content.getContext(), 48);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(avatarWidth, avatarHeight);
        // A 16dp end margin separates the avatar from the text column.
        avatarParams.rightMargin = org.jetbrains.anko.DimensionsKt.dip(content.getContext(), 16);
        avatar.setLayoutParams(avatarParams);
        imgAvatar = avatar;
        // The vertical factory stacks the name, the title and the tag strip from top to bottom, in
        // the order they are added.
        View textsView = (View) org.jetbrains.anko.$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(content), 0));
        _LinearLayout texts = (_LinearLayout) textsView;
        // One TEXT_VIEW factory is kept and used for both the name and the title.
        kotlin.jvm.functions.Function1 textViewCreator = org.jetbrains.anko.$$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW();
        View nameView = (View) textViewCreator.invoke(org.jetbrains.anko.internals.AnkoInternals.wrapContextIfNeeded(org.jetbrains.anko.internals.AnkoInternals.getContext(texts), 0));
        app.ui.TextStyles.applyTitleStyle((TextView) nameView);
        AnkoInternals.addView(texts, nameView);
        txtName = (TextView) nameView;
        View titleView = (View) textViewCreator.invoke(org.jetbrains.anko.internals.AnkoInternals.wrapContextIfNeeded(org.jetbrains.anko.internals.AnkoInternals.getContext(texts), 0));
        TextView title = (TextView) titleView;
        app.ui.TextStyles.applySubtitleStyle(title);
        Context titleContext = title.getContext();
        Intrinsics.checkExpressionValueIsNotNull(titleContext, "context");
        // The 2dp top padding gives a small gap between the name and the title.
        org.jetbrains.anko.CustomViewPropertiesKt.setTopPadding(title, DimensionsKt.dip(titleContext, 2));
        AnkoInternals.addView(texts, titleView);
        txtTitle = (TextView) titleView;
        // The tag strip comes from the same horizontal factory, so all tags sit in one line with
        // no wrapping.
        View tagsView = (View) linearContainer.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(texts), 0));
        AnkoInternals.addView(texts, tagsView);
        LinearLayout tags = (LinearLayout) tagsView;
        LinearLayout.LayoutParams tagsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The tag strip has an 8dp top margin below the title. When the title is GONE, it follows
        // the name directly.
        tagsParams.topMargin = org.jetbrains.anko.DimensionsKt.dip(texts.getContext(), 8);
        tags.setLayoutParams(tagsParams);
        layoutTags = tags;
        AnkoInternals.addView(content, textsView);
        ((LinearLayout) textsView).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AnkoInternals.addView(card, contentView);
        // Both -2 values are WRAP_CONTENT, so the content row sizes the card inside its 16dp
        // margins.
        card.lparams((LinearLayout) contentView, -2, -2);
        // The card is attached to the Anko scope and returned as the row's root view.
        AnkoInternals.addView(scope, card);
        return card;
    }
}
