package app.network;

import d7.s8_2;

public final class YouTubePlayerListener extends hc.a_2 {
    public boolean isBuffering;
    public float currentSecond;
    public String videoId;
    public boolean isLoaded;
    public gc.c_2 playbackQuality;

    @Override
    public final void d(gc.e_2 youTubePlayer, gc.c_2 playbackQuality) {
        s8_2.h(youTubePlayer, "youTubePlayer");
        // Only HTML_5_PLAYER is recorded. Any other value keeps the previous one.
        if (playbackQuality == gc.c_2.HTML_5_PLAYER) {
            this.playbackQuality = playbackQuality;
        }
    }

    @Override
    public final void h(gc.e_2 youTubePlayer, gc.d_2 state) {
        s8_2.h(youTubePlayer, "youTubePlayer");
        // Maps by enum ordinal: 2 and 4 clear buffering, 3 sets it, and other states leave it
        // unchanged. Reordering gc.d_2 changes this mapping.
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
    public final void c(gc.e_2 youTubePlayer, float second) {
        s8_2.h(youTubePlayer, "youTubePlayer");
        this.currentSecond = second;
    }

    @Override
    public final void f(gc.e_2 youTubePlayer, String videoId) {
        s8_2.h(youTubePlayer, "youTubePlayer");
        this.videoId = videoId;
    }
}
