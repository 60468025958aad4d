package app.schedule;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.Venue;

import io.reactivex.functions.Function4;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import timeline.ScheduleData;

/**
 * Builds what the timeline draws from the latest days, current day, venues and sessions: one row
 * per venue, in the venues' order, holding the sessions of that venue that start within the
 * current day. The "now" button may be shown while the present moment lies within one of the days.
 */
public final class ScheduleCombiner implements Function4<List<Day>, Day, List<Venue>, List<SessionData>, ScheduleData> {

    @Override
    public ScheduleData apply(List<Day> days, Day currentDay, List<Venue> venues, List<SessionData> sessions) {
        Intrinsics.checkNotNullParameter(days, "days");
        Intrinsics.checkNotNullParameter(currentDay, "currentDay");
        Intrinsics.checkNotNullParameter(venues, "venues");
        Intrinsics.checkNotNullParameter(sessions, "sessions");
        Map<Venue, List<SessionData>> venueSessions = new LinkedHashMap<>();
        for (Venue venue : venues) {
            List<SessionData> venueList = new ArrayList<>();
            for (SessionData sessionData : sessions) {
                if (Intrinsics.areEqual(sessionData.getSession().getVenueId(), venue.getId())
                        && within(sessionData.getSession().getTimeFrom(), currentDay)) {
                    venueList.add(sessionData);
                }
            }
            venueSessions.put(venue, venueList);
        }
        Timestamp now = Timestamp.now();
        boolean showNowButton = false;
        for (Day day : days) {
            if (within(now, day)) {
                showNowButton = true;
                break;
            }
        }
        return new ScheduleData(currentDay, venueSessions, showNowButton);
    }

    /**
     * Whether the session starts within the day's span (from inclusive, to exclusive).
     */
    public static boolean isOnDay(Day day, cz.alrenex.a4e.model.Session session) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(session, "session");
        return within(session.getTimeFrom(), day);
    }

    private static boolean within(Timestamp time, Day day) {
        Timestamp from = day.getTimeFrom();
        Timestamp to = day.getTimeTo();
        return time != null && from != null && to != null && time.compareTo(from) >= 0 && time.compareTo(to) < 0;
    }
}
