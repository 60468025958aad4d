package app.performers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cards.CardContainer;

import creation.ViewCreationHelper;

import d7.s8_2;

import density.ContextDensityHelper;

import app.pelnefen.ViewUtils;

import app.ui.layouts.UiComponent;

import spacing.LatLngMapper;

import styling.ServiceLocator;

import app.ui.ViewStyles;

import viewdsl.ContainerFactories;
import viewdsl.LinearContainerView;
import viewdsl.TextViewFactories;
import viewdsl.UiScope;
import viewdsl.ViewFactories;

import viewtree.ViewTreeHelper;

/**
 * Card row for one performer. The four public fields stay null until createView runs, and
 * bindLayout throws if any is still unset.
 */
public final class PerformerViewHolder extends UiComponent {
    public ImageView imgAvatar;
    public TextView txtName;
    public TextView txtTitle;
    public LinearLayout layoutTags;

    public PerformerViewHolder(Context context) {
        super(context);
        s8_2.h(context, "context");
    }

    @Override
    public final View createView(UiScope<? extends Context> scope) {
        // Card width -1 (MATCH_PARENT), height -2 (WRAP_CONTENT), with 16dp on both sides. At
        // density 2.0 that is 32px per side.
        Context context = ViewTreeHelper.wrap(ViewTreeHelper.contextOf(scope), 0);
        CardContainer card = new CardContainer(context);
        ViewGroup.MarginLayoutParams cardParams = new ViewGroup.MarginLayoutParams(-1, -2);
        Context cardContext = card.getContext();
        s8_2.d(cardContext, "context");
        cardParams.rightMargin = cardParams.leftMargin = ContextDensityHelper.dip(cardContext, 16);
        card.setLayoutParams(cardParams);
        ViewStyles.styleCard(card);
        ContainerFactories.LinearCreator linearContainer = ContainerFactories.linearContainer;
        // The same container factory builds the tags row below, so content and tags are the same
        // container type.
        View contentView = (View) linearContainer.invoke(ViewTreeHelper.wrap(ViewTreeHelper.contextOf(card), 0));
        LinearContainerView content = (LinearContainerView) contentView;
        Context contentContext = content.getContext();
        s8_2.d(contentContext, "context");
        int padding = ContextDensityHelper.dip(contentContext, 16);
        content.setPadding(padding, padding, padding, padding);
        // The avatar is fixed at 48x48dp with 16dp to its right, so names line up across rows
        // whatever the image size.
        View avatarView = (View) ViewCreationHelper.create(content, 0, TextViewFactories.imageViewCreator);
        ViewTreeHelper.add(content, avatarView);
        ImageView avatar = (ImageView) avatarView;
        int avatarWidth = ViewUtils.dpToPx(content, "context", 48);
        int avatarHeight = ViewUtils.dpToPx(content, "context", 48);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(avatarWidth, avatarHeight);
        avatarParams.rightMargin = ViewUtils.dpToPx(content, "context", 16);
        avatar.setLayoutParams(avatarParams);
        imgAvatar = avatar;
        // Text column holding name, title and tags, top to bottom. bindLayout relies on this
        // order.
        View textsView = (View) ViewFactories.linearContainer.invoke(ViewTreeHelper.wrap(ViewTreeHelper.contextOf(content), 0));
        LinearContainerView texts = (LinearContainerView) textsView;
        TextViewFactories.TextViewCreator textViewCreator = TextViewFactories.textViewCreator;
        View nameView = (View) androidx.fragment.app.l_2.j(texts, 0, textViewCreator);
        ServiceLocator.styleTitle((TextView) nameView);
        ViewTreeHelper.add(texts, nameView);
        txtName = (TextView) nameView;
        // The title gets 2dp above it so it sits just under the name. bindLayout may hide it.
        View titleView = (View) androidx.fragment.app.l_2.j(texts, 0, textViewCreator);
        TextView title = (TextView) titleView;
        ServiceLocator.styleCaption(title);
        Context titleContext = title.getContext();
        s8_2.d(titleContext, "context");
        LatLngMapper.setTopSpacing(title, ContextDensityHelper.dip(titleContext, 2));
        ViewTreeHelper.add(texts, titleView);
        txtTitle = (TextView) titleView;
        // Tags row starts empty. bindLayout fills it on every bind, 8dp below the title.
        View tagsView = (View) linearContainer.invoke(ViewTreeHelper.wrap(ViewTreeHelper.contextOf(texts), 0));
        ViewTreeHelper.add(texts, tagsView);
        LinearLayout tags = (LinearLayout) tagsView;
        LinearLayout.LayoutParams tagsParams = new LinearLayout.LayoutParams(-1, -2);
        tagsParams.topMargin = ViewUtils.dpToPx(texts, "context", 8);
        tags.setLayoutParams(tagsParams);
        layoutTags = tags;
        // Layout params are set after adding, so the column takes the full remaining width beside
        // the avatar.
        ViewTreeHelper.add(content, textsView);
        ((LinearLayout) textsView).setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // The content is attached to the card before addContent is called with it. Keep that
        // order.
        ViewTreeHelper.add(card, contentView);
        CardContainer.addContent(card, (LinearLayout) contentView, -1, 0, null, 6, null);
        // The card itself is both added to the scope and returned as the root view.
        ViewTreeHelper.add(scope, card);
        return card;
    }
}
