/*
 * Fluent setters for a video model: a key, the video id, a callback taking a string, and a
 * callback taking a string and a YouTubePlayer. Each returns the builder so calls can be chained.
 */
package app.cards;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public interface YoutubeVideoModelBuilder {
    YoutubeVideoModelBuilder setKey(CharSequence charSequence);

    YoutubeVideoModelBuilder setOnClick(Function1<? super String, Unit> onClick);

    YoutubeVideoModelBuilder setOnVideoStateChange(Function2<? super String, ? super YouTubePlayer, Unit> onVideoStateChange);

    YoutubeVideoModelBuilder setVideoId(String str);
}
