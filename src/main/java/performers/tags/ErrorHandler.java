package performers.tags;

import kotlin.Unit;

/**
 * Error callback that ignores every Throwable and returns Unit.INSTANCE, so stream errors leave no trace.
 */
public final class ErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ErrorHandler instance = new ErrorHandler();

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        return Unit.INSTANCE;
    }

    public ErrorHandler() {
        super(1);
    }
}
