package app.chrono;

import base.BaseAccessor;

import calendar.CalendarDate;

import era.CalendarEra;
import era.NumberedEra;

import temporal.DateField;
import temporal.DateQueries;
import temporal.DateQuery;
import temporal.PeriodUnit;
import temporal.StandardField;
import temporal.StandardUnit;
import temporal.TimeAdjuster;
import temporal.TimePoint;
import temporal.UnsupportedFieldException;

public abstract class ChronoBase extends BaseAccessor implements CalendarEra, TimePoint {
    // Selects the behaviour of the merged implementations; 0 is the era variant.
    public final int kind;

    public ChronoBase(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public int get(DateField field) {
        switch (kind) {
            case 0:
                // For kind 0, ERA comes straight from eraNumber; any other field is read through
                // getLong and checked against its valid int range.
                return field == StandardField.ERA ? ((NumberedEra) this).eraNumber
                        : range(field).checkValidIntValue(getLong(field), field);
            default:
                return super.get(field);
        }
    }

    @Override
    public boolean isSupported(DateField field) {
        // Among standard fields only ERA is supported; other field types decide for themselves,
        // and null is never supported.
        return field instanceof StandardField ? field == StandardField.ERA : field != null && field.isSupportedBy(this);
    }

    @Override
    public long getLong(DateField field) {
        if (field == StandardField.ERA) {
            return ((NumberedEra) this).eraNumber;
        }
        if (field instanceof StandardField) {
            // Every standard field other than ERA is rejected.
            throw new UnsupportedFieldException(androidx.recyclerview.widget.d_2.f("Unsupported field: ", field));
        }
        // Non-standard fields compute their own value from this object.
        return field.getFrom(this);
    }

    @Override
    public Object query(DateQuery query) {
        switch (kind) {
            case 0:
                // An era's finest unit is the era itself, and it carries no chronology, zone,
                // offset, date or time, so those queries answer null.
                if (query == DateQueries.PRECISION) {
                    return StandardUnit.ERAS;
                }
                if (query == DateQueries.CHRONOLOGY || query == DateQueries.ZONE || query == DateQueries.ZONE_ID
                        || query == DateQueries.OFFSET || query == DateQueries.LOCAL_DATE || query == DateQueries.LOCAL_TIME) {
                    return null;
                }
                return query.queryFrom(this);
            default:
                return super.query(query);
        }
    }

    @Override
    public TimePoint adjustInto(TimePoint point) {
        // Sets the ERA field of the target to this era's number.
        return point.withField(StandardField.ERA, ((NumberedEra) this).eraNumber);
    }

    @Override
    public TimePoint with(TimeAdjuster adjuster) {
        // Only CalendarDate adjusters are accepted; any other type throws ClassCastException.
        return ((CalendarDate) adjuster).adjustInto(this);
    }

    @Override
    public TimePoint minus(long amount, PeriodUnit unit) {
        // Negating Long.MIN_VALUE overflows back to itself, so that case adds MAX_VALUE and then
        // 1, which together equal subtracting MIN_VALUE.
        return amount == Long.MIN_VALUE ? plus(Long.MAX_VALUE, unit).plus(1L, unit) : plus(-amount, unit);
    }
}
