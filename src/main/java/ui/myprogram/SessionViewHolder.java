package ui.myprogram;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import avatars.AvatarStackFactory;

import checks.Intrinsics;

import density.ContextDensityHelper;

import app.pelnefen.ViewUtils;

import dsl.AnkoContext;
import dsl.ContainerFactories;
import dsl.ContainerFactories.ContainerCreator;
import dsl.LayoutFactories;
import dsl.LinearContainerView;
import dsl.OverlayContainerView;
import dsl.TextViewFactories;
import dsl.TextViewFactories.TextViewCreator;

import dslinternal.ViewTreeHelper;

import extensions.ViewClicks;

import app.ui.layouts.UiComponent;

import app.sessions.view.AvatarStackView;
import app.sessions.view.SessionCardView;

import sessionui.SessionCardFactory;

import textstyles.ServiceLocator;

import viewprops.LatLngMapper;

import app.ui.ViewStyles;

import widgets.CardContainerView;

/**
 * Builds one card for a session, 240 wide: a header image with a hidden trending tag over it, a
 * two-line title, and a details area with the session summary and friend avatars. The public view
 * fields stay null until create() has run.
 */
public final class SessionViewHolder extends UiComponent {
    public ImageView sessionImage;
    public TextView title;
    public SessionCardView sessionDetails;
    public AvatarStackView friendAvatars;

    @Override
    public final View create(AnkoContext<? extends Context> ankoContext) {
        Context wrappedContext = ViewTreeHelper.wrapContextIfNeeded(ViewTreeHelper.getContext(ankoContext), 0);
        CardContainerView card = new CardContainerView(wrappedContext);
        Context context = card.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The card has a fixed width and wraps its height (-2), so every card in the horizontal
        // list is the same width whatever the title length.
        int cardWidth = ContextDensityHelper.dip(context, 240);
        card.setLayoutParams(new ViewGroup.LayoutParams(cardWidth, -2));
        ViewStyles.applyCardStyle(card);
        LayoutFactories layoutFactories = LayoutFactories.INSTANCE;
        View content = (View) LayoutFactories.VERTICAL_LAYOUT.invoke(ViewTreeHelper.wrapContextIfNeeded(ViewTreeHelper.getContext(card), 0));

        final LinearContainerView column = (LinearContainerView) content;
        ContainerFactories containerFactories = ContainerFactories.INSTANCE;
        // This frame creator is reused for the details area below, so the header and the details
        // are the same container type.
        final ContainerCreator containerCreator = ContainerFactories.FRAME_LAYOUT;
        View header = (View) containerCreator.invoke(ViewTreeHelper.wrapContextIfNeeded(ViewTreeHelper.getContext(column), 0));

        final OverlayContainerView headerFrame = (OverlayContainerView) header;
        TextViewFactories viewFactories = TextViewFactories.INSTANCE;
        View image = (View) TextViewFactories.IMAGE_VIEW.invoke(ViewTreeHelper.wrapContextIfNeeded(ViewTreeHelper.getContext(headerFrame), 0));

        ViewTreeHelper.addView(headerFrame, image);
        // The image fills the whole header frame (-1, -1) and is center-cropped, so any picture
        // covers the fixed header height without stretching.
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        ((ImageView) image).setScaleType(ImageView.ScaleType.CENTER_CROP);
        ((ImageView) image).setLayoutParams(layoutParams);
        this.sessionImage = ((ImageView) image);
        // This text creator is reused for the title below.
        final TextViewCreator textViewCreator = TextViewFactories.TEXT_VIEW;
        View trendingTag = (View) textViewCreator.invoke(ViewTreeHelper.wrapContextIfNeeded(ViewTreeHelper.getContext(headerFrame), 0));
        ((TextView) trendingTag).setBackgroundResource(com.greencopper.coloursofostrava.R.drawable.tag_treding_background);
        ViewClicks.setStartDrawable(((TextView) trendingTag), com.greencopper.coloursofostrava.R.drawable.ic_trending);
        Context context2 = ((TextView) trendingTag).getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        ((TextView) trendingTag).setCompoundDrawablePadding(ContextDensityHelper.dip(context2, 4));

        ServiceLocator.applyTagStyle(((TextView) trendingTag));
        LatLngMapper.setTextColorResource(((TextView) trendingTag), com.greencopper.coloursofostrava.R.color.textPrimary);
        ((TextView) trendingTag).setTypeface(ServiceLocator.tagTypeface(((TextView) trendingTag)));
        Context context3 = ((TextView) trendingTag).getContext();
        Intrinsics.checkExpressionValueIsNotNull(context3, "context");
        LatLngMapper.setVerticalPadding(((TextView) trendingTag), ContextDensityHelper.dip(context3, 4));
        Context context4 = ((TextView) trendingTag).getContext();
        Intrinsics.checkExpressionValueIsNotNull(context4, "context");
        LatLngMapper.setHorizontalPadding(((TextView) trendingTag), ContextDensityHelper.dip(context4, 6));
        ((TextView) trendingTag).setLetterSpacing(0.09f);
        ((TextView) trendingTag).setAllCaps(true);
        ((TextView) trendingTag).setVisibility(8);
        ((TextView) trendingTag).setText(com.greencopper.coloursofostrava.R.string.general_trending);

        // The tag is added after the image, so it draws on top of the image in the frame.
        ViewTreeHelper.addView(headerFrame, trendingTag);

        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
        // The tag is pinned to the bottom-start corner of the header, over the image.
        layoutParams2.gravity = Gravity.START | Gravity.BOTTOM;
        layoutParams2.leftMargin = android.support.v4.media.b_2.b(headerFrame, "context", 20);
        layoutParams2.bottomMargin = android.support.v4.media.b_2.b(headerFrame, "context", 16);
        ((TextView) trendingTag).setLayoutParams(layoutParams2);
        ViewTreeHelper.addView(column, header);

        // A fixed header height keeps the image area the same size on every card.
        int headerHeight = ViewUtils.dpToPx(column, "context", 116);
        ((FrameLayout) header).setLayoutParams(new LinearLayout.LayoutParams(-1, headerHeight));
        View titleView = (View) textViewCreator.invoke(ViewTreeHelper.wrapContextIfNeeded(ViewTreeHelper.getContext(column), 0));
        ServiceLocator.applyTitleStyle(((TextView) titleView));
        ((TextView) titleView).setLines(2);
        ((TextView) titleView).setEllipsize(TextUtils.TruncateAt.END);
        ViewTreeHelper.addView(column, titleView);
        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(-2, -2);
        linearLayout.topMargin = ViewUtils.dpToPx(column, "context", 16);
        linearLayout.leftMargin = ViewUtils.dpToPx(column, "context", 16);
        // The right margin copies the left one, so the title is inset evenly on both sides.
        linearLayout.rightMargin = linearLayout.leftMargin;
        ((TextView) titleView).setLayoutParams(linearLayout);
        this.title = ((TextView) titleView);

        View details = (View) containerCreator.invoke(ViewTreeHelper.wrapContextIfNeeded(ViewTreeHelper.getContext(column), 0));

        final OverlayContainerView frameLayout = (OverlayContainerView) details;
        SessionCardView sessionCardView = SessionCardFactory.sessionCardView(frameLayout);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-2, -2);
        layoutParams3.topMargin = android.support.v4.media.b_2.b(frameLayout, "context", 12);
        layoutParams3.leftMargin = android.support.v4.media.b_2.b(frameLayout, "context", 16);
        layoutParams3.rightMargin = layoutParams3.leftMargin;
        layoutParams3.bottomMargin = android.support.v4.media.b_2.b(frameLayout, "context", 16);
        sessionCardView.setLayoutParams(layoutParams3);
        this.sessionDetails = (sessionCardView);

        AvatarStackView avatarStackView = AvatarStackFactory.avatarStackView(frameLayout);
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(-2, -2);
        layoutParams4.rightMargin = android.support.v4.media.b_2.b(frameLayout, "context", 12);
        layoutParams4.bottomMargin = android.support.v4.media.b_2.b(frameLayout, "context", 12);
        // The avatars sit in the bottom-end corner of the details frame; the session summary
        // starts at the top-start, with a 12 top margin.
        layoutParams4.gravity = (Gravity.END) | Gravity.BOTTOM;
        avatarStackView.setLayoutParams(layoutParams4);
        this.friendAvatars = avatarStackView;

        ViewTreeHelper.addView(column, details);
        ((FrameLayout) details).setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
        ViewTreeHelper.addView(card, content);
        // The card is attached to the anko context last, after all its children, and is returned
        // as the root view.
        ViewTreeHelper.addView(ankoContext, card);
        return card;
    }

    public SessionViewHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
