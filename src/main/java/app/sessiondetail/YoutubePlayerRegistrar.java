package app.sessiondetail;

import app.screen.BaseVideoFragment;

import core.UnitValue;

import functions.BinaryFunction;

import lambdas.MethodReference;

import runtime.Checks;

import youtube.YouTubePlayer;

/**
 * Forwards (id, player) to registerYoutubePlayer on the SessionDetailFragment passed in as
 * receiver.
 */
public final class YoutubePlayerRegistrar extends MethodReference implements BinaryFunction {
    @Override
    public final Object apply(Object obj, Object value) {
        String id = (String) obj;
        YouTubePlayer player = (YouTubePlayer) value;
        Checks.checkParameter(id, "p0");
        Checks.checkParameter(player, "p1");
        BaseVideoFragment fragment = (SessionDetailFragment) this.receiver;
        fragment.registerYoutubePlayer(id, player);
        return UnitValue.INSTANCE;
    }

    public YoutubePlayerRegistrar(Object obj) {
        // The arity, name and signature describe the target method. They must be kept in step with
        // registerYoutubePlayer if it changes.
        super(2, obj,
                SessionDetailFragment.class,
                "registerYoutubePlayer",
                "registerYoutubePlayer(Ljava/lang/String;Lcom/pierfrancescosoffritti/androidyoutubeplayer/core/player/YouTubePlayer;)V");
    }
}
