package garleza;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.SessionData;

import java.util.Comparator;

/**
 * Orders SessionData by the getSeconds() value of each session's start time. Every session must
 * have a timeFrom.
 */
public final class SessionTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        Timestamp timeFrom = ((SessionData) t).getSession().getTimeFrom();
        Intrinsics.checkNotNull(timeFrom);
        Long l = timeFrom.getSeconds();
        Timestamp timeFrom2 = ((SessionData) t2).getSession().getTimeFrom();
        Intrinsics.checkNotNull(timeFrom2);
        return ComparisonsKt.compareValues(l, timeFrom2.getSeconds());
    }
}
