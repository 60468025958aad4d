/*
 * Turns a pair of an optional user program and a list of days into ProgramData. Each liked session
 * is filed under the first day whose inclusive time range contains its start, and sessions
 * matching no day are dropped. Each day's sessions are sorted by start seconds, and days are keyed
 * in a TreeMap ordered by DayTimeComparator. An absent program yields an empty name and an empty
 * map.
 */
package garleza;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.ProgramData;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.UserProgramFull;


import app.ui.OptionalValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class ProgramDataMapper extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every mapping call.
     */
    public static final ProgramDataMapper INSTANCE = new ProgramDataMapper();

    public ProgramDataMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        OptionalValue optionalValue = (OptionalValue) pair.getFirst();
        Iterable days = (List) pair.getSecond();
        if (optionalValue.isPresent()) {
            Object value = optionalValue.value;
            Intrinsics.checkNotNull(value);
            UserProgramFull userProgramFull = (UserProgramFull) value;
            Iterable likedSessions = userProgramFull.getLikedSessions();
            LinkedHashMap sessionsByDay = new LinkedHashMap();
            for (Object sessionData : likedSessions) {
                Session session = ((SessionData) sessionData).getSession();
                // First day whose time range contains the session's start
                Object matchingDay = null;
                // Days are tried in list order, so with overlapping ranges the earlier day wins. A
                // session's null start only throws when there is at least one day to compare.
                for (Object candidate : days) {
                    Day day = (Day) candidate;
                    Timestamp timeFrom = session.getTimeFrom();
                    Intrinsics.checkNotNull(timeFrom);
                    Timestamp timeFrom2 = day.getTimeFrom();
                    Intrinsics.checkNotNull(timeFrom2);
                    boolean z = false;
                    // Both bounds are inclusive. With a day from 09:00 to 18:00, a session
                    // starting at 18:00 matches and one at 18:01 does not.
                    if (timeFrom.compareTo(timeFrom2) >= 0) {
                        Timestamp sessionStart = session.getTimeFrom();
                        Intrinsics.checkNotNull(sessionStart);
                        Timestamp timeTo = day.getTimeTo();
                        Intrinsics.checkNotNull(timeTo);
                        z = sessionStart.compareTo(timeTo) <= 0;
                    }
                    if (z) {
                        matchingDay = candidate;
                        break;
                    }
                }
                Day day = (Day) matchingDay;
                Object sessions = sessionsByDay.get(day);
                // Unmatched sessions collect under a null key rather than being skipped here, and
                // that group is discarded below.
                if (sessions == null) {
                    sessions = new ArrayList();
                    sessionsByDay.put(day, sessions);
                }
                ((List) sessions).add(sessionData);
            }
            ArrayList arrayList = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) sessionsByDay.entrySet()) {
                Day day2 = (Day) entry.getKey();
                List list2 = (List) entry.getValue();
                Pair dayPair = null;
                // The null-key group is dropped, so liked sessions outside every day never appear.
                if (day2 != null) {
                    List sortedSessions = CollectionsKt.sortedWith(list2, new SessionTimeComparator<>());
                    dayPair = new Pair(day2, sortedSessions);
                }
                if (dayPair != null) {
                    arrayList.add(dayPair);
                }
            }
            Map sessionsMap = MapsKt.toMap(arrayList);
            DayTimeComparator comparator = DayTimeComparator.INSTANCE;
            // If DayTimeComparator reports two days equal, the TreeMap keeps one entry for them
            // with the later value.
            TreeMap treeMap = new TreeMap(comparator);
            treeMap.putAll(sessionsMap);
            String name = userProgramFull.getName();
            // A program with no name is shown with an empty title.
            return new ProgramData(name == null ? "" : name, treeMap);
        }
        return new ProgramData("", MapsKt.emptyMap());
    }
}
