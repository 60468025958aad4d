package app.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.ui.layouts.UiComponent;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import common.NoValue;
import app.epoxy.ViewLayoutEpoxyModel;
import functions.BinaryFunction;
import functions.UnaryFunction;
import playerapi.VideoPlayer;
import playeroptions.PlayerOptions;
import viewtree.ViewTreeHelper;

public class YouTubeVideoModelBase extends ViewLayoutEpoxyModel {
    public YouTubePlayerView playerView;
    public BinaryFunction<? super String, ? super VideoPlayer, NoValue> onPlayerCreated;
    public UnaryFunction<? super String, NoValue> onPlayerReleased;
    public String videoId;

    @Override
    public final void bindLayout(UiComponent parent) {
        CardViewHolder holder = (CardViewHolder) parent;
        YouTubePlayerView previousPlayer = this.playerView;

        // A player from an earlier bind is released, reported and removed first, so the card never
        // holds two players. onPlayerReleased must be set whenever such a player exists.
        if (previousPlayer != null) {
            previousPlayer.a();
            UnaryFunction<? super String, NoValue> onPlayerReleased = this.onPlayerReleased;

            onPlayerReleased.invoke(this.getVideoId());
            ViewGroup card = holder.cardView;

            card.removeView(previousPlayer);
        }

        CardView cardView = holder.cardView;

        View view = ViewTreeHelper.findChild(ViewTreeHelper.contextOf(ViewTreeHelper.wrapperOf(cardView), 0), YouTubePlayerView.class);
        YouTubePlayerView player = (YouTubePlayerView) view;
        player.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        // Must be turned off before the check below, which throws while automatic initialization
        // is still on.
        player.setEnableAutomaticInitialization(false);
        ViewTreeHelper.addChild(cardView, view);

        YouTubePlayerListener listener = new YouTubePlayerListener(this);

        PlayerOptions.Builder optionsBuilder = new PlayerOptions.Builder();
        // controls = 1 shows the player's own playback controls.
        optionsBuilder.put("controls", 1);

        PlayerOptions options = new PlayerOptions(optionsBuilder.values);

        String videoId = this.getVideoId();

        if (player.x) {
            throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set \'enableAutomaticInitialization\' to false.");
        }

        player.w.a(listener, true, options, videoId);
        // Kept so that the next bind can release this player.
        this.playerView = player;
    }

    @Override
    public final UiComponent createLayout(ViewGroup parent) {
        Context context = parent.getContext();
        return new CardViewHolder(context);
    }

    public final String getVideoId() {
        return this.videoId;
    }
}
