/*
 * Reports player readiness back to a YouTubeVideoModelBase. When the player is ready, onReady cues
 * the owner's video and then hands the video id and player to the owner's onPlayerCreated
 * callback.
 */
package app.cards;

import kotlin.jvm.functions.Function2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class YouTubePlayerListener extends AbstractYouTubePlayerListener {
    public final YouTubeVideoModelBase owner;

    public YouTubePlayerListener(YouTubeVideoModelBase owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        YouTubeVideoModelBase owner = this.owner;
        Function2 onPlayerCreated = owner.onPlayerCreated;
        // The card's video is cued once the player is ready, so it shows without playing.
        String videoId = owner.getVideoId();
        if (videoId != null) {
            youTubePlayer.cueVideo(videoId, 0f);
        }

        // Called even when the id is null, and only after cueing, so the receiver gets a player
        // that already has the video loaded.
        onPlayerCreated.invoke(owner.getVideoId(), youTubePlayer);
    }
}
