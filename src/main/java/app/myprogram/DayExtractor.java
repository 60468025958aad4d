package app.myprogram;

import app.ui.OptionalValue;
import cz.alrenex.a4e.model.Day;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * Unwraps the value field into a Day. A null throws rather than passing on.
 */
public final class DayExtractor implements Function1 {
    public static final DayExtractor INSTANCE = new DayExtractor();

    @Override
    public Object invoke(Object o) {
        OptionalValue<Day> it = (OptionalValue<Day>) o;
        Object day = it.value;
        Objects.requireNonNull(day);
        return (Day) day;
    }

    public DayExtractor() { }
}
