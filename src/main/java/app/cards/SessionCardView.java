package app.cards;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.pelnefen.ViewUtils;
import app.sessions.view.AvatarStackView;
import app.sessions.view.SessionDateView;
import app.ui.layouts.UiComponent;

import avatars.AvatarStacks;

import dates.SessionDateViews;

import styles.TextStyles;

/**
 * The card is a frame holding a row (avatar plus a title/date column), a like button at the top
 * end, a progress bar along the bottom and an avatar stack at the bottom end. A frame draws later
 * children over earlier ones.
 */
public class SessionCardView extends UiComponent {
    public ImageView imgAvatar;
    public TextView txtTitle;
    public SessionDateView txtDate;
    public ImageView btnLike;
    public ProgressBar progressBar;
    public AvatarStackView btnFavorite;

    public final View buildView(ViewManager manager) {
        View view = (View) bj.c_2.a_5.invoke(ej.a_2.e(ej.a_2.b(manager), 0));
        bj.h_2 frame = (bj.h_2) view;
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. The card takes the full width and wraps its
        // height.
        frame.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        a2.a_2.K(frame, com.greencopper.coloursofostrava.R.color.box);

        // Row with the avatar and the title/date column
        View row = (View) bj.c_2.b_5.invoke(ej.a_2.e(ej.a_2.b(frame), 0));
        bj.i_2 rowLayout = (bj.i_2) row;
        Context context = rowLayout.getContext();
        int padding = x2.u_2.e(context, 16);
        rowLayout.setPadding(padding, padding, padding, padding);
        Context context1 = rowLayout.getContext();
        a2.a_2.Q(rowLayout, x2.u_2.e(context1, 72));
        bj.b_2.d imageFactory = bj.b_2.f_4;
        View avatar = (View) g.d_2.f(rowLayout, 0, imageFactory);
        ej.a_2.a(rowLayout, avatar);
        ImageView avatarView = (ImageView) avatar;
        // The avatar is 48 by 48 dp, and the 16 dp right margin keeps the column off it.
        int avatarWidth = ViewUtils.dpToPx(rowLayout, "context", 48);
        int avatarHeight = ViewUtils.dpToPx(rowLayout, "context", 48);
        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(avatarWidth, avatarHeight);
        avatarParams.rightMargin = ViewUtils.dpToPx(rowLayout, "context", 16);
        avatarView.setLayoutParams(avatarParams);
        // The view fields stay null until buildView has run. Binding code reads them directly.
        imgAvatar = avatarView;

        View column = (View) bj.a_2.a_5.invoke(ej.a_2.e(ej.a_2.b(rowLayout), 0));
        bj.i_2 columnLayout = (bj.i_2) column;
        View title = (View) androidx.fragment.app.l_2.j(columnLayout, 0, bj.b_2.j_3);
        TextStyles.styleTitle((TextView) title);
        ej.a_2.a(columnLayout, title);
        TextView titleView = (TextView) title;
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
        titleParams.bottomMargin = ViewUtils.dpToPx(columnLayout, "context", 4);
        titleView.setLayoutParams(titleParams);
        txtTitle = titleView;
        this.txtDate = SessionDateViews.sessionDateView(columnLayout);
        ej.a_2.a(rowLayout, column);
        ((LinearLayout) column).setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ej.a_2.a(frame, row);

        View like = (View) imageFactory.invoke(ej.a_2.e(ej.a_2.b(frame), 0));
        View likeButton = (ImageView) like;
        likeButton.setBackground(sh.w_2.b(likeButton, com.facebook.stetho.R.attr.selectableItemBackgroundBorderless));
        Context context2 = likeButton.getContext();
        int likePadding = x2.u_2.e(context2, 16);
        likeButton.setPadding(likePadding, likePadding, likePadding, likePadding);
        ej.a_2.a(frame, like);
        ImageView likeView = (ImageView) like;
        // The like button is not part of the row. It sits over the row's top end because the frame
        // stacks children.
        FrameLayout.LayoutParams likeParams = new FrameLayout.LayoutParams(-2, -2);
        // Gravity.END
        likeParams.gravity = 8388613;
        likeView.setLayoutParams(likeParams);
        btnLike = likeView;

        View progress = (View) bj.a_2.b_5.invoke(ej.a_2.e(ej.a_2.b(frame), 0));
        ProgressBar bar = (ProgressBar) progress;
        bar.setProgressTintList(ColorStateList.valueOf(sh.w_2.d(bar,
                com.greencopper.coloursofostrava.R.color.textPrimary, 20)));
        bar.setProgressBackgroundTintList(ColorStateList.valueOf(sh.w_2.c(bar,
                com.greencopper.coloursofostrava.R.color.box)));
        ej.a_2.a(frame, progress);
        ProgressBar progressView = (ProgressBar) progress;
        int barHeight = android.support.v4.media.b_2.b(frame, "context", 4);
        // The bar spans the full width and is 4 dp tall, pinned to the bottom edge.
        FrameLayout.LayoutParams barParams = new FrameLayout.LayoutParams(-1, barHeight);
        // Gravity.BOTTOM
        barParams.gravity = 80;
        progressView.setLayoutParams(barParams);
        progressBar = progressView;

        // The avatar stack is added last, so it draws above the progress bar. Its 8 dp bottom
        // margin lifts it clear of the 4 dp bar.
        AvatarStackView avatars = AvatarStacks.avatarStackView(frame);
        FrameLayout.LayoutParams avatarsParams = new FrameLayout.LayoutParams(-2, -2);
        // Gravity.BOTTOM | Gravity.END
        avatarsParams.gravity = 8388693;
        avatarsParams.bottomMargin = android.support.v4.media.b_2.b(frame, "context", 8);
        avatarsParams.rightMargin = android.support.v4.media.b_2.b(frame, "context", 14);
        avatars.setLayoutParams(avatarsParams);
        btnFavorite = avatars;
        ej.a_2.a(manager, view);
        // The cast throws if the factory did not produce a FrameLayout.
        return (FrameLayout) view;
    }

    public SessionCardView(Context context) {
        super(context);
    }

    @Override
    public View createView(bj.e_2<? extends Context> ui) {
        // The ui argument is accepted here as a ViewManager.
        return buildView(ui);
    }

    public final ImageView getBtnLike() {
        return this.btnLike;
    }
}
