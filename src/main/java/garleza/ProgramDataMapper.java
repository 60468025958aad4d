package garleza;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.ProgramData;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.UserProgramFull;

import d7.s8_2;

import eh.h_2;

import fh.m_2;
import fh.p;

import app.ui.OptionalValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import rh.l_2;

import sh.k_2;

/**
 * Builds ProgramData from the followed program and the days. Liked sessions are grouped by day,
 * and each day's sessions are sorted by start. A missing program gives an empty name and no days.
 */
public final class ProgramDataMapper extends k_2 implements l_2 {
    public static final ProgramDataMapper INSTANCE = new ProgramDataMapper();

    public ProgramDataMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        h_2 pair = (h_2) obj;
        s8_2.h(pair, "<name for destructuring parameter 0>");
        OptionalValue optionalValue = (OptionalValue) pair.v;
        Iterable days = (List) pair.w;
        if (optionalValue.isPresent()) {
            Object value = optionalValue.value;
            s8_2.e(value);
            UserProgramFull userProgramFull = (UserProgramFull) value;
            Iterable likedSessions = userProgramFull.getLikedSessions();
            // Insertion order is kept here, but the TreeMap below decides the final day order.
            LinkedHashMap sessionsByDay = new LinkedHashMap();
            for (Object sessionData : likedSessions) {
                Session session = ((SessionData) sessionData).getSession();
                // First day whose time range contains the session's start
                Object matchingDay = null;
                for (Object candidate : days) {
                    Day day = (Day) candidate;
                    Timestamp timeFrom = session.getTimeFrom();
                    s8_2.e(timeFrom);
                    Timestamp timeFrom2 = day.getTimeFrom();
                    s8_2.e(timeFrom2);
                    boolean z = false;
                    // Both bounds are inclusive, so a session starting exactly at a day's timeTo
                    // belongs to that day. If days overlap, the first one in the list wins.
                    if (timeFrom.compareTo(timeFrom2) >= 0) {
                        Timestamp sessionStart = session.getTimeFrom();
                        s8_2.e(sessionStart);
                        Timestamp timeTo = day.getTimeTo();
                        s8_2.e(timeTo);
                        z = sessionStart.compareTo(timeTo) <= 0;
                    }
                    if (z) {
                        matchingDay = candidate;
                        break;
                    }
                }
                // A session that fits no day is grouped under a null key. That group is dropped
                // below.
                Day day = (Day) matchingDay;
                Object sessions = sessionsByDay.get(day);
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
                h_2 dayPair = null;
                if (day2 != null) {
                    // Only matched days are kept, each with its sessions sorted by start time.
                    List sortedSessions = m_2.B0(list2, new SessionTimeComparator<>());
                    dayPair = new h_2(day2, sortedSessions);
                }
                if (dayPair != null) {
                    arrayList.add(dayPair);
                }
            }
            Map sessionsMap = fh.v_2.H(arrayList);
            p3.a_2 comparator = p3.a_2.y;
            // Days that the comparator treats as equal end up as a single entry. The later value
            // replaces the earlier one.
            TreeMap treeMap = new TreeMap(comparator);
            treeMap.putAll(sessionsMap);
            String name = userProgramFull.getName();
            // A null name becomes an empty string.
            return new ProgramData(name == null ? "" : name, treeMap);
        }
        return new ProgramData("", p.v);
    }
}
