package cz.alrenex.a4e.screens.news.detail;

import com.airbnb.epoxy.TypedEpoxyController;

import app.cards.DescriptionModel;
import app.cards.SpaceModel;
import app.cards.YoutubeVideoModel;

import app.ui.YoutubeLinkParser;

import cz.alrenex.a4e.model.Link;
import cz.alrenex.a4e.model.NewsItem;

import d7.s8_2;

import eh.o_2;

import gc.e_2;

import rh.l_2;
import rh.p;

/**
 * Detail of one news item: an optional spacer and body text, then an optional YouTube video.
 */
public final class NewsDetailController extends TypedEpoxyController<NewsItem> {

    private final p<String, e_2, o_2> onPlayerCreated;
    private final l_2<String, o_2> onPlayerReleased;

    @Override
    public void buildModels(NewsItem data) {
        s8_2.h(data, "data");

        String body = data.getBody();
        // The spacer and text appear only with a body. Without one, the video, if any, becomes the
        // first row.
        if (body != null) {
            final SpaceModel space = new SpaceModel();
            // Fixed keys are enough here, since each of these models is added at most once per
            // build.
            space.setKey("top_space");
            add(space);

            final DescriptionModel description = new DescriptionModel();
            description.setKey("news_detail");
            description.setDescription(body);
            add(description);
        }

        Link youtubeVideoLink = data.getYoutubeVideoLink();
        if (youtubeVideoLink != null) {
            String videoId = YoutubeLinkParser.extractYoutubeId(youtubeVideoLink);
            // A link that yields no video id adds nothing. The key includes the video id, so
            // different videos get different keys.
            if (videoId != null) {
                YoutubeVideoModel youtube = new YoutubeVideoModel();
                youtube.setKey("youtube_video_" + videoId);
                youtube.setVideoId(videoId);
                youtube.setOnVideoStateChange(onPlayerCreated);
                youtube.setOnClick(onPlayerReleased);
                add(youtube);
            }
        }
    }

    public NewsDetailController(p<? super String, ? super e_2, o_2> onPlayerCreated,
                                l_2<? super String, o_2> onPlayerReleased) {
        s8_2.h(onPlayerCreated, "onPlayerCreated");
        s8_2.h(onPlayerReleased, "onPlayerReleased");
        this.onPlayerCreated = (p<String, e_2, o_2>) onPlayerCreated;
        this.onPlayerReleased = (l_2<String, o_2>) onPlayerReleased;
    }
}
