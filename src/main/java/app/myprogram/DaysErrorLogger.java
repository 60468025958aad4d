/*
 * Error callback for the day-selection subscription, which logs the throwable with Timber.e and
 * returns Unit.
 */
package app.myprogram;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class DaysErrorLogger implements Function1 {
    public static final DaysErrorLogger INSTANCE = new DaysErrorLogger();

    @Override
    public Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Timber.e(it);
        return Unit.INSTANCE;
    }

    public DaysErrorLogger() { }
}
