/*
 * Player listener that keeps the latest player facts in public fields for other code to read:
 * whether the player is buffering, the current playback second, the video id and the last HTML5
 * player error. Each callback overwrites only its own field, and nothing here resets them.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class YouTubePlayerListener extends com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener {
    public boolean isBuffering;
    public float currentSecond;
    public String videoId;
    public boolean isLoaded;
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError playbackQuality;

    @Override
    public final void onError(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError playbackQuality) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Keeps only the HTML_5_PLAYER error. Any other error is ignored and leaves the stored
        // value as it was.
        if (playbackQuality == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError.HTML_5_PLAYER) {
            this.playbackQuality = playbackQuality;
        }
    }

    @Override
    public final void onStateChange(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Maps by enum ordinal: 2 and 4 clear buffering, 3 sets it, and other states leave it
        // unchanged. Reordering com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState changes this mapping.
        switch (state.ordinal()) {
            case 2:
            case 4:
                this.isBuffering = false;
                break;
            case 3:
                this.isBuffering = true;
        }
    }

    @Override
    public final void onCurrentSecond(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, float second) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Overwritten on each tick, so the field holds the most recent position in seconds.
        this.currentSecond = second;
    }

    @Override
    public final void onVideoId(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer, String videoId) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Unlike youTubePlayer, videoId gets no null check, so a null id is stored as is.
        this.videoId = videoId;
    }
}
