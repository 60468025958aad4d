/*
 * Immutable pair of the timeline's day list and its current day. It is built from the combined
 * repository streams and handed to DaysUpdateHandler. Both values must be non-null, and equality
 * and hashing cover both fields.
 */
package timeline;

import cz.alrenex.a4e.model.Day;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DaysData {
    public final Day currentDay;
    public final List<Day> days;

    public DaysData(List<Day> list, Day day) {
        Intrinsics.checkNotNullParameter(list, "days");
        Intrinsics.checkNotNullParameter(day, "currentDay");
        this.days = list;
        this.currentDay = day;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DaysData(days=");
        builder.append(this.days);
        builder.append(", currentDay=");
        builder.append(this.currentDay);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DaysData) {
                DaysData daysData = (DaysData) obj;
                return Intrinsics.areEqual(this.days, daysData.days) && Intrinsics.areEqual(this.currentDay, daysData.currentDay);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: days hashing to 2 and currentDay hashing to 5 give 2 * 31 + 5 = 67; overflow
        // wraps as in plain int arithmetic.
        return this.currentDay.hashCode() + (this.days.hashCode() * 31);
    }
}
