/*
 * Logs any throwable at error level through Timber and returns Unit; the shared INSTANCE can serve
 * every caller because it holds no state.
 */
package app.venuemap;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import timber.log.Timber;
import kotlin.jvm.internal.Lambda;

public final class ThrowableLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {
        super(1);
    }

    @Override
    public final Unit invoke(Throwable e) {
        Timber.e(e);
        return Unit.INSTANCE;
    }

}
