package app.myprogram;

import cz.alrenex.a4e.model.Day;

import app.ui.v_2;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * Unwraps field a into a Day. A null throws rather than passing on.
 */
public final class DayExtractor implements Function1 {
    public static final DayExtractor INSTANCE = new DayExtractor();

    @Override
    public Object invoke(Object o) {
        v_2<Day> it = (v_2<Day>) o;
        Object day = it.a;
        Objects.requireNonNull(day);
        return (Day) day;
    }

    public DayExtractor() { }
}
