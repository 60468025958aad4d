/*
 * Turns one SessionDetailData value into the card models of a session detail screen. The seven
 * callbacks given at construction wire clicks, likes and video player events into those cards. The
 * data lives in a delegated property that starts as null. The session's link list is read twice
 * and split by YoutubeLinkParser: links with a YouTube id become video cards, every other link
 * becomes a link card, and both groups are de-duplicated before ids are built from them.
 */
package cz.alrenex.a4e.screens.sessiondetail;

import com.airbnb.epoxy.EpoxyController;
import com.greencopper.coloursofostrava.R;

import cz.alrenex.a4e.model.CustomField;
import cz.alrenex.a4e.model.Link;
import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.repository.SessionDetailData;

import app.epoxy2.EpoxyAdapterKt;

import app.ui.NotificationIconResources;
import app.ui.YoutubeLinkParser;

import app.cards.CustomFieldModel;
import app.cards.DescriptionModel;
import app.cards.LinkModel;
import app.cards.ListHeadingModel;
import app.cards.SessionModel;
import app.cards.SessionCardModel;
import app.cards.TagsModel;
import app.cards.YoutubeVideoModel;

import app.performers.PerformerModel;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.properties.ReadWriteProperty;

/**
 * Builds the detail screen in a fixed order: main card, sub-sessions (or else performers), custom fields, description,
 * videos, tags, other links. Each section is skipped when its data is null or empty.
 */
public final class SessionDetailController extends EpoxyController {

    /**
     * Handed to every link card; YouTube links never reach it because they are shown as video
     * cards.
     */
    private final Function1<Link, Unit> onLinkClick;
    private final Function1<SessionData, Unit> onSessionClick;
    private final Function1<SessionData, Unit> onLikeSessionClick;
    /**
     * Shared by the main card's title click and each sub-session card's secondary click.
     */
    private final Function1<String, Unit> onVenueClick;
    private final Function1<Performer, Unit> onPerformerClick;

    /**
     * The player callbacks are never invoked in this class; they are only handed to every video
     * card.
     */
    private final Function2<String, YouTubePlayer, Unit> onPlayerCreated;
    private final Function1<String, Unit> onPlayerReleased;

    private final ReadWriteProperty sessionDetailData = EpoxyAdapterKt.adapterProperty(this, null);

    public final SessionDetailData getSessionDetailData() {
        return (SessionDetailData) sessionDetailData.getValue(this, $$delegatedProperties[0]);
    }

    public final void setSessionDetailData(SessionDetailData value) {
        sessionDetailData.setValue(this, $$delegatedProperties[0], value);
    }

    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(SessionDetailController.class, "sessionDetailData", "getSessionDetailData()Lcz/alrenex/a4e/model/repository/SessionDetailData;", 0))};

    public SessionDetailController(Function1<? super Link, Unit> onLinkClick, Function1<? super SessionData, Unit> onSessionClick, Function1<? super SessionData, Unit> onLikeSessionClick, Function1<? super String, Unit> onVenueClick, Function1<? super Performer, Unit> onPerformerClick, Function2<? super String, ? super YouTubePlayer, Unit> onPlayerCreated, Function1<? super String, Unit> onPlayerReleased) {
        Intrinsics.checkNotNullParameter(onLinkClick, "onLinkClick");
        Intrinsics.checkNotNullParameter(onSessionClick, "onSessionClick");
        Intrinsics.checkNotNullParameter(onLikeSessionClick, "onLikeSessionClick");
        Intrinsics.checkNotNullParameter(onVenueClick, "onVenueClick");
        Intrinsics.checkNotNullParameter(onPerformerClick, "onPerformerClick");
        Intrinsics.checkNotNullParameter(onPlayerCreated, "onPlayerCreated");
        Intrinsics.checkNotNullParameter(onPlayerReleased, "onPlayerReleased");

        this.onLinkClick = (Function1<Link, Unit>) onLinkClick;
        this.onSessionClick = (Function1<SessionData, Unit>) onSessionClick;
        this.onLikeSessionClick = (Function1<SessionData, Unit>) onLikeSessionClick;
        this.onVenueClick = (Function1<String, Unit>) onVenueClick;
        this.onPerformerClick = (Function1<Performer, Unit>) onPerformerClick;
        this.onPlayerCreated = (Function2<String, YouTubePlayer, Unit>) onPlayerCreated;
        this.onPlayerReleased = (Function1<String, Unit>) onPlayerReleased;
    }

    @Override
    public void buildModels() {
        SessionDetailData data = getSessionDetailData();
        // Returning before any add leaves the built list empty, which is what a null value,
        // including the initial one, produces.
        if (data == null) {
            return;
        }

        // Main card
        SessionModel sessionModel = new SessionModel();
        // The main card is keyed by the session's own id, while the headings use fixed strings
        // such as subSessions or performers.
        sessionModel.id(data.getSession().getId());
        sessionModel.sessionData(data);
        sessionModel.onTitleClick(onVenueClick);
        sessionModel.onLikeClick(onLikeSessionClick);
        add(sessionModel);

        // Subsessions
        if (!data.getSubSessions().isEmpty()) {
            ListHeadingModel headerModel = new ListHeadingModel();
            headerModel.id("subSessions");
            headerModel.setTitleRes(R.string.session_detail_content);
            add(headerModel);

            // Sub-session cards get the click, venue and like callbacks, and a long press goes to
            // the like callback as in the schedule list.
            for (SessionData subSession : data.getSubSessions()) {
                SessionCardModel cardModel = new SessionCardModel();
                cardModel.id(subSession.getSession().getId());
                cardModel.sessionData(subSession);
                cardModel.onClickListener(onSessionClick);
                cardModel.onSecondaryClickListener(onVenueClick);
                cardModel.onLongClickListener(onLikeSessionClick);
                add(cardModel);
            }
        }

        // Performers
        if (!data.getPerformers().isEmpty() && data.getSubSessions().isEmpty()) {
            ListHeadingModel headerModel = new ListHeadingModel();
            headerModel.id("performers");
            headerModel.setTitleRes(NotificationIconResources.performersMusicRes);
            add(headerModel);

            for (Performer performer : data.getPerformers()) {
                PerformerModel performerModel = new PerformerModel();
                performerModel.id(performer.getId());
                performerModel.performer(performer);
                performerModel.onClick(onPerformerClick);
                add(performerModel);
            }
        }

        // Custom fields

        List<CustomField> customFields = data.getSession().getCustomFields();
        if (customFields != null) {
            List<CustomField> distinctCustomFields = new ArrayList<>();
            HashSet<String> keys = new HashSet<>();
            for (CustomField customField : customFields) {
                // HashSet.add returns false for a name already seen, so the first field with each
                // name is kept in its original order. Names A, B, A give cards for A and B only.
                if (keys.add(customField.getName())) {
                    distinctCustomFields.add(customField);
                }

            }

            for (CustomField customField : distinctCustomFields) {
                CustomFieldModel cardModel = new CustomFieldModel();
                // Ids are built from the field name, which the de-duplication above keeps unique
                // within this section.
                cardModel.id("custom_field_" + customField.getName());
                cardModel.setCustomField(customField);
                add(cardModel);
            }
        }
        // Description
        String description = data.getSession().getDescription();
        // An empty string is skipped like null, but a string made only of spaces still produces a
        // description card.
        if (description != null && description.length() > 0) {
            DescriptionModel descriptionModel = new DescriptionModel();
            descriptionModel.id("description");
            descriptionModel.setDescription(description);
            add(descriptionModel);
        }

        // VIDEOS
        List<Link> links = data.getSession().getLinks();
        if (links != null) {
            List<String> videos = new ArrayList<>();
            for (Link link : links) {
                // A null id marks a link as not being a YouTube video; the same test later sends
                // such a link to the links section instead.
                String videoId = YoutubeLinkParser.extractYoutubeId(link);
                // List.contains keeps each video id once, in first-seen order, so two links to the
                // same video give one player card and no clashing youtube_video_ ids.
                if (videoId != null && !videos.contains(videoId)) {
                    videos.add(videoId);
                }
            }

            for (String video : videos) {
                YoutubeVideoModel videoModel = new YoutubeVideoModel();
                videoModel.id("youtube_video_" + video);
                videoModel.setVideoId(video);
                videoModel.setOnVideoStateChange(onPlayerCreated);
                videoModel.setOnClick(onPlayerReleased);
                add(videoModel);
            }

        }

        // Tags

        List<String> tags = data.getSession().getTags();
        // The heading and the tags card are added together, so the heading never appears without
        // tags.
        if (tags != null && !tags.isEmpty()) {
            ListHeadingModel headerModel = new ListHeadingModel();
            headerModel.id("tags_title");
            headerModel.setTitleRes(R.string.session_detail_tags);
            add(headerModel);

            TagsModel tagsModel = new TagsModel();
            tagsModel.clearTags();
            tagsModel.setTags(tags);
            add(tagsModel);
        }

        // Links
        links = data.getSession().getLinks();
        if (links != null) {

            List<Link> clearLinks = new ArrayList<>();
            for (Link link : links) {
                String videoId = YoutubeLinkParser.extractYoutubeId(link);
                if (videoId == null) {
                    clearLinks.add(link);
                }
            }

            // Checked before de-duplication; removing repeated uris never empties a non-empty
            // list, so the heading always has at least one link below it.
            if (!clearLinks.isEmpty()) {
                ListHeadingModel headerModel = new ListHeadingModel();
                headerModel.id("links");
                headerModel.setTitleRes(R.string.session_detail_links);
                add(headerModel);

                // Links with the same uri are shown only once.
                List<Link> distinctLinks = new ArrayList<>();
                HashSet<String> uris = new HashSet<>();
                for (Link link : clearLinks) {
                    // Worked example: links u1, a YouTube link, u1, u2 give one video card and
                    // link cards for u1 and u2, with the second u1 dropped here.
                    if (uris.add(link.getUri())) {
                        distinctLinks.add(link);
                    }

                }

                // Now we can create LinkModels with ids that won't clash.
                for (Link link : distinctLinks) {
                    LinkModel linkModel = new LinkModel();
                    linkModel.id("link_" + link.getUri());
                    linkModel.setLink(link);
                    linkModel.setOnLinkClick(onLinkClick);
                    add(linkModel);
                }
            }
        }
    }
}
