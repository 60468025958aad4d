package cz.alrenex.a4e.model.repository;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds VenueDetailData: top-level sessions grouped by the day they start in, with days ordered
 * by start time.
 */
public final class VenueDetailRepositoryImpl$observe$$inlined$combineLatest$1<T1, T2, T3, R>
        implements io.reactivex.functions.Function3<T1, T2, T3, R> {

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        List<Day> days = (List) t3;
        List<SessionData> sessions = (List) t2;
        Venue venue = (Venue) ((app.ui.OptionalValue) t1).value;
        Intrinsics.checkNotNull(venue);
        List<SessionData> rootSessions = new ArrayList<>();
        for (SessionData sessionData : sessions) {
            SessionData candidateSession = sessionData;
            // Sessions with a parent are left out, so only top-level sessions are grouped.
            if (!candidateSession.getSession().getHasParent()) {
                rootSessions.add(sessionData);
            }
        }
        Map sessionsByDay = new LinkedHashMap();
        for (SessionData sessionData : rootSessions) {
            Object matchingDay = null;
            // A day matches when the session start lies within timeFrom..timeTo, both ends
            // inclusive; if days overlap, the first one in list order wins.
            for (Object candidate : days) {
                Day day = (Day) candidate;
                Timestamp timeFrom = day.getTimeFrom();
                Intrinsics.checkNotNull(timeFrom);

                Timestamp timeTo = day.getTimeTo();
                Intrinsics.checkNotNull(timeTo);

                Timestamp sessionStart = sessionData.getSession().getTimeFrom();
                Intrinsics.checkNotNull(sessionStart);

                if (sessionStart.compareTo(timeFrom) >= 0 && sessionStart.compareTo(timeTo) <= 0) {
                    matchingDay = candidate;
                    break;
                }
            }

            Day day = (Day) matchingDay;
            if (day == null) {
                // Sessions outside every known day are grouped under a day starting at the session's start.
                Timestamp sessionStart = sessionData.getSession().getTimeFrom();
                Intrinsics.checkNotNull(sessionStart);
                // Each unmatched session gets its own fallback Day, so whether such sessions share
                // a group depends on Day equality as a map key.
                day = new Day("", null, sessionStart, null);
            }

            Day groupDay = day;
            Object daySessions = sessionsByDay.get(groupDay);
            if (daySessions == null) {
                daySessions = new ArrayList();
                sessionsByDay.put(groupDay, daySessions);
            }
            ((List) daySessions).add(sessionData);
        }

        // Groups are re-sorted by their day's timeFrom, because the LinkedHashMap kept only
        // first-seen order.
        TreeMap sortedSessions = new TreeMap(new VenueDetailRepositoryImpl$observe$lambda$6$$inlined$compareBy$1<>());

        sortedSessions.putAll(sessionsByDay);
        return (R) new VenueDetailData(venue, sortedSessions);
    }
}
