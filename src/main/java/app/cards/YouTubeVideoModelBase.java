/*
 * Binds a YouTube video into a CardViewHolder by replacing any existing player with a new
 * YouTubePlayerView on every bind. bindLayout releases the old player and reports its video id
 * through onPlayerReleased. It then builds, adds and initializes a fresh player whose listener
 * reports back through onPlayerCreated once ready. Each player's tag holds its video id so a later
 * release can say which video it was.
 */
package app.cards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.ui.layouts.UiComponent;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import kotlin.Unit;
import app.epoxy.ViewLayoutEpoxyModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import org.jetbrains.anko.internals.AnkoInternals;

public class YouTubeVideoModelBase extends ViewLayoutEpoxyModel {
    /**
     * The player from this model's last bind, or null before the first; it is kept so the next
     * bind can release it.
     */
    public YouTubePlayerView playerView;
    public Function2<? super String, ? super YouTubePlayer, Unit> onPlayerCreated;
    public Function1<? super String, Unit> onPlayerReleased;
    public String videoId;

    @Override
    public final void bindLayout(UiComponent parent) {
        CardViewHolder holder = (CardViewHolder) parent;
        YouTubePlayerView previousPlayer = this.playerView;
        if (previousPlayer == null) {
            // A card reused from another model can still hold that model's player, so the card's
            // children are searched when this model has none of its own.
            previousPlayer = findPlayer(holder.cardView);
        }

        if (previousPlayer != null) {
            previousPlayer.release();
            Function1<? super String, Unit> onPlayerReleased = this.onPlayerReleased;

            // The tag is the video id that was set when this player was created.
            onPlayerReleased.invoke((String) previousPlayer.getTag());
            ViewGroup card = holder.cardView;

            card.removeView(previousPlayer);
        }

        CardView cardView = holder.cardView;

        View view = AnkoInternals.INSTANCE.initiateView(AnkoInternals.INSTANCE.wrapContextIfNeeded(AnkoInternals.INSTANCE.getContext(cardView), 0), YouTubePlayerView.class);
        YouTubePlayerView player = (YouTubePlayerView) view;
        player.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        // Turned off before the manual initialize call below, which needs it off.
        player.setEnableAutomaticInitialization(false);
        AnkoInternals.INSTANCE.addView(cardView, view);

        YouTubePlayerListener listener = new YouTubePlayerListener(this);

        IFramePlayerOptions.Builder optionsBuilder = new IFramePlayerOptions.Builder();
        optionsBuilder.controls(1);

        IFramePlayerOptions options = optionsBuilder.build();

        String videoId = this.getVideoId();

        // Throws while automatic initialization is still on; the listener cues videoId once the
        // player is ready.
        player.initialize(listener, true, options);
        player.setTag(videoId);
        this.playerView = player;
    }

    /**
     * Returns the first YouTubePlayerView among the card's direct children, or null if there is
     * none.
     */
    private static YouTubePlayerView findPlayer(ViewGroup card) {
        for (int i = 0; i < card.getChildCount(); i++) {
            View child = card.getChildAt(i);
            if (child instanceof YouTubePlayerView) {
                return (YouTubePlayerView) child;
            }
        }
        return null;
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
