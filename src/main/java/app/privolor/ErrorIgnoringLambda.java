/*
 * A single shared one-argument callback that always returns Unit. Callers can reuse INSTANCE
 * rather than creating a new object for each subscription.
 */
package app.privolor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Error callback that ignores the error it gets.
public final class ErrorIgnoringLambda extends Lambda implements Function1 {
    public static final ErrorIgnoringLambda INSTANCE = new ErrorIgnoringLambda();

    public ErrorIgnoringLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast still runs, so an argument that is not a Throwable throws ClassCastException
        // instead of being ignored.
        Throwable it = (Throwable) p1;
        return Unit.INSTANCE;
    }
}
