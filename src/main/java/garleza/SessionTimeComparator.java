package garleza;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.SessionData;

import d7.s8_2;

import java.util.Comparator;

/**
 * Orders SessionData by the v value of each session's start time. Every session must have a
 * timeFrom.
 */
public final class SessionTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        Timestamp timeFrom = ((SessionData) t).getSession().getTimeFrom();
        s8_2.e(timeFrom);
        Long l = timeFrom.v;
        Timestamp timeFrom2 = ((SessionData) t2).getSession().getTimeFrom();
        s8_2.e(timeFrom2);
        return g3.e_2.h(l, timeFrom2.v);
    }
}
