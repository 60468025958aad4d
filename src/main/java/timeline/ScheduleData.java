/*
 * Holds one day's timeline content in final fields; equals, hashCode and toString cover all three
 * fields, so two instances with the same content compare equal.
 */
package timeline;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.Venue;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the timeline draws for one day: the day's time span, the sessions of each venue (one row
 * per venue, in the map's order), and whether the "now" button may be shown.
 */
public final class ScheduleData {
    public final Day day;
    public final Map<Venue, List<SessionData>> venueSessions;
    public final boolean showNowButton;

    public ScheduleData(Day day, Map<Venue, List<SessionData>> venueSessions, boolean showNowButton) {
        // A null day or map is rejected at construction, so later reads need no null checks.
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(venueSessions, "venueSessions");
        this.day = day;
        this.venueSessions = venueSessions;
        this.showNowButton = showNowButton;
    }

    public final Day getDay() {
        return this.day;
    }

    public final Map<Venue, List<SessionData>> getVenueSessions() {
        return this.venueSessions;
    }

    public final boolean getShowNowButton() {
        return this.showNowButton;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScheduleData)) return false;
        ScheduleData o = (ScheduleData) other;
        // Map equality compares the keys and their session lists, not the map's iteration order,
        // so two maps with the same entries in a different order still count as equal.
        return Intrinsics.areEqual(this.day, o.day) && Intrinsics.areEqual(this.venueSessions, o.venueSessions)
                && this.showNowButton == o.showNowButton;
    }

    @Override
    public final int hashCode() {
        // The fields are mixed with the factor 31; e.g. day hash 2, map hash 5 and showNowButton
        // true give (2*31+5)*31+1 = 2078.
        return (this.day.hashCode() * 31 + this.venueSessions.hashCode()) * 31 + (this.showNowButton ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ScheduleData(day=" + this.day + ", venueSessions=" + this.venueSessions
                + ", showNowButton=" + this.showNowButton + ')';
    }
}
