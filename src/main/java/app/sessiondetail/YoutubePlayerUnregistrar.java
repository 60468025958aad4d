package app.sessiondetail;

import app.screen.BaseVideoFragment;

import core.UnitValue;

import functions.UnaryFunction;

import lambdas.MethodReference;

import runtime.Checks;

/**
 * Forwards the id to unregisterYoutubePlayer on the SessionDetailFragment passed in as receiver.
 */
public final class YoutubePlayerUnregistrar extends MethodReference implements UnaryFunction {
    @Override
    public final Object invoke(Object obj) {
        String id = (String) obj;
        Checks.checkParameter(id, "p0");
        BaseVideoFragment fragment = (SessionDetailFragment) this.receiver;
        fragment.unregisterYoutubePlayer(id);
        return UnitValue.INSTANCE;
    }

    public YoutubePlayerUnregistrar(Object obj) {
        // Arity, name and signature must stay in step with unregisterYoutubePlayer.
        super(1, obj,
                SessionDetailFragment.class,
                "unregisterYoutubePlayer",
                "unregisterYoutubePlayer(Ljava/lang/String;)V");
    }
}
