/*
 * Shared Callable whose call always yields Boolean false; the static instance lets every caller
 * reuse one object.
 */
package app.venuemap;

import java.util.concurrent.Callable;

public final class AlwaysFalseCallable implements Callable {
    public static final AlwaysFalseCallable instance;

    @Override
    public final Object call() {
        MapFragment.Companion companion =
                MapFragment.Companion;
        return false;
    }

    // static constructor
    static {
        instance = new AlwaysFalseCallable();
    }
}
