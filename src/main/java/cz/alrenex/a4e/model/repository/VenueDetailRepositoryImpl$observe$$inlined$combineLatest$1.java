package cz.alrenex.a4e.model.repository;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.Venue;

import d7.s8_2;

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
        implements jg.h_2<T1, T2, T3, R> {

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        s8_2.i(t1, "t1");
        s8_2.i(t2, "t2");
        s8_2.i(t3, "t3");
        List<Day> days = (List) t3;
        List<SessionData> sessions = (List) t2;
        Venue venue = (Venue) ((gf.v_2) t1).a;
        s8_2.e(venue);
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
                s8_2.e(timeFrom);

                Timestamp timeTo = day.getTimeTo();
                s8_2.e(timeTo);

                Timestamp sessionStart = sessionData.getSession().getTimeFrom();
                s8_2.e(sessionStart);

                if (sessionStart.compareTo(timeFrom) >= 0 && sessionStart.compareTo(timeTo) <= 0) {
                    matchingDay = candidate;
                    break;
                }
            }

            Day day = (Day) matchingDay;
            if (day == null) {
                // Sessions outside every known day are grouped under a day starting at the session's start.
                Timestamp sessionStart = sessionData.getSession().getTimeFrom();
                s8_2.e(sessionStart);
                // Each unmatched session gets its own fallback Day, so whether such sessions share
                // a group depends on Day equality as a map key.
                day = new Day(null, null, sessionStart, null, 11, null);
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
