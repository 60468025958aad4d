package app.privolor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

/**
 * Error handler for the share request of PrivoLorFragment: the failure is logged through Timber
 * and the screen stays as it is.
 */
public final class ShareErrorHandler extends Lambda implements Function1 {
    public static final ShareErrorHandler INSTANCE = new ShareErrorHandler();

    public ShareErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Throwable error = (Throwable) value;
        Timber.e(error);
        return Unit.INSTANCE;
    }
}
