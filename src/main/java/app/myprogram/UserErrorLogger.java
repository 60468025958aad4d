/*
 * Error callback for the current-user subscription; it logs the throwable with Timber.e and
 * returns Unit, with no other handling.
 */
package app.myprogram;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class UserErrorLogger implements Function1 {
    public static final UserErrorLogger INSTANCE = new UserErrorLogger();

    @Override
    public Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Timber.e(it);
        return Unit.INSTANCE;
    }

    public UserErrorLogger() { }
}
