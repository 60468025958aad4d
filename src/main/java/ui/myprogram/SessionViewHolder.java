/*
 * Builds the session card view with Anko: a 240dp-wide card holding a vertical column of a 116dp
 * header, a title and a details area. The header stacks the session image, which fills the frame,
 * under a trending tag. The details area stacks a SessionCardView and an AvatarStackView.
 * createView stores the image, title, details and avatar views in fields that SessionCardModel
 * reads when binding, so they stay null until createView has run. Most children are added to their
 * parent first and given layout params afterwards.
 */
package ui.myprogram;

import org.jetbrains.anko.CustomViewPropertiesKt;
import app.ui.TextStyles;
import app.ui.ViewHelpers;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.DimensionsKt;

import app.pelnefen.ViewUtils;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import kotlin.jvm.functions.Function1;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;

import org.jetbrains.anko.internals.AnkoInternals;


import app.ui.layouts.UiComponent;

import app.sessions.view.AvatarStackView;
import app.sessions.view.SessionCardView;




import app.ui.ViewStyles;

import org.jetbrains.anko.cardview.v7._CardView;

public final class SessionViewHolder extends UiComponent {
    public ImageView sessionImage;
    public TextView title;
    public SessionCardView sessionDetails;
    public AvatarStackView friendAvatars;

    @Override
    public final View createView(AnkoContext<? extends Context> ankoContext) {
        Context wrappedContext = AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(ankoContext), 0);
        _CardView card = new _CardView(wrappedContext);
        Context context = card.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        int cardWidth = DimensionsKt.dip(context, 240);
        // The width is fixed at 240dp and the height wraps the content (-2), so every card in the
        // horizontal list has the same width.
        card.setLayoutParams(new ViewGroup.LayoutParams(cardWidth, -2));
        ViewStyles.styleCard(card);
        $$Anko$Factories$CustomViews layoutFactories = $$Anko$Factories$CustomViews.INSTANCE;
        // The factory result is a vertical _LinearLayout. Its children stack top to bottom in the
        // order they are added: header, title, details.
        View content = (View) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(card), 0));

        final _LinearLayout column = (_LinearLayout) content;
        $$Anko$Factories$Sdk25ViewGroup containerFactories = $$Anko$Factories$Sdk25ViewGroup.INSTANCE;
        // The same frame-layout factory is used again later for the details area.
        final Function1 containerCreator = $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT();
        View header = (View) containerCreator.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(column), 0));

        final _FrameLayout headerFrame = (_FrameLayout) header;
        $$Anko$Factories$Sdk25View viewFactories = $$Anko$Factories$Sdk25View.INSTANCE;
        View image = (View) $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(headerFrame), 0));

        AnkoInternals.INSTANCE.addView(headerFrame, image);
        // The image fills the header frame (-1, -1) and is center-cropped, so its visible height
        // is the header's 116dp.
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        ((ImageView) image).setScaleType(ImageView.ScaleType.CENTER_CROP);
        ((ImageView) image).setLayoutParams(layoutParams);
        this.sessionImage = ((ImageView) image);
        final Function1 textViewCreator = $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW();
        View trendingTag = (View) textViewCreator.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(headerFrame), 0));
        ((TextView) trendingTag).setBackgroundResource(com.greencopper.coloursofostrava.R.drawable.tag_treding_background);
        // The tag shows a trending icon at its start, with 4dp between the icon and the text.
        ViewHelpers.setStartDrawable(((TextView) trendingTag), com.greencopper.coloursofostrava.R.drawable.ic_trending);
        Context context2 = ((TextView) trendingTag).getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        ((TextView) trendingTag).setCompoundDrawablePadding(DimensionsKt.dip(context2, 4));

        TextStyles.applyTagStyle(((TextView) trendingTag));
        CustomViewPropertiesKt.setTextColorResource(((TextView) trendingTag), com.greencopper.coloursofostrava.R.color.textPrimary);
        ((TextView) trendingTag).setTypeface(TextStyles.tagTypeface(((TextView) trendingTag)));
        Context context3 = ((TextView) trendingTag).getContext();
        Intrinsics.checkExpressionValueIsNotNull(context3, "context");
        CustomViewPropertiesKt.setVerticalPadding(((TextView) trendingTag), DimensionsKt.dip(context3, 4));
        Context context4 = ((TextView) trendingTag).getContext();
        Intrinsics.checkExpressionValueIsNotNull(context4, "context");
        CustomViewPropertiesKt.setHorizontalPadding(((TextView) trendingTag), DimensionsKt.dip(context4, 6));
        ((TextView) trendingTag).setLetterSpacing(0.09f);
        ((TextView) trendingTag).setAllCaps(true);
        ((TextView) trendingTag).setVisibility(8);
        ((TextView) trendingTag).setText(com.greencopper.coloursofostrava.R.string.general_trending);

        // The tag starts hidden, since visibility 8 is GONE. It is added after the image, so it
        // sits above the image within the frame.
        AnkoInternals.INSTANCE.addView(headerFrame, trendingTag);

        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
        // The tag sits in the bottom-start corner, 20dp in from the left and 16dp up from the
        // bottom.
        layoutParams2.gravity = Gravity.START | Gravity.BOTTOM;
        layoutParams2.leftMargin = DimensionsKt.dip(headerFrame, 20);
        layoutParams2.bottomMargin = DimensionsKt.dip(headerFrame, 16);
        ((TextView) trendingTag).setLayoutParams(layoutParams2);
        AnkoInternals.INSTANCE.addView(column, header);

        // ViewUtils.dpToPx converts 116 to pixels for the column, and the header takes the full
        // width at that height.
        int headerHeight = ViewUtils.dpToPx(column, "context", 116);
        ((FrameLayout) header).setLayoutParams(new LinearLayout.LayoutParams(-1, headerHeight));
        View titleView = (View) textViewCreator.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(column), 0));
        TextStyles.applyTitleStyle(((TextView) titleView));
        ((TextView) titleView).setLines(2);
        ((TextView) titleView).setEllipsize(TextUtils.TruncateAt.END);
        // The title is limited to two lines and cut with an ellipsis at the end, so long names
        // keep the card height steady.
        AnkoInternals.INSTANCE.addView(column, titleView);
        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(-2, -2);
        linearLayout.topMargin = ViewUtils.dpToPx(column, "context", 16);
        linearLayout.leftMargin = ViewUtils.dpToPx(column, "context", 16);
        // The right margin copies the left, giving 16dp on both sides to line up with the details
        // area below.
        linearLayout.rightMargin = linearLayout.leftMargin;
        ((TextView) titleView).setLayoutParams(linearLayout);
        this.title = ((TextView) titleView);

        View details = (View) containerCreator.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(column), 0));

        // The details frame overlays two children. The session details sit at the top-start with a
        // 12dp top margin and 16dp side and bottom margins. The avatar stack sits in the
        // bottom-end corner with 12dp margins.
        final _FrameLayout frameLayout = (_FrameLayout) details;
        SessionCardView sessionCardView = new SessionCardView(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(frameLayout), 0));
        AnkoInternals.INSTANCE.addView(frameLayout, sessionCardView);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-2, -2);
        layoutParams3.topMargin = DimensionsKt.dip(frameLayout, 12);
        layoutParams3.leftMargin = DimensionsKt.dip(frameLayout, 16);
        layoutParams3.rightMargin = layoutParams3.leftMargin;
        layoutParams3.bottomMargin = DimensionsKt.dip(frameLayout, 16);
        sessionCardView.setLayoutParams(layoutParams3);
        this.sessionDetails = (sessionCardView);

        AvatarStackView avatarStackView = new AvatarStackView(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(frameLayout), 0));
        AnkoInternals.INSTANCE.addView(frameLayout, avatarStackView);
        FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(-2, -2);
        layoutParams4.rightMargin = DimensionsKt.dip(frameLayout, 12);
        layoutParams4.bottomMargin = DimensionsKt.dip(frameLayout, 12);
        layoutParams4.gravity = (Gravity.END) | Gravity.BOTTOM;
        avatarStackView.setLayoutParams(layoutParams4);
        this.friendAvatars = avatarStackView;

        // The details frame gets height 0 and weight 1 in the column, so its height comes from the
        // weight share.
        AnkoInternals.INSTANCE.addView(column, details);
        ((FrameLayout) details).setLayoutParams(new LinearLayout.LayoutParams(-1, 0, 1.0f));
        // The column goes into the card and the card into the Anko context last. The card is
        // returned as the holder's root view.
        AnkoInternals.INSTANCE.addView(card, content);
        AnkoInternals.INSTANCE.addView(ankoContext, card);
        return card;
    }

    public SessionViewHolder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
