/*
 * Two-argument function that forwards a string and a YouTubePlayer to registerPlayer on the
 * LorbeLorFragment passed as receiver. LorbeLorFragment gives one to LorbeLorController at
 * construction.
 */
package lorbelor;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.screen.BaseVideoFragment;

/**
 * Bound reference to the fragment's registerPlayer; the name and signature strings have to
 * describe that method exactly.
 */
public final class YoutubePlayerRegistrar extends FunctionReferenceImpl implements Function2 {
    public YoutubePlayerRegistrar(Object receiver) {
        // Arity 2 matches Function2, and the class and name identify the referenced method on
        // LorbeLorFragment.
        super(2, receiver, LorbeLorFragment.class, "registerPlayer",
                "registerPlayer(Ljava/lang/String;Lcom/pierfrancescosoffritti/androidyoutubeplayer/core/player/YouTubePlayer;)V", 0);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        String p0 = (String) o1;
        YouTubePlayer p1 = (YouTubePlayer) o2;
        // Both arguments are checked first, so a null throws and registerPlayer is never called
        // with it.
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        // receiver is the object given to the constructor; anything other than a LorbeLorFragment
        // fails this cast.
        BaseVideoFragment fragment = (LorbeLorFragment) this.receiver;
        fragment.registerPlayer(p0, p1);
        return Unit.INSTANCE;
    }
}
