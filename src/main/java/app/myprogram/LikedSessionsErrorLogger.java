/*
 * Error callback for the liked-sessions subscription: the throwable is passed to Timber.e and Unit
 * is returned, so the error is only logged.
 */
package app.myprogram;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class LikedSessionsErrorLogger implements Function1 {
    public static final LikedSessionsErrorLogger INSTANCE = new LikedSessionsErrorLogger();

    @Override
    public Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Timber.e(it);
        return Unit.INSTANCE;
    }

    public LikedSessionsErrorLogger() { }
}
