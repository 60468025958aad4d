package app.cards;

import functions.Action1;
import functions.Action2;

import lang.VoidResult;

import player.PlayerState;

/**
 * Chained setters for a video card. Each one returns the builder so calls can be strung together.
 */
public interface YoutubeVideoModelBuilder {
    YoutubeVideoModelBuilder setKey(CharSequence charSequence);

    YoutubeVideoModelBuilder setOnClick(Action1<? super String, VoidResult> onClick);

    YoutubeVideoModelBuilder setOnVideoStateChange(Action2<? super String, ? super PlayerState, VoidResult> onVideoStateChange);

    YoutubeVideoModelBuilder setVideoId(String str);
}
