/*
 * Presents an era as a temporal value. Reads expose only the ERA field, which comes from the
 * subclass's Era getValue, and reject every other ChronoField; fields that are not ChronoFields
 * are handed to the field itself. In get and query, kind chooses between era handling (0) and the
 * inherited DefaultInterfaceTemporalAccessor behaviour, while isSupported, getLong, adjustInto,
 * with and minus ignore kind. Subclasses supply getValue and the remaining Temporal methods such
 * as plus.
 */
package app.chrono;

import org.threeten.bp.jdk8.DefaultInterfaceTemporalAccessor;

import org.threeten.bp.temporal.TemporalAdjuster;

import org.threeten.bp.chrono.Era;

import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.TemporalUnit;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalAdjuster;
import org.threeten.bp.temporal.Temporal;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public abstract class ChronoBase extends DefaultInterfaceTemporalAccessor implements Era, Temporal {
    // Selects the behaviour of the merged implementations; 0 is the era variant.
    public final int kind;

    public ChronoBase(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public int get(TemporalField field) {
        switch (kind) {
            case 0:
                // For kind 0, ERA is answered directly. Any other field is read through getLong
                // and checked to fit range(field) as an int, so an unsupported field throws.
                return field == ChronoField.ERA ? ((Era) this).getValue()
                        : range(field).checkValidIntValue(getLong(field), field);
            default:
                return super.get(field);
        }
    }

    @Override
    public boolean isSupported(TemporalField field) {
        // Among ChronoFields only ERA is supported. Other fields decide through isSupportedBy, and
        // null gives false.
        return field instanceof ChronoField ? field == ChronoField.ERA : field != null && field.isSupportedBy(this);
    }

    @Override
    public long getLong(TemporalField field) {
        if (field == ChronoField.ERA) {
            return ((Era) this).getValue();
        }
        if (field instanceof ChronoField) {
            throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
        return field.getFrom(this);
    }

    @Override
    public Object query(TemporalQuery query) {
        switch (kind) {
            case 0:
                // An era is precise only to whole eras. Chronology, zone, offset, date and time
                // queries answer null because a bare era carries none of them.
                if (query == TemporalQueries.precision()) {
                    return ChronoUnit.ERAS;
                }
                if (query == TemporalQueries.chronology() || query == TemporalQueries.zone() || query == TemporalQueries.zoneId()
                        || query == TemporalQueries.offset() || query == TemporalQueries.localDate() || query == TemporalQueries.localTime()) {
                    return null;
                }
                return query.queryFrom(this);
            default:
                return super.query(query);
        }
    }

    @Override
    public Temporal adjustInto(Temporal point) {
        // Copies this era onto the target by setting its ERA field; the target decides whether it
        // accepts it.
        return point.with(ChronoField.ERA, ((Era) this).getValue());
    }

    @Override
    public Temporal with(TemporalAdjuster adjuster) {
        // Only TemporalAdjuster adjusters are accepted; any other type throws ClassCastException.
        return adjuster.adjustInto(this);
    }

    @Override
    public Temporal minus(long amount, TemporalUnit unit) {
        // Negating Long.MIN_VALUE overflows back to itself, which would add instead of subtract.
        // That case therefore adds Long.MAX_VALUE and then 1, together (2^63 - 1) + 1 = 2^63
        // units.
        return amount == Long.MIN_VALUE ? plus(Long.MAX_VALUE, unit).plus(1L, unit) : plus(-amount, unit);
    }
}
