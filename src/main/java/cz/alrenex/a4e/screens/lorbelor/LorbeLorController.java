/*
 * Builds the scrolling list for one performer's detail page from a single LorbeLorData value held
 * through a delegated property. The value starts as null and is replaced through setLorbeLorData,
 * and buildModels reads it back through getLorbeLorData on each build. The performer's links are
 * walked twice. The first pass turns links that yield a YouTube id into video players. The second
 * pass keeps the rest as web links. Click and player callbacks given to the constructor are handed
 * unchanged to the card models.
 */
package cz.alrenex.a4e.screens.lorbelor;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.greencopper.coloursofostrava.R;

import app.cards.CustomFieldModel;
import app.cards.DescriptionModel;
import app.cards.LinkModel;
import app.cards.ListHeadingModel;
import app.cards.SessionModel;
import app.cards.TagsModel;
import app.cards.YoutubeVideoModel;

import app.epoxy2.EpoxyAdapterKt;

import app.ui.YoutubeLinkParser;

import cz.alrenex.a4e.model.CustomField;
import cz.alrenex.a4e.model.Link;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.repository.LorbeLorData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

/**
 * Performer detail, built in this order: sessions, custom fields, description, YouTube videos,
 * tags, then the remaining links. Data comes from the lorbeLorData property.
 */
public final class LorbeLorController extends EpoxyController {
    /**
     * Holds one property reference, built in the static block. Index 0 is the descriptor that both
     * accessors pass to lorbeLorData$delegate.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    private final Context context;
    private final Function1<Link, Unit> onLinkClick;
    private final Function1<SessionData, Unit> onSessionClick;
    private final Function1<SessionData, Unit> onLikeSessionClick;
    private final Function1<String, Unit> onVenueClick;
    private final Function2<String, YouTubePlayer, Unit> onPlayerCreated;
    private final Function1<String, Unit> onPlayerReleased;

    /**
     * Backing store for lorbeLorData. It is created by adapterProperty with null as the starting
     * value, and it is read and written only through getLorbeLorData and setLorbeLorData.
     */
    private final ReadWriteProperty lorbeLorData$delegate;

    /**
     * Each of the seven arguments goes through checkNotNullParameter, which throws on null. The
     * casts only narrow the wildcard function types so they can be stored in the fields.
     */
    public LorbeLorController(Context context,
                                     Function1<? super Link, Unit> onLinkClick,
                                     Function1<? super SessionData, Unit> onSessionClick,
                                     Function1<? super SessionData, Unit> onLikeSessionClick,
                                     Function1<? super String, Unit> onVenueClick,
                                     Function2<? super String, ? super YouTubePlayer, Unit> onPlayerCreated,
                                     Function1<? super String, Unit> onPlayerReleased
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onLinkClick, "onLinkClick");
        Intrinsics.checkNotNullParameter(onSessionClick, "onSessionClick");
        Intrinsics.checkNotNullParameter(onLikeSessionClick, "onLikeSessionClick");
        Intrinsics.checkNotNullParameter(onVenueClick, "onVenueClick");
        Intrinsics.checkNotNullParameter(onPlayerCreated, "onPlayerCreated");
        Intrinsics.checkNotNullParameter(onPlayerReleased, "onPlayerReleased");
        this.context = context;
        this.onLinkClick = (Function1<Link, Unit>) onLinkClick;
        this.onSessionClick = (Function1<SessionData, Unit>) onSessionClick;
        this.onLikeSessionClick = (Function1<SessionData, Unit>) onLikeSessionClick;
        this.onVenueClick = (Function1<String, Unit>) onVenueClick;
        this.onPlayerCreated = (Function2<String, YouTubePlayer, Unit>) onPlayerCreated;
        this.onPlayerReleased = (Function1<String, Unit>) onPlayerReleased;
        // The starting value is null, so buildModels returns without adding anything until data is
        // set.
        this.lorbeLorData$delegate = EpoxyAdapterKt.adapterProperty(this, (LorbeLorData) null);
    }

    @Override
    public void buildModels() {
        LorbeLorData lorbeLorData = getLorbeLorData();
        if (lorbeLorData == null) {
            return;
        }
        // The like button appears only when the performer has several sessions. With one session
        // this is 1 > 1, which is false. With two it is true.
        boolean multipleSessions = lorbeLorData.getSessions().size() > 1;

        for (SessionData sessionData : lorbeLorData.getSessions()) {

            SessionModel sessionModel = new SessionModel();
            sessionModel.id(sessionData.getSession().getId());
            sessionModel.sessionData(sessionData);
            sessionModel.onTitleClick(this.onVenueClick);
            sessionModel.onLikeClick(this.onLikeSessionClick);
            sessionModel.showLikeButton(multipleSessions);
            add(sessionModel);
        }

        Iterable customFields = lorbeLorData.getPerformer().getCustomFields();
        if (customFields != null) {
            // keep only the first field of each name
            HashSet<Object> fieldNames = new HashSet<>();
            ArrayList<CustomField> distinctFields = new ArrayList<>();
            for (Object item : customFields) {
                CustomField field = (CustomField) item;
                // HashSet.add returns false for a name already seen, so only the first field of
                // each name reaches distinctFields and input order is kept. For example, names A,
                // B, A yield the first A, then B.
                if (fieldNames.add(field.getName())) {
                    distinctFields.add(field);
                }
            }

            for (CustomField key : distinctFields) {
                CustomFieldModel customFieldModel = new CustomFieldModel();
                // Names are unique after the filter above, so these ids cannot collide with each
                // other.
                customFieldModel.id("custom_field_" + key.getName());
                customFieldModel.setCustomField(key);
                this.add(customFieldModel);
            }
        }

        String description = lorbeLorData.getPerformer().getDescription();
        // Both a null and an empty description skip the card.
        if (description != null && description.length() > 0) {
            DescriptionModel descriptionModel = new DescriptionModel();
            descriptionModel.id("description");
            descriptionModel.setDescription(description);
            this.add(descriptionModel);
        }

        Iterable links = lorbeLorData.getPerformer().getLinks();
        if (links != null) {
            // The list keeps first-seen order, and the contains check drops repeats. Two links to
            // the same video therefore produce one player with id "youtube_video_" plus that id.
            ArrayList<String> videoIds = new ArrayList<>();
            for (Link link : (Iterable<Link>) links) {
                String videoId = YoutubeLinkParser.extractYoutubeId(link);
                if (videoId != null && !videoIds.contains(videoId)) {
                    videoIds.add(videoId);
                }
            }

            for (String videoId : videoIds) {
                YoutubeVideoModel youtubeModel = new YoutubeVideoModel();
                youtubeModel.id("youtube_video_" + videoId);
                youtubeModel.setVideoId(videoId);
                // Player creation goes to the state-change hook, and player release goes to the
                // click hook.
                youtubeModel.setOnVideoStateChange(this.onPlayerCreated);
                youtubeModel.setOnClick(this.onPlayerReleased);
                this.add(youtubeModel);
            }
        }

        List<String> tags = lorbeLorData.getPerformer().getTags();
        // The heading and the tag card are added together, and only when at least one tag exists.
        if (tags != null && !tags.isEmpty()) {
            ListHeadingModel tagsHeading = new ListHeadingModel();
            tagsHeading.id("tags_title");
            tagsHeading.setTitleRes(R.string.session_detail_tags);
            this.add(tagsHeading);
            TagsModel tagsModel = new TagsModel();
            tagsModel.clearTags();
            tagsModel.setTags(tags);
            this.add(tagsModel);
        }

        // The same links are read again. Here a link is kept only when no YouTube id can be
        // extracted, so each link becomes either a video above or a web link here, not both.
        Iterable otherLinks = lorbeLorData.getPerformer().getLinks();
        if (otherLinks != null) {
            // links that are not YouTube videos
            ArrayList<Link> webLinks = new ArrayList<>();
            for (Object item : otherLinks) {
                if (YoutubeLinkParser.extractYoutubeId((Link) item) == null) {
                    webLinks.add((Link) item);
                }
            }

            // The heading depends on the unfiltered web links. If all of them share one URI, the
            // heading still shows, above a single link.
            if (!webLinks.isEmpty()) {
                ListHeadingModel linksHeading = new ListHeadingModel();
                linksHeading.id("links");
                linksHeading.setTitle(this.context.getString(R.string.performer_detail_links));
                this.add(linksHeading);

                HashSet<Object> uris = new HashSet<>();
                ArrayList<Link> distinctLinks = new ArrayList<>();
                for (Link webLink : webLinks) {
                    // Links are deduplicated by URI with the first one winning. This keeps the
                    // "link_" plus URI ids below distinct.
                    if (uris.add(webLink.getUri())) {
                        distinctLinks.add(webLink);
                    }
                }

                for (Link link : distinctLinks) {
                    LinkModel linkModel = new LinkModel();
                    linkModel.id("link_" + link.getUri());
                    linkModel.setLink(link);
                    linkModel.setOnLinkClick(this.onLinkClick);
                    this.add(linkModel);
                }
            }
        }
    }

    public final LorbeLorData getLorbeLorData() {
        // $$delegatedProperties[0] describes the lorbeLorData property and is passed to the
        // delegate on every get and set.
        return (LorbeLorData) this.lorbeLorData$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Uses the same descriptor as the getter. Any null or non-null value is passed straight to the
     * delegate.
     */
    public final void setLorbeLorData(LorbeLorData data) {
        this.lorbeLorData$delegate.setValue(this, $$delegatedProperties[0], data);
    }

    static {
        // Class initialisation fills the descriptor array before any instance can call the
        // accessors.
        KProperty[] descriptors = new KProperty[1];
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(LorbeLorController.class, "lorbeLorData", "getLorbeLorData()Lcz/alrenex/a4e/model/repository/LorbeLorData;", 0);
        Reflection.mutableProperty1(reference);
        descriptors[0] = reference;
        $$delegatedProperties = descriptors;
    }
}
