package performers.tags;

import eh.o_2;

/**
 * Error callback that ignores every Throwable and returns o_2.a, so stream errors leave no trace.
 */
public final class ErrorHandler extends sh.k_2 implements rh.l_2 {
    public static final ErrorHandler instance = new ErrorHandler();

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        return o_2.a;
    }

    public ErrorHandler() {
        super(1);
    }
}
