package cz.alrenex.a4e.model.repository;

/**
 * Holds no state, so the one shared INSTANCE serves every update.
 */
final class SessionsRepositoryImpl$updateLikeCount$3 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SessionsRepositoryImpl$updateLikeCount$3 INSTANCE = new SessionsRepositoryImpl$updateLikeCount$3();

    public SessionsRepositoryImpl$updateLikeCount$3() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        invoke((Throwable) error);
        return kotlin.Unit.INSTANCE;
    }

    // Errors of the like count update are ignored.
    public final void invoke(Throwable e) {}
}
