/*
 * Builds a session card in code: a full-width frame whose first child is a row with a square
 * avatar and a column holding the title and a date view. Over the row sit a like button at the top
 * end, a thin progress bar along the bottom and an avatar stack at the bottom end. buildView
 * assigns each public view field as it creates that view, so all of them are null until createView
 * has run. A frame draws later children above earlier ones, which is why the overlays are added
 * after the row.
 */
package app.cards;

import org.jetbrains.anko.CustomViewPropertiesKt;
import app.ui.TextStyles;
import app.ui.ViewHelpers;
import org.jetbrains.anko.DimensionsKt;
import androidx.appcompat.R;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk25View;
import org.jetbrains.anko.$$Anko$Factories$Sdk25ViewGroup;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import app.pelnefen.ViewUtils;
import app.sessions.view.AvatarStackView;
import app.ui.layouts.UiComponent;



public class SessionCardView extends UiComponent {
    public ImageView imgAvatar;
    public TextView txtTitle;
    /**
     * The type shares this class's simple name but lives in another package, so it is written out
     * in full.
     */
    public app.sessions.view.SessionCardView txtDate;
    public ImageView btnLike;
    public ProgressBar progressBar;
    public AvatarStackView btnFavorite;

    /**
     * Accepts any ViewManager as the parent, which lets createView pass its AnkoContext directly.
     */
    public final View buildView(ViewManager manager) {
        View view = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(manager), 0));
        _FrameLayout frame = (_FrameLayout) view;
        // The card takes the full width and wraps its
        // height.
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The background uses the app's box color, which is also used below for the progress
        // track.
        CustomViewPropertiesKt.setBackgroundColorResource(frame, com.greencopper.coloursofostrava.R.color.box);

        // Row with the avatar and the title/date column
        View row = (View) $$Anko$Factories$Sdk25ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(frame), 0));
        _LinearLayout rowLayout = (_LinearLayout) row;
        Context context = rowLayout.getContext();
        int padding = DimensionsKt.dip(context, 16);
        rowLayout.setPadding(padding, padding, padding, padding);
        Context context1 = rowLayout.getContext();
        // With the avatar shown, the row is at least 48 + 16 + 16 = 80 dp tall, so this 72 dip
        // floor only matters when the avatar is GONE and the text column is shorter than 40 dp.
        rowLayout.setMinimumHeight(DimensionsKt.dip(context1, 72));
        // The image factory is kept in a variable so the like button below is built from the same
        // factory.
        Function1 imageFactory = $$Anko$Factories$Sdk25View.INSTANCE.getIMAGE_VIEW();
        View avatar = (View) imageFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(rowLayout), 0));
        AnkoInternals.INSTANCE.addView(rowLayout, avatar);
        ImageView avatarView = (ImageView) avatar;
        int avatarWidth = ViewUtils.dpToPx(rowLayout, "context", 48);
        int avatarHeight = ViewUtils.dpToPx(rowLayout, "context", 48);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(avatarWidth, avatarHeight);
        // The right margin separates the avatar from the text column.
        avatarParams.rightMargin = ViewUtils.dpToPx(rowLayout, "context", 16);
        avatarView.setLayoutParams(avatarParams);
        imgAvatar = avatarView;

        View column = (View) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(rowLayout), 0));
        _LinearLayout columnLayout = (_LinearLayout) column;
        View title = (View) $$Anko$Factories$Sdk25View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(columnLayout), 0));
        TextStyles.applyTitleStyle((TextView) title);
        AnkoInternals.INSTANCE.addView(columnLayout, title);
        TextView titleView = (TextView) title;
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 4 dp gap separates the title from the date view below it.
        titleParams.bottomMargin = ViewUtils.dpToPx(columnLayout, "context", 4);
        titleView.setLayoutParams(titleParams);
        txtTitle = titleView;
        this.txtDate = new app.sessions.view.SessionCardView(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(columnLayout), 0));
        AnkoInternals.INSTANCE.addView(columnLayout, this.txtDate);
        AnkoInternals.INSTANCE.addView(rowLayout, column);
        ((LinearLayout) column).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AnkoInternals.INSTANCE.addView(frame, row);

        // Built on the frame, not the row, so with END gravity and no vertical gravity the button
        // floats over the row's top end instead of taking space in it.
        View like = (View) imageFactory.invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(frame), 0));
        View likeButton = (ImageView) like;
        // The borderless selectable background from the appcompat theme attribute gives touch
        // feedback without drawing a visible box.
        likeButton.setBackground(ViewHelpers.attrDrawable(likeButton, R.attr.selectableItemBackgroundBorderless));
        Context context2 = likeButton.getContext();
        int likePadding = DimensionsKt.dip(context2, 16);
        // The 16 dip padding enlarges the touch area around the icon.
        likeButton.setPadding(likePadding, likePadding, likePadding, likePadding);
        AnkoInternals.INSTANCE.addView(frame, like);
        ImageView likeView = (ImageView) like;
        FrameLayout.LayoutParams likeParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        likeParams.gravity = Gravity.END;
        likeView.setLayoutParams(likeParams);
        btnLike = likeView;

        View progress = (View) $$Anko$Factories$CustomViews.INSTANCE.getHORIZONTAL_PROGRESS_BAR_FACTORY().invoke(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(frame), 0));
        ProgressBar bar = (ProgressBar) progress;
        // Progress is drawn in the primary text color passed through colorWithAlpha with 20, and
        // the track uses the box color, so the unfilled part matches the card background and only
        // the filled part stands out.
        bar.setProgressTintList(ColorStateList.valueOf(ViewHelpers.colorWithAlpha(bar,
                com.greencopper.coloursofostrava.R.color.textPrimary, 20)));
        bar.setProgressBackgroundTintList(ColorStateList.valueOf(ViewHelpers.color(bar,
                com.greencopper.coloursofostrava.R.color.box)));
        AnkoInternals.INSTANCE.addView(frame, progress);
        ProgressBar progressView = (ProgressBar) progress;
        // At density 3 the bar is 12 pixels tall, and BOTTOM gravity pins it over the row's lower
        // padding.
        int barHeight = DimensionsKt.dip(frame, 4);
        FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight);
        barParams.gravity = Gravity.BOTTOM;
        progressView.setLayoutParams(barParams);
        progressBar = progressView;

        AvatarStackView avatars = new AvatarStackView(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(frame), 0));
        AnkoInternals.INSTANCE.addView(frame, avatars);
        FrameLayout.LayoutParams avatarsParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        avatarsParams.gravity = Gravity.BOTTOM | Gravity.END;
        // The 8 dip bottom margin is larger than the 4 dip bar, so the stack sits clear above the
        // bar, and 14 dip keeps it off the card's right edge.
        avatarsParams.bottomMargin = DimensionsKt.dip(frame, 8);
        avatarsParams.rightMargin = DimensionsKt.dip(frame, 14);
        avatars.setLayoutParams(avatarsParams);
        btnFavorite = avatars;
        // The frame is attached to manager only after every child is in place, and is then
        // returned as the card's root.
        AnkoInternals.INSTANCE.addView(manager, view);
        return (FrameLayout) view;
    }

    public SessionCardView(Context context) {
        super(context);
    }

    /**
     * AnkoContext is a ViewManager, so buildView builds the whole tree and attaches it to ui.
     */
    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        return buildView(ui);
    }

    public final ImageView getBtnLike() {
        return this.btnLike;
    }
}
