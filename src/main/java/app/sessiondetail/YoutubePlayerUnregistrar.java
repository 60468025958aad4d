package app.sessiondetail;

import app.screen.BaseVideoFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the id to unregisterPlayer on the SessionDetailFragment passed in as receiver.
 */
public final class YoutubePlayerUnregistrar extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String id = (String) obj;
        Intrinsics.checkNotNullParameter(id, "p0");
        BaseVideoFragment fragment = (SessionDetailFragment) this.receiver;
        fragment.unregisterPlayer(id);
        return Unit.INSTANCE;
    }

    public YoutubePlayerUnregistrar(Object obj) {
        // Arity, name and signature must stay in step with unregisterPlayer.
        super(1, obj,
                SessionDetailFragment.class,
                "unregisterPlayer",
                "unregisterPlayer(Ljava/lang/String;)V", 0);
    }
}
