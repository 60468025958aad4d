package garleza;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Day;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Orders days by their start time, earliest first. Used as the TreeMap order of a program's days,
 * so two days with the same start count as one key. A day without timeFrom throws.
 */
public final class DayTimeComparator implements Comparator<Day> {
    public static final DayTimeComparator INSTANCE = new DayTimeComparator();

    @Override
    public final int compare(Day day, Day day2) {
        Timestamp timeFrom = day.getTimeFrom();
        Intrinsics.checkNotNull(timeFrom);
        Timestamp timeFrom2 = day2.getTimeFrom();
        Intrinsics.checkNotNull(timeFrom2);
        return ComparisonsKt.compareValues(timeFrom, timeFrom2);
    }
}
