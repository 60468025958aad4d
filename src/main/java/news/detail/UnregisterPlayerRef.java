package news.detail;

import app.screen.BaseVideoFragment;

import core.Unit;

import functions.Function1;

import jvm.FunctionReference;

/**
 * Bound reference to the fragment's unregisterYoutubePlayer. The receiver must be a
 * NewsDetailFragment.
 */
public final class UnregisterPlayerRef extends FunctionReference implements Function1 {

    public UnregisterPlayerRef(Object receiver) {
        // The name and signature strings must match unregisterYoutubePlayer.
        super(1, receiver, NewsDetailFragment.class, "unregisterYoutubePlayer", "unregisterYoutubePlayer(Ljava/lang/String;)V");
    }

    @Override
    public final Object invoke(Object p1) {
        String videoId = (String) p1;
        BaseVideoFragment fragment = (NewsDetailFragment) this.receiver;
        NewsDetailFragment.Factory factory = NewsDetailFragment.factory;
        fragment.unregisterYoutubePlayer(videoId);
        return Unit.INSTANCE;
    }
}
