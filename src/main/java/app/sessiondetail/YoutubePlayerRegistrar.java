package app.sessiondetail;

import app.screen.BaseVideoFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * Forwards (id, player) to registerPlayer on the SessionDetailFragment passed in as
 * receiver.
 */
public final class YoutubePlayerRegistrar extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object obj, Object value) {
        String id = (String) obj;
        YouTubePlayer player = (YouTubePlayer) value;
        Intrinsics.checkNotNullParameter(id, "p0");
        Intrinsics.checkNotNullParameter(player, "p1");
        BaseVideoFragment fragment = (SessionDetailFragment) this.receiver;
        fragment.registerPlayer(id, player);
        return Unit.INSTANCE;
    }

    public YoutubePlayerRegistrar(Object obj) {
        // The arity, name and signature describe the target method. They must be kept in step with
        // registerPlayer if it changes.
        super(2, obj,
                SessionDetailFragment.class,
                "registerPlayer",
                "registerPlayer(Ljava/lang/String;Lcom/pierfrancescosoffritti/androidyoutubeplayer/core/player/YouTubePlayer;)V", 0);
    }
}
