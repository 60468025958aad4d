package app.myprogram;

import cz.alrenex.a4e.model.Day;

import app.ui.v_2;

import kotlin.jvm.functions.Function1;

/**
 * Stream filter on currentDayRelay values; passes on the result of a().
 */
public final class PresentDayFilter implements Function1 {
    public static final PresentDayFilter INSTANCE = new PresentDayFilter();

    @Override
    public Object invoke(Object o) {
        v_2<Day> it = (v_2<Day>) o;
        return it.a();
    }

    public PresentDayFilter() { }
}
