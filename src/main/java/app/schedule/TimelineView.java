/*
 * Draws a scrollable schedule grid for one day, with one row of session cards per venue laid out
 * along a time axis. A pinned header holds the time labels, a highlight and line mark the current
 * time, and cards can show friend avatars. setData derives the day's start minute and length,
 * updateMetrics turns these and the view size into scroll limits and text metrics, and onDraw
 * paints everything from the current scroll offsets. Each frame, onDraw rebuilds venueBounds and
 * sessionBounds, which the inner GestureListener reads to turn single taps into venue or session
 * callbacks. The same listener drives drag and fling scrolling through the shared Scroller, whose
 * animation onDraw advances frame by frame.
 */
package app.schedule;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.core.content.res.ResourcesCompat;

import com.google.firebase.Timestamp;
import com.greencopper.coloursofostrava.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.Venue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.koin.java.KoinJavaComponent;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import app.ui.EllipsizedTextRenderer;
import app.ui.ViewExtensionsKt;
import app.ui.SessionTimeFormatter;
import app.schedule.TimelineConfig;
import dates.TimestampMinutes;
import timeline.ScheduleData;
import org.jetbrains.anko.DimensionsKt;
import app.ui.ViewHelpers;
import app.util.ColorExt;

/**
 * A ViewGroup with no children: everything is painted in onDraw, and onLayout is left empty.
 */
public final class TimelineView extends ViewGroup {
    /**
     * Multiplied by minute differences wherever it is used, so it is the width in pixels of one
     * minute of timeline, taken from TimelineConfig's interval width over interval minutes.
     */
    public final int pixelsPerHour;
    public final int headerHeight;
    /**
     * Null until setData is given a value; while it is null, onDraw draws nothing and
     * updateMetrics must not run.
     */
    public ScheduleData data;
    /**
     * Epoch minute at which the day starts, set by setData; every x position is (minute -
     * firstHour) * pixelsPerHour + gridLeft.
     */
    public int firstHour;
    /**
     * Length of the day in minutes (end minute minus start minute); multiplied by pixelsPerHour it
     * gives the timeline width.
     */
    public int durationHours;
    /**
     * Scroll limits computed by updateMetrics; the gesture listener and scrollToNow clamp offsets
     * to 0 up to these values.
     */
    public int maxScrollX;
    public int maxScrollY;
    /**
     * Label interval in minutes from TimelineConfig; header labels fall on multiples of it.
     */
    public final float scale;
    public int gap;
    public final int minutesPerHour;
    public final int gridLeft;
    public int hourLabelWidth;
    public int minuteLabelWidth;
    public int hourTextHeight;
    public int minuteTextHeight;
    /**
     * Width of a full label pair: hour digits plus gap plus minute digits. Labels are shifted left
     * by half of it so the pair centres on its tick.
     */
    public int timeLabelSpacing;
    public int sessionInfoTextHeight;
    public final int contentTopPadding;
    public final int bottomPadding;
    public final int rowGap;
    public final int venueHeaderHeight;
    public final int horizontalPadding;
    public int venueNameTextHeight;
    public final int cardHeight;
    public final int cardRadius;
    /**
     * Vertical space per venue: name header, gap, card and bottom gap. Venue i's row starts at
     * contentTopPadding + headerHeight + i * rowHeight.
     */
    public final int rowHeight;
    public final int cardInnerPadding;
    /**
     * Left text padding used instead of cardInnerPadding on liked cards, leaving room for the 28
     * dp ribbon drawn at the card's left edge.
     */
    public final int likedSessionInset;
    public final int offscreenIconGap;
    public final int avatarSize;
    public final int avatarRadius;
    public final int avatarsGap;
    public final int maxAvatars;
    /**
     * Horizontal step between overlapping avatars: half an avatar at the tightest, and a full
     * avatar (touching, no overlap) at maxAvatarStep.
     */
    public final int avatarStep;
    public final int maxAvatarStep;
    public final int overflowBadgeSize;
    public final int overflowRadius;
    public int overflowTextHeight;
    /**
     * Decoded once; updateMetrics crops it to the area below the header into
     * timelineBackgroundScaled, recycling the previous crop.
     */
    public final Bitmap timelineBackground;
    public Bitmap timelineBackgroundScaled;
    /**
     * Scratch rectangle reused for every venue header, card and the header bar in onDraw; anything
     * that must be kept is copied into a new Rect first.
     */
    public final Rect tempRect = new Rect();
    public final Rect textBoundsRect = new Rect();
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint headerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint nowHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint hourTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint minuteTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint venueTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint cardShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint likedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint infoPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final Paint nowLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint avatarBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint overflowTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Drawable likedIcon;
    public final Drawable offscreenIcon;
    /**
     * Holds fling animation state: onDown stops it, onFling starts it and onDraw applies its
     * positions.
     */
    public final Scroller scroller = new Scroller(getContext());
    public final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureListener());

    /**
     * Venue and session hit areas in content coordinates, cleared and refilled on every onDraw in
     * drawing order; single taps are matched against the last frame's entries.
     */
    public final LinkedHashMap venueBounds = new LinkedHashMap<Venue, Rect>();
    public final LinkedHashMap sessionBounds = new LinkedHashMap<SessionData, Rect>();
    /**
     * Avatar bitmaps loaded so far, plus loads in progress, read by onDraw when drawing friend
     * avatars.
     */
    public final ImageCache imageCache = new ImageCache(new TimelineRefreshAction(this));

    /**
     * Pixel scroll offsets divided by pixelsPerHour, so these are the minute offsets from
     * firstHour of the left and right visible edges.
     */
    public int firstVisibleHour;
    public int lastVisibleHour;

    /**
     * Created on the first call to getSessionTimeFormatter, with synchronized initialization.
     */
    public final Lazy sessionTimeFormatter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TimelineResolver(new KoinComponentProvider()));

    /**
     * Tap callbacks called from GestureListener.onSingleTapUp; when null, taps of that kind do
     * nothing.
     */
    public Function1<? super Venue, Unit> onVenueTapListener;

    public Function1<? super Session, Unit> onSessionTapListener;

    /**
     * Called at the end of every onDraw with whether the now line lies within the visible width,
     * and with false outside the day.
     */
    public Function1<? super Boolean, Unit> onNowLineDrawListener;

    public TimelineView(Context context) {
        super(context, null, 0);
        float intervalWidth = TimelineConfig.intervalWidth;
        float intervalMinutes = TimelineConfig.intervalMinutes;
        // dip returns whole pixels, so every position is an integer multiple of this per-minute
        // width.
        pixelsPerHour = DimensionsKt.dip(getContext(), intervalWidth / intervalMinutes);
        headerHeight = TimelineDimens.dp(this, "context", 28);
        int headerColor = ViewHelpers.colorWithAlpha(this, R.color.textPrimary, 30);
        int nowHighlightColor = ViewHelpers.colorWithAlpha(this, R.color.background, 60);
        int timeTextColor = ViewHelpers.color(this, R.color.textPrimary);
        int hourTextSize = DimensionsKt.sp(getContext(), 13);
        int minuteTextSize = DimensionsKt.sp(getContext(), 8);
        scale = intervalMinutes;
        int backgroundColor = ViewHelpers.color(this, R.color.background);
        gap = DimensionsKt.dip(getContext(), 1.5F);
        int gridColor = ViewHelpers.colorWithAlpha(this, R.color.textPrimary, 10);
        minutesPerHour = 60;
        gridLeft = TimelineDimens.dp(this, "context", 16);
        contentTopPadding = TimelineDimens.dp(this, "context", 16);
        bottomPadding = TimelineDimens.dp(this, "context", 16);
        rowGap = TimelineDimens.dp(this, "context", 6);
        int rowBottomGap = TimelineDimens.dp(this, "context", 14);
        venueHeaderHeight = TimelineDimens.dp(this, "context", 24);
        horizontalPadding = TimelineDimens.dp(this, "context", 12);
        int venueTextColor = ViewHelpers.colorWithAlpha(this, R.color.textPrimary, 50);
        int venueTextSize = DimensionsKt.sp(getContext(), 10);
        cardHeight = TimelineDimens.dp(this, "context", 68);
        cardRadius = getContext().getResources().getDimensionPixelSize(R.dimen.card_radius);
        // rowBottomGap only contributes to this sum; nothing else reads it.
        rowHeight = venueHeaderHeight + cardHeight + rowGap + rowBottomGap;
        int cardColor = ViewHelpers.color(this, R.color.box);
        int shadowColor = ColorExt.withAlpha(-16777216, 10);
        int likedColor = ViewHelpers.color(this, R.color.secondary);
        int titleColor = ViewHelpers.color(this, R.color.textPrimary);
        int titleTextSize = DimensionsKt.sp(getContext(), 13);
        cardInnerPadding = TimelineDimens.dp(this, "context", 8);
        int infoColor = ViewHelpers.colorWithAlpha(this, R.color.textPrimary, 60);
        int infoTextSize = DimensionsKt.sp(getContext(), 13);
        likedSessionInset = TimelineDimens.dp(this, "context", 36);
        offscreenIconGap = TimelineDimens.dp(this, "context", 4);
        avatarSize = TimelineDimens.dp(this, "context", 18);
        avatarRadius = avatarSize / 2;
        avatarsGap = TimelineDimens.dp(this, "context", 20);
        // At most four avatar slots per card, the last of which may become an overflow badge.
        maxAvatars = 4;
        avatarStep = avatarRadius;
        maxAvatarStep = avatarSize;
        overflowBadgeSize = TimelineDimens.dp(this, "context", 20);
        overflowRadius = overflowBadgeSize / 2;
        int overflowTextColor = ViewHelpers.colorWithAlpha(this, R.color.textPrimary, 50);
        int overflowTextSize = DimensionsKt.sp(getContext(), 10);
        int nowLineColor = ViewHelpers.color(this, R.color.secondary);
        timelineBackground = BitmapFactory.decodeResource(getResources(), R.drawable.timeline_bg);

        backgroundPaint.setColor(backgroundColor);
        headerPaint.setColor(headerColor);
        nowHighlightPaint.setColor(nowHighlightColor);
        hourTextPaint.setColor(timeTextColor);
        hourTextPaint.setTextSize(hourTextSize);
        minuteTextPaint.setColor(timeTextColor);
        minuteTextPaint.setTextSize(minuteTextSize);
        gridPaint.setColor(gridColor);
        gridPaint.setStrokeWidth(TimelineDimens.dp(this, "context", 1));
        // Alpha 102 of 255, so the background image and the offscreen icon are drawn at about 40%
        // opacity.
        bitmapPaint.setAlpha(102);
        venueTextPaint.setColor(venueTextColor);
        venueTextPaint.setTextSize(venueTextSize);
        venueTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        venueTextPaint.setLetterSpacing(0.1F);
        cardShadowPaint.setColor(cardColor);
        // Card fill colour with a soft shadow; the same setup is repeated for avatar backgrounds
        // below.
        cardShadowPaint.setShadowLayer(TimelineDimens.dp(this, "context", 8), 0.0F, 0.0F, shadowColor);
        likedPaint.setColor(likedColor);
        titlePaint.setColor(titleColor);
        titlePaint.setTextSize(titleTextSize);
        Typeface titleTypeface = ResourcesCompat.getFont(context, R.font.condensed_bold);
        // Throws at construction if getFont returned null.
        Objects.requireNonNull(titleTypeface);
        titlePaint.setTypeface(titleTypeface);
        infoPaint.setColor(infoColor);
        infoPaint.setTextSize(infoTextSize);
        nowLinePaint.setColor(nowLineColor);
        nowLinePaint.setStrokeWidth(TimelineDimens.dp(this, "context", 1));
        avatarBackgroundPaint.setColor(cardColor);
        avatarBackgroundPaint.setShadowLayer(TimelineDimens.dp(this, "context", 8), 0.0F, 0.0F, shadowColor);
        overflowTextPaint.setColor(overflowTextColor);
        overflowTextPaint.setTextSize(overflowTextSize);
        overflowTextPaint.setTextAlign(Paint.Align.CENTER);

        Drawable liked = ViewHelpers.drawable(this, R.drawable.ic_timeline_liked_session);
        if (liked != null) {
            // A Drawable draws into its bounds, so the liked icon is sized once to its intrinsic
            // size here and later placed by translating the canvas instead of calling setBounds.
            liked.setBounds(0, 0, liked.getIntrinsicWidth(), liked.getIntrinsicHeight());
        }
        likedIcon = liked;

        Drawable offscreen = ViewHelpers.drawable(this, R.drawable.ic_offscreen);
        // mutate gives this view its own drawable state, so the alpha set next does not change
        // other users of the same resource.
        Drawable mutatedOffscreen = offscreen != null ? offscreen.mutate() : null;
        if (mutatedOffscreen != null) {
            mutatedOffscreen.setAlpha(102);
        }
        offscreenIcon = mutatedOffscreen;

        // A ViewGroup skips onDraw by default; without this call the timeline would never paint.
        setWillNotDraw(false);
    }

    /**
     * Whole minutes since the Unix epoch, the same unit as firstHour and as session times divided
     * by 60.
     */
    public final int currentMinutes() {
        return (int) (System.currentTimeMillis() / 60 / 1000);
    }

    /**
     * Recomputes everything that depends on data and view size. Because of the requireNonNull
     * below, it must only run once data is set, which setData and onSizeChanged both check.
     */
    public final void updateMetrics() {
        int totalTimelineWidth = durationHours * pixelsPerHour;
        // Example: gridLeft 16, a duration of 600 minutes at 3 px each and a width of 1080 give 32
        // + 1800 - 1080 = 752. A timeline narrower than the view gives 0.
        maxScrollX = Math.max(0, gridLeft * 2 + totalTimelineWidth - getWidth());

        ScheduleData scheduleData = data;
        Objects.requireNonNull(scheduleData);
        int totalVenuesHeight = scheduleData.venueSessions.size() * rowHeight;
        // The header is pinned, so only the height minus headerHeight is available for rows. The
        // content is the top padding, one row per venue and the bottom padding.
        maxScrollY = Math.max(0, contentTopPadding + totalVenuesHeight + bottomPadding - (getHeight() - headerHeight));

        Bitmap bitmap = timelineBackgroundScaled;
        // The old crop is recycled before it is replaced; a new one is made for the current size.
        if (bitmap != null) bitmap.recycle();

        // No crop is made while the view has no width or no space below the header; onDraw then
        // skips the background.
        if (getWidth() > 0 && getHeight() > headerHeight) {
            // extractThumbnail scales and centre-crops the source to exactly the area below the
            // header.
            timelineBackgroundScaled = ThumbnailUtils.extractThumbnail(timelineBackground, getWidth(), getHeight() - headerHeight);
        } else {
            timelineBackgroundScaled = null;
        }

        // Label widths and heights come from measuring two digits, matching the two-digit hour and
        // minute strings drawn in the header.
        hourLabelWidth = (int) hourTextPaint.measureText("00");
        minuteLabelWidth = (int) minuteTextPaint.measureText("00");
        hourTextPaint.getTextBounds("00", 0, 2, textBoundsRect);
        hourTextHeight = textBoundsRect.height();
        minuteTextPaint.getTextBounds("00", 0, 2, textBoundsRect);
        minuteTextHeight = textBoundsRect.height();
        timeLabelSpacing = hourLabelWidth + gap + minuteLabelWidth;

        // Single-glyph heights are used to centre the info, venue and badge text vertically.
        infoPaint.getTextBounds("0", 0, "0".length(), textBoundsRect);
        sessionInfoTextHeight = textBoundsRect.height();

        venueTextPaint.getTextBounds("A", 0, "A".length(), textBoundsRect);
        venueNameTextHeight = textBoundsRect.height();
        overflowTextPaint.getTextBounds("0", 0, "0".length(), textBoundsRect);
        overflowTextHeight = textBoundsRect.height();

        // Both layout and drawing depend on the values just computed.
        refresh();
    }

    /**
     * invalidate schedules onDraw; requestLayout is also issued, although onLayout places nothing.
     */
    public final void refresh() {
        invalidate();
        requestLayout();
    }

    /**
     * While the day is in progress, scrolls so the current minute is centred horizontally and
     * keeps the vertical offset. Outside the day it returns to the top-left. Does nothing without
     * data.
     */
    public final void scrollToNow() {
        ScheduleData scheduleData = data;
        if (scheduleData == null) return;

        Timestamp timeFrom = scheduleData.day.getTimeFrom();
        Objects.requireNonNull(timeFrom);
        int startOfDay = TimestampMinutes.toMinutes(timeFrom);
        Timestamp timeTo = scheduleData.day.getTimeTo();
        Objects.requireNonNull(timeTo);
        int endOfDay = TimestampMinutes.toMinutes(timeTo);
        int now = currentMinutes();
        boolean isConferenceOngoing = startOfDay <= now && now <= endOfDay;

        if (isConferenceOngoing) {
            // Example: 90 minutes into the day at 4 px per minute, with gridLeft 16 and width 400,
            // gives 360 + 16 - 200 = 176, which is then clamped to 0 up to maxScrollX.
            scrollTo(RangesKt.coerceIn((((currentMinutes() - firstHour) * pixelsPerHour) + gridLeft) - (getWidth() / 2), new IntRange(0, maxScrollX)), getScrollY());
        } else {
            scrollTo(0, 0);
        }
    }

    /**
     * No child views exist, so there is nothing to place.
     */
    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {}

    /**
     * Paints in layers: background image, hour grid, venue rows with cards, then the pinned header
     * with time labels, then the now line. The header is drawn after the cards, so cards scrolled
     * upward disappear under it.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        if (data == null) return;

        // Converts the scroll position to minute offsets from the day start.
        firstVisibleHour = getScrollX() / pixelsPerHour;
        lastVisibleHour = (getScrollX() + getWidth()) / pixelsPerHour;

        // Hit areas are rebuilt from what this frame draws, so taps match the last painted layout.
        venueBounds.clear();
        sessionBounds.clear();

        if (timelineBackgroundScaled != null) {
            // Drawn at the scroll offset, so it stays fixed on screen below the header while the
            // content scrolls.
            canvas.drawBitmap(timelineBackgroundScaled, getScrollX(), getScrollY() + headerHeight, bitmapPaint);
        }

        // Absolute epoch minutes at the left and right visible edges.
        int hourStart = firstVisibleHour + firstHour;
        int hourEnd = lastVisibleHour + firstHour;

        // First whole hour at or after the left edge. Example: a left edge at minute 1,000,030
        // gives ceil(16667.17) = 16668, and 16668 × 60 = 1,000,080.
        int firstStep = (int) (float) Math.ceil(((float) hourStart / minutesPerHour)) * minutesPerHour;
        // Inclusive bound: a span of 150 minutes gives indices 0 to 2, so three hourly lines.
        int lastIndex = (hourEnd - hourStart) / minutesPerHour;
        for (int i = 0; i <= lastIndex; i++) {
            int minuteOfDay = firstStep + (i * minutesPerHour);

            float x = gridLeft + ((minuteOfDay - firstHour) * pixelsPerHour);
            // Lines start below the pinned header and run to the bottom of the visible area.
            float startY = getScrollY() + headerHeight;
            float stopX = gridLeft + ((minuteOfDay - firstHour) * pixelsPerHour);
            float stopY = getScrollY() + canvas.getHeight();
            canvas.drawLine(x, startY, stopX, stopY, gridPaint);
        }

        ScheduleData venueData = data;
        Objects.requireNonNull(venueData);
        venueData.venueSessions.entrySet().forEach(entry -> {

            Venue first = entry.getKey();
            List<SessionData> second = entry.getValue();
            ScheduleData currentData = data;
            Objects.requireNonNull(currentData);
            // The row position is the venue's index in the map's key order, found by a linear
            // search of the keys.
            int venueIndex = CollectionsKt.indexOf(currentData.venueSessions.keySet(), first);
            String name = first.getName();
            // Names are drawn upper-case; a null name draws as an empty label that still gets a
            // tappable padded rect.
            String venueName = name != null ? name.toUpperCase() : "";
            int venueNameLength = (int) venueTextPaint.measureText(venueName);

            // The left edge follows scrollX, so the venue name stays pinned at the left of the
            // screen while rows scroll horizontally; vertically it moves with the content.
            tempRect.left = getScrollX();
            tempRect.top = contentTopPadding + headerHeight + (rowHeight * venueIndex);
            // The hit rect is only as wide as the text plus padding on each side.
            tempRect.right = tempRect.left + venueNameLength + (2 * horizontalPadding);
            tempRect.bottom = tempRect.top + venueHeaderHeight;
            venueBounds.put(first, new Rect(tempRect));

            // A baseline at the header's middle plus half the cap height centres the name
            // vertically.
            canvas.drawText(venueName, tempRect.left + horizontalPadding, tempRect.top + (venueHeaderHeight / 2) + (venueNameTextHeight / 2), venueTextPaint);

            // Cards sit under the venue name header, after rowGap.
            int rowTop = contentTopPadding + headerHeight + (venueIndex * rowHeight) + venueHeaderHeight + rowGap;

            second.forEach(sessionData -> {

                Session session = sessionData.getSession();
                Timestamp timeFrom = session.getTimeFrom();
                Objects.requireNonNull(timeFrom);
                // Session times are taken as whole epoch minutes. A session that ends before it
                // starts is skipped and gets no hit area.
                int from = ((int) timeFrom.getSeconds()) / 60;
                Timestamp timeTo = session.getTimeTo();
                Objects.requireNonNull(timeTo);
                int to = ((int) timeTo.getSeconds()) / 60;
                if (from > to) return;

                // Each card is pulled in by 2 dp at both ends, so back-to-back sessions show a
                // gap.
                int cardInset = TimelineDimens.dp(this, "context", 2);
                boolean isLiked = sessionData.isLiked();
                int infoLeftPadding = isLiked ? likedSessionInset : cardInnerPadding;

                Rect rect = tempRect;
                Timestamp timeFrom2 = session.getTimeFrom();

                Objects.requireNonNull(timeFrom2);

                // Example: a session starting 120 minutes after firstHour, at 3 px per minute with
                // gridLeft 32 and a 2 px inset, gets left = 32 + 360 + 2 = 394.
                rect.left = gridLeft + (((int) timeFrom2.getSeconds() / 60 - firstHour) * pixelsPerHour) + cardInset;
                tempRect.top = rowTop;
                Rect rect2 = tempRect;
                Timestamp timeTo2 = session.getTimeTo();

                Objects.requireNonNull(timeTo2);

                rect2.right = gridLeft + (((int) timeTo2.getSeconds() / 60 - firstHour) * pixelsPerHour) - cardInset;
                tempRect.bottom = tempRect.top + cardHeight;
                int cardWidth = tempRect.width();

                // Copied because tempRect is changed again below for the liked ribbon and then
                // reused for the next card.
                sessionBounds.put(sessionData, new Rect(tempRect));

                canvas.drawRoundRect(new RectF(tempRect), cardRadius, cardRadius, cardShadowPaint);

                // The title is upper-cased, clipped to the card width minus both paddings (never
                // negative) and ended with an ellipsis.
                EllipsizedTextRenderer.drawEllipsizedText(
                        canvas,
                        session.getText().toUpperCase(),
                        titlePaint,
                        Math.max(0, cardWidth - infoLeftPadding - cardInnerPadding),
                        tempRect.left + infoLeftPadding,
                        tempRect.top + cardInnerPadding,
                        TextUtils.TruncateAt.END
                );

                // Start and end are formatted together by the lazily created formatter; a null
                // result draws as empty text.
                String infoText = getSessionTimeFormatter().format(session.getTimeFrom(), session.getTimeTo());
                int infoWidth = (int) infoPaint.measureText(infoText != null ? infoText : "");
                // The info baseline shares its vertical centre with the avatar row: card bottom
                // minus padding minus half an avatar, plus half the text height.
                canvas.drawText(infoText != null ? infoText : "", tempRect.left + infoLeftPadding, tempRect.bottom - cardInnerPadding - (avatarSize / 2) + (sessionInfoTextHeight / 2), infoPaint);

                int totalIconWidth = 0;
                // The offscreen icon follows the info text at two-thirds of its intrinsic size,
                // with its bottom aligned to the avatars' bottom edge.
                if (offscreenIcon != null && session.isOffscreen()) {
                    int iconLeft = tempRect.left + infoLeftPadding + infoWidth + offscreenIconGap;
                    int iconBottom = tempRect.bottom - cardInnerPadding;

                    // Example: a 24 px icon becomes 16 px. Its width plus the gap is then reserved
                    // so avatars do not cover it.
                    int iconX = (int) (((float) offscreenIcon.getIntrinsicWidth() * 2) / 3);
                    int iconY = (int) (((float) offscreenIcon.getIntrinsicHeight() * 2) / 3);

                    offscreenIcon.setBounds(iconLeft, iconBottom - iconY, iconLeft + iconX, iconBottom);
                    offscreenIcon.draw(canvas);
                    totalIconWidth = iconX + offscreenIconGap;
                }

                if (!sessionData.getFriendAvatars().isEmpty()) {
                    List<Image> avatars = sessionData.getFriendAvatars();

                    // Width left for avatars after the padding, the info text, the optional icon
                    // and a fixed gap.
                    int availableWidth = cardWidth - infoLeftPadding - infoWidth - totalIconWidth - avatarsGap - cardInnerPadding;
                    // How many avatars fit at minimum spacing: the first takes a full avatarSize
                    // and each further one avatarStep. Example: 50 px with an 18 px avatar and a 9
                    // px step gives (50 - 18) / 9 + 1 = 3 + 1 = 4.
                    int maxVisible = (availableWidth - avatarSize) / avatarStep + 1;

                    int target = Math.min(avatars.size(), maxAvatars);
                    // Capped by the number of friends and by maxAvatars, and floored at 0 when the
                    // width is too small.
                    int visible = RangesKt.coerceIn(maxVisible, new IntRange(0, target));

                    if (visible != 0) {
                        int overflow = avatars.size() - visible;
                        // When not all avatars fit, the last visible slot becomes a badge instead
                        // of an avatar, so one more is hidden. Example: 6 friends with 4 slots
                        // gives 2 + 1 = 3, so three avatars and "+3" account for all six.
                        if (overflow > 0) overflow += 1;

                        // A lone overflow badge is not drawn
                        if (visible != 1 || overflow <= 0) {
                            // The rightmost item is either the badge or a normal avatar, and its
                            // size decides how much width the spacing can use.
                            int lastSize = overflow > 0 ? overflowBadgeSize : avatarSize;

                            int overlapStep = avatarStep;
                            if (visible > 1) {
                                // Spreads the items to fill availableWidth, between half-overlap
                                // and touching. Example: 60 px, a 20 px badge and 4 items give 40
                                // / 3 = 13, which lies within 9 to 18.
                                overlapStep = RangesKt.coerceIn((availableWidth - lastSize) / (visible - 1), new IntRange(avatarStep, maxAvatarStep));
                            }

                            int itemsHiddenInStack = visible - 1;
                            // The stack is right-aligned: its left edge is totalStackWidth in from
                            // the card's inner right edge, so the last item ends exactly there.
                            int totalStackWidth = lastSize + (itemsHiddenInStack * overlapStep);
                            // Start at the right edge of the card
                            int currentRight = tempRect.right - cardInnerPadding;
                            int centerY = tempRect.bottom - cardInnerPadding - (avatarSize / 2);

                            for (int i = 0; i < visible; i++) {
                                // Only the last slot can be the badge. Later items are drawn over
                                // earlier ones, so each overlaps its left neighbour.
                                boolean isOverflowItem = (i == itemsHiddenInStack) && overflow > 0;
                                int currentSize = isOverflowItem ? overflowBadgeSize : avatarSize;

                                int left = currentRight - totalStackWidth + (i * overlapStep);
                                int top = centerY - (currentSize / 2);
                                Rect destRect = new Rect(left, top, left + currentSize, centerY + (currentSize / 2));

                                if (isOverflowItem) {
                                    canvas.drawRoundRect(new RectF(destRect), overflowRadius, overflowRadius, avatarBackgroundPaint);

                                    String overflowText = "+" + overflow;
                                    int halfBadgeSize = overflowBadgeSize / 2;
                                    // The badge text is centred horizontally by the paint's CENTER
                                    // alignment and vertically by half its glyph height.
                                    canvas.drawText(overflowText, left + halfBadgeSize, top + halfBadgeSize + (overflowTextHeight / 2), overflowTextPaint);
                                } else {
                                    // The background circle is drawn first, so the slot still
                                    // shows while its bitmap is loading.
                                    canvas.drawRoundRect(new RectF(destRect), avatarRadius, avatarRadius, avatarBackgroundPaint);
                                    ImageCache imageCache = this.imageCache;
                                    Image avatar = avatars.get(i);
                                    int size = avatarSize;
                                    Bitmap bitmap;
                                    // An avatar already in the cache is drawn; a miss draws
                                    // nothing for this frame.
                                    if (imageCache.bitmaps.containsKey(avatar)) {
                                        bitmap = (Bitmap) imageCache.bitmaps.get(avatar);
                                    } else {
                                        // Start loading unless a load for this avatar is already pending
                                        if (!imageCache.pendingLoads.containsKey(avatar)) {
                                            ImageCache.ImageLoadCallback avatarTarget = imageCache.new ImageLoadCallback(avatar);
                                            // An avatar without a resolvable URL loads the
                                            // placeholder drawable through the shared Picasso
                                            // instance from Koin, resized to the avatar size.
                                            String url = ViewExtensionsKt.resolveImageUrl(avatar, size, size, null, true);
                                            RequestCreator request;
                                            if (url != null) {
                                                request = ViewExtensionsKt.buildImageRequest(url, size, size, null, true);
                                            } else {
                                                Picasso picasso = KoinJavaComponent.get(Picasso.class);
                                                Objects.requireNonNull(picasso);
                                                request = picasso.load(R.drawable.placeholder);
                                                request.resize(size, size);
                                            }
                                            // The result goes to the cache's callback for this
                                            // avatar rather than straight to the canvas.
                                            request.into(avatarTarget);
                                        }
                                        bitmap = null;
                                    }
                                    if (bitmap != null) {
                                        // Scaled into destRect; no paint is given, so it is drawn
                                        // fully opaque.
                                        canvas.drawBitmap(bitmap, null, destRect, null);
                                    }
                                }
                            }
                        }
                    }
                }

                // Liked cards get a coloured ribbon over their left 28 dp, with the liked icon
                // inset 6 dp from its top-left corner.
                if (sessionData.isLiked()) {
                    int textLeft = tempRect.left;
                    // tempRect is narrowed to the ribbon; the card's hit area was already copied.
                    tempRect.right = textLeft + DimensionsKt.dip(getContext(), 28);
                    int dpPx6 = DimensionsKt.dip(getContext(), 6);
                    float ribbonX = tempRect.left;
                    float transX = (ribbonX + dpPx6);
                    float ribbonY = tempRect.top;
                    float transY = (ribbonY + dpPx6);

                    // Ribbon rounded on the left corners only
                    float radius = cardRadius;
                    Path path = new Path();
                    // The right edge uses zero-size curves, which leave square corners, while the
                    // left corners get cardRadius curves to match the card.
                    path.moveTo(tempRect.left, tempRect.top);
                    path.lineTo(tempRect.right - 0.0F, tempRect.top);
                    path.rQuadTo(0.0F, 0.0F, 0.0F, 0.0F);
                    path.lineTo(tempRect.right, tempRect.bottom - 0.0F);
                    path.rQuadTo(0.0F, 0.0F, -0.0F, 0.0F);
                    path.lineTo(tempRect.left + radius, tempRect.bottom);
                    float negativeRadius = -radius;
                    path.rQuadTo(negativeRadius, 0.0F, negativeRadius, negativeRadius);
                    path.lineTo(tempRect.left, tempRect.top + radius);
                    path.rQuadTo(0.0F, negativeRadius, radius, negativeRadius);
                    path.close();
                    canvas.drawPath(path, likedPaint);

                    // The icon's bounds start at 0,0, so translating the canvas places it; the
                    // reverse translation restores the canvas for the next card.
                    canvas.translate(transX, transY);
                    Drawable drawable = likedIcon;
                    if (drawable != null) {
                        drawable.draw(canvas);
                    }
                    canvas.translate(-transX, -transY);
                }
            });
        });

        // The header bar spans the visible width at the top of the visible area and is drawn after
        // the rows, so it covers them.
        tempRect.left = getScrollX();
        tempRect.top = getScrollY();
        tempRect.right = tempRect.left + canvas.getWidth();
        tempRect.bottom = tempRect.top + headerHeight;
        // The opaque background goes under the translucent header colour, so content never shows
        // through.
        canvas.drawRect(tempRect, backgroundPaint);
        canvas.drawRect(tempRect, headerPaint);

        int currentLineX = gridLeft + ((currentMinutes() - firstHour) * pixelsPerHour);
        // Highlights the header from the current time to the right edge of the screen. Clamping
        // makes it cover the whole header when now is left of the view and shrink to nothing when
        // now is right of it.
        tempRect.left = RangesKt.coerceIn(currentLineX, new IntRange(getScrollX(), getScrollX() + canvas.getWidth()));
        canvas.drawRect(tempRect, nowHighlightPaint);

        // The first label is the first multiple of scale at or after the left edge minus half a
        // label width, so a label whose tick is just off screen still shows its right part.
        float firstLabel = (int) (float) Math.ceil((firstVisibleHour - (timeLabelSpacing / 2) + firstHour) / scale);
        float startMinute = firstLabel * scale;
        int visibleRange = lastVisibleHour - firstVisibleHour;
        // Inclusive count of labels across the visible minutes plus half a label width.
        int lastLabelIndex = (int) (((timeLabelSpacing / 2) + visibleRange) / scale);

        for (int i = 0; i <= lastLabelIndex; i++) {
            float minuteOfDay = scale * i + startMinute;

            // Converted back to epoch seconds for formatting in the device's time zone.
            long timestamp = (int) minuteOfDay * 60;

            ZonedDateTime hourInstance = ZonedDateTime.ofInstant(Instant.ofEpochSecond(timestamp, 0), ZoneId.systemDefault());

            // Two-digit hours: 00-23 in 24-hour mode and 00-11 otherwise.
            String hourPattern = DateFormat.is24HourFormat(getContext()) ? "HH" : "KK";
            String hourText = DateTimeFormatter.ofPattern(hourPattern).format(hourInstance);

            // The hour digits start half a label width left of the tick, so the hour-and-minute
            // pair is centred on it.
            canvas.drawText(hourText, (float) ((int) (minuteOfDay - firstHour) * pixelsPerHour) + gridLeft - (timeLabelSpacing / 2), getScrollY() + (headerHeight / 2) + (hourTextHeight / 2), hourTextPaint);

            ZonedDateTime minuteInstance = ZonedDateTime.ofInstant(Instant.ofEpochSecond(timestamp, 0), ZoneId.systemDefault());

            String minutesText = DateTimeFormatter.ofPattern("mm").format(minuteInstance);

            // The minutes follow the hour digits after the gap. Their baseline puts their top
            // level with the top of the hour digits, so they appear raised and smaller.
            canvas.drawText(minutesText, (float) ((int) (minuteOfDay - firstHour) * pixelsPerHour) + gridLeft - (timeLabelSpacing / 2) + hourLabelWidth + gap, getScrollY() + (headerHeight / 2) - (hourTextHeight / 2) + minuteTextHeight, minuteTextPaint);
        }

        ScheduleData scheduleData = data;
        Objects.requireNonNull(scheduleData);
        Timestamp timeStart = scheduleData.day.getTimeFrom();
        Objects.requireNonNull(timeStart);
        int startOfDay = (int) timeStart.getSeconds() / 60;
        ScheduleData scheduleData2 = data;
        Objects.requireNonNull(scheduleData2);
        Timestamp timeEnd = scheduleData2.day.getTimeTo();
        Objects.requireNonNull(timeEnd);
        int endOfDay = (int) timeEnd.getSeconds() / 60;
        int now = currentMinutes();
        // The now line and its visibility callback only apply while the current minute lies inside
        // the day.
        boolean isConferenceOngoing = startOfDay <= now && now <= endOfDay;

        if (isConferenceOngoing) {
            float nowOffset = (currentMinutes() - firstHour) * pixelsPerHour;
            float nowX = nowOffset + gridLeft;
            // The line spans the full visible height, including over the header.
            canvas.drawLine(nowX, getScrollY(), nowX, getScrollY() + canvas.getHeight(), nowLinePaint);

            // True when the line's offset lies between the left and right visible edges, both
            // measured from gridLeft.
            boolean isNowVisible = getScrollX() - gridLeft <= nowOffset && (getScrollX() - gridLeft) >= nowOffset - getWidth();
            Function1<? super Boolean, Unit> onNowLineDrawListener = this.onNowLineDrawListener;
            if (onNowLineDrawListener != null) onNowLineDrawListener.invoke(isNowVisible);
        } else {
            Function1<? super Boolean, Unit> onNowLineDrawListener2 = this.onNowLineDrawListener;
            // Outside the day, the listener still receives false every frame.
            if (onNowLineDrawListener2 != null) onNowLineDrawListener2.invoke(false);
        }

        // Advances a running fling one step per frame. scrollTo redraws when the position changes,
        // and refresh forces another frame when the scroller reports the same position, so the
        // animation keeps going.
        if (scroller.computeScrollOffset() && !scroller.isFinished()) {
            if (scroller.getCurrX() == getScrollX() && scroller.getCurrY() == getScrollY()) {
                refresh();
            } else {
                scrollTo(scroller.getCurrX(), scroller.getCurrY());
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The scroll limits and background crop depend on size, but updateMetrics needs data.
        if (data != null) updateMetrics();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // All touch input goes through the gesture detector. Its result, true from onDown, keeps
        // the gesture's later events coming to this view.
        return gestureDetector.onTouchEvent(event);
    }

    private SessionTimeFormatter getSessionTimeFormatter() {
        return (SessionTimeFormatter) sessionTimeFormatter.getValue();
    }

    public final ScheduleData getData() {
        return data;
    }

    /**
     * Stores the schedule, derives firstHour and durationHours in minutes, recomputes metrics, and
     * scrolls to now only for the first non-null data, so later updates keep the user's position.
     * Passing null clears the data and leaves the other fields as they were; onDraw then draws
     * nothing.
     */
    public final void setData(ScheduleData value) {
        boolean isFirstData = data == null;
        data = value;

        if (value != null) {
            Timestamp timeEnd = value.day.getTimeTo();
            Objects.requireNonNull(timeEnd);
            int endOfDay = TimestampMinutes.toMinutes(timeEnd);
            Timestamp timeStart = value.day.getTimeFrom();
            Objects.requireNonNull(timeStart);
            int startOfDay = TimestampMinutes.toMinutes(timeStart);
            // Example: a day from epoch minute 1,000,000 to 1,000,720 gives 720 minutes.
            durationHours = endOfDay - startOfDay;

            Timestamp timeStart2 = value.day.getTimeFrom();
            Objects.requireNonNull(timeStart2);
            firstHour = TimestampMinutes.toMinutes(timeStart2);
            updateMetrics();

            if (isFirstData) scrollToNow();
        }
    }

    public final Function1<Boolean, Unit> getOnNowLineDrawListener() {
        // Unchecked cast from the wildcard type.
        return (Function1<Boolean, Unit>) onNowLineDrawListener;
    }

    public final void setOnNowLineDrawListener(Function1<? super Boolean, Unit> listener) {
        onNowLineDrawListener = listener;
    }

    /**
     * Turns gestures into scrolling and taps; all scrolling is clamped to 0 up to maxScrollX and 0
     * up to maxScrollY.
     */
    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public final boolean onDown(MotionEvent e) {
            // A touch stops any running fling where it is; returning true claims the gesture.
            if (!scroller.isFinished()) scroller.forceFinished(true);
            return true;
        }

        @Override
        public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Scroller scroller = TimelineView.this.scroller;
            int startX = getScrollX();
            int startY = getScrollY();
            // Velocities are negated because a finger moving right should decrease the scroll
            // offset.
            int velocityX2 = -(int) velocityX;
            int velocityY2 = -(int) velocityY;
            TimelineView timelineView = TimelineView.this;
            scroller.fling(startX, startY, velocityX2, velocityY2, 0, timelineView.maxScrollX, 0, timelineView.maxScrollY);
            // Starts drawing; onDraw then steps the scroller frame by frame.
            refresh();
            return true;
        }

        @Override
        public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX and distanceY are added straight to the scroll offsets, truncated to whole
            // pixels.
            int dx = (int) distanceX;
            int dy = (int) distanceY;
            int offsetX = getScrollX();
            int offsetY = getScrollY();

            // Clamped so the offset never goes below 0. Example: at scrollX 10, a dx of -25
            // becomes -10.
            if (offsetX + dx < 0) {
                dx = 0 - offsetX;
            }
            if (offsetY + dy < 0) {
                dy = 0 - offsetY;
            }

            TimelineView timelineView = TimelineView.this;
            // The same at the far end: with maxScrollX 100 at scrollX 90, a dx of 20 becomes 10.
            int deltaXToUse = offsetX + dx > timelineView.maxScrollX ? timelineView.maxScrollX - offsetX : dx;
            int deltaYToUse = offsetY + dy > timelineView.maxScrollY ? timelineView.maxScrollY - offsetY : dy;
            scrollBy(deltaXToUse, deltaYToUse);
            return true;
        }

        @Override
        public final boolean onSingleTapUp(MotionEvent e) {
            // Converts the tap to content coordinates, the space the bounds maps were stored in.
            int touchX = TimelineView.this.getScrollX() + (int) e.getX();
            int touchY = TimelineView.this.getScrollY() + (int) e.getY();
            // The pinned header covers anything drawn beneath it, so taps on it hit nothing.
            if ((int) e.getY() < headerHeight) return true;

            // Venue names are checked first, so a tap on a name never reaches a card; the first
            // matching venue in drawing order wins.
            Iterable<Pair> venueEntries = MapsKt.toList(TimelineView.this.venueBounds);
            Iterator iterator = venueEntries.iterator();
            Object venueEntry;

            while (true) {
                if (!iterator.hasNext()) {
                    venueEntry = null;
                    break;
                }
                venueEntry = iterator.next();
                if (((Rect) ((Pair) venueEntry).getSecond()).contains(touchX, touchY)) {
                    break;
                }
            }

            Pair tappedVenue = (Pair) venueEntry;
            Venue venue = tappedVenue != null ? (Venue) tappedVenue.getFirst() : null;
            if (venue != null) {

                // Handle Venue Tap
                Function1<? super Venue, Unit> onVenueTapListener = TimelineView.this.onVenueTapListener;
                if (onVenueTapListener != null) {
                    onVenueTapListener.invoke(venue);
                }
                return true;
            }

            // All cards under the tap are collected, since sessions with overlapping times share
            // the same row space.
            Iterable<Pair> sessionEntries = MapsKt.toList(TimelineView.this.sessionBounds);
            ArrayList tappedSessions = new ArrayList();

            for (Object sessionEntry : sessionEntries) {
                if (((Rect) ((Pair) sessionEntry).getSecond()).contains(touchX, touchY)) {
                    tappedSessions.add(sessionEntry);
                }
            }

            Iterator iterator1 = tappedSessions.iterator();

            Object latestSessionEntry;
            if (iterator1.hasNext()) {
                Object session = iterator1.next();

                if (!iterator1.hasNext()) {
                    latestSessionEntry = session;
                } else {
                    Timestamp timeFrom = ((SessionData) ((Pair) session).getFirst()).getSession().getTimeFrom();

                    Objects.requireNonNull(timeFrom);
                    long timeMax = timeFrom.getSeconds();

                    // Several cards under the tap: pick the one that starts latest
                    do {
                        Object nextSessionEntry = iterator1.next();
                        Timestamp timeNext = ((SessionData) ((Pair) nextSessionEntry).getFirst()).getSession().getTimeFrom();

                        Objects.requireNonNull(timeNext);
                        long timeNextLong = timeNext.getSeconds();

                        // Strict comparison: among cards with the same start, the first in drawing
                        // order is kept.
                        if (timeMax < timeNextLong) {
                            session = nextSessionEntry;
                            timeMax = timeNextLong;
                        }
                    } while (iterator1.hasNext());

                    latestSessionEntry = session;
                }
            } else {
                latestSessionEntry = null;
            }

            Pair tappedSessionData = (Pair) latestSessionEntry;
            SessionData sessionData = tappedSessionData != null ? (SessionData) tappedSessionData.getFirst() : null;
            // Even with no card under the tap or no listener set, the tap is still consumed.
            if (sessionData != null) {

                // Handle a session tap
                Function1<? super Session, Unit> onSessionTapListener = TimelineView.this.onSessionTapListener;
                if (onSessionTapListener != null) {
                    onSessionTapListener.invoke(sessionData.getSession());
                }
            }

            return true;
        }
    }
}
