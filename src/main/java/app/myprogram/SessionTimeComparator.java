/*
 * Orders SessionData by the Timestamp at which each session starts, earliest first, and is used to
 * sort the liked sessions. A null start time on either side throws NullPointerException.
 */
package app.myprogram;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.SessionData;

import java.util.Comparator;
import java.util.Objects;

public final class SessionTimeComparator<T> implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        final Timestamp timeFrom1 = ((SessionData) o1).getSession().getTimeFrom();
        Objects.requireNonNull(timeFrom1);
        final Timestamp timeFrom2 = ((SessionData) o2).getSession().getTimeFrom();
        Objects.requireNonNull(timeFrom2);
        return timeFrom1.compareTo(timeFrom2);
    }
}
