package app.cards;

import functions.BinaryFunction;
import player.PlayerListenerBase;
import playerapi.VideoPlayer;

public final class YouTubePlayerListener extends PlayerListenerBase {
    public final YouTubeVideoModelBase owner;

    public YouTubePlayerListener(YouTubeVideoModelBase owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onPlayerReady(VideoPlayer youTubePlayer) {
        YouTubeVideoModelBase owner = this.owner;
        // Read when the player is ready. onPlayerCreated must be non-null, and it receives the
        // owner's video id and the player.
        BinaryFunction onPlayerCreated = owner.onPlayerCreated;

        onPlayerCreated.invoke(owner.getVideoId(), youTubePlayer);
    }
}
