/*
 * Builds a news item's detail page: a top space and the body text when a body exists, then one
 * YouTube player when the item's video link yields a video id. The player's creation and click
 * hooks are wired to the two callbacks given to the constructor. These models are keyed through
 * setKey, not id.
 */
package cz.alrenex.a4e.screens.news.detail;

import com.airbnb.epoxy.TypedEpoxyController;

import app.cards.DescriptionModel;
import app.cards.SpaceModel;
import app.cards.YoutubeVideoModel;

import app.ui.YoutubeLinkParser;

import cz.alrenex.a4e.model.Link;
import cz.alrenex.a4e.model.NewsItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NewsDetailController extends TypedEpoxyController<NewsItem> {

    private final Function2<String, YouTubePlayer, Unit> onPlayerCreated;
    private final Function1<String, Unit> onPlayerReleased;

    @Override
    public void buildModels(NewsItem data) {
        Intrinsics.checkNotNullParameter(data, "data");

        String body = data.getBody();
        // The space and the description are added only together. With no body, the page starts
        // directly with the video, or is empty.
        if (body != null) {
            final SpaceModel space = new SpaceModel();
            space.id("top_space");
            add(space);

            final DescriptionModel description = new DescriptionModel();
            // The key is fixed, since a detail page holds at most one description.
            description.setKey("news_detail");
            description.setDescription(body);
            add(description);
        }

        Link youtubeVideoLink = data.getYoutubeVideoLink();
        if (youtubeVideoLink != null) {
            // A link with no extractable id adds no player and no other model.
            String videoId = YoutubeLinkParser.extractYoutubeId(youtubeVideoLink);
            if (videoId != null) {
                YoutubeVideoModel youtube = new YoutubeVideoModel();
                // The key follows the "youtube_video_" plus video id form, for example
                // "youtube_video_" followed by the extracted id.
                youtube.setKey("youtube_video_" + videoId);
                youtube.setVideoId(videoId);
                // Player creation goes to the state-change hook, and player release goes to the
                // click hook.
                youtube.setOnVideoStateChange(onPlayerCreated);
                youtube.setOnClick(onPlayerReleased);
                add(youtube);
            }
        }
    }

    public NewsDetailController(Function2<? super String, ? super YouTubePlayer, Unit> onPlayerCreated,
                                Function1<? super String, Unit> onPlayerReleased) {
        Intrinsics.checkNotNullParameter(onPlayerCreated, "onPlayerCreated");
        Intrinsics.checkNotNullParameter(onPlayerReleased, "onPlayerReleased");
        this.onPlayerCreated = (Function2<String, YouTubePlayer, Unit>) onPlayerCreated;
        this.onPlayerReleased = (Function1<String, Unit>) onPlayerReleased;
    }
}
