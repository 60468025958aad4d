/*
 * One-argument function that forwards a string to unregisterPlayer on the LorbeLorFragment passed
 * as receiver; LorbeLorController receives it alongside YoutubePlayerRegistrar.
 */
package lorbelor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.screen.BaseVideoFragment;

/**
 * Bound reference to the fragment's unregisterPlayer; a null string throws before the call
 * is made.
 */
public final class YoutubePlayerUnregistrar extends FunctionReferenceImpl implements Function1 {
    public YoutubePlayerUnregistrar(Object receiver) {
        // Arity 1 matches Function1. The name and signature describe unregisterPlayer's single
        // String parameter.
        super(1, receiver, LorbeLorFragment.class, "unregisterPlayer", "unregisterPlayer(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object o1) {
        String p0 = (String) o1;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // receiver is the object given to the constructor; anything other than a LorbeLorFragment
        // fails this cast.
        BaseVideoFragment fragment = (LorbeLorFragment) this.receiver;
        fragment.unregisterPlayer(p0);
        return Unit.INSTANCE;
    }
}
