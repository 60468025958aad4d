package app.privolor;

/**
 * Drops the throwable it receives. Errors routed here are neither shown nor logged.
 */
public final class IgnoreErrorFunction extends sh.k_2 implements rh.l_2 {
    public static final IgnoreErrorFunction INSTANCE = new IgnoreErrorFunction();

    public IgnoreErrorFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Throwable error = (Throwable) value;
        return eh.o_2.a;
    }
}
