package news.detail;

import app.screen.BaseVideoFragment;

import core.Unit;

import functions.Function2;

import jvm.FunctionReference;

import player.YouTubePlayer;

/**
 * Bound reference to the fragment's registerYoutubePlayer. The receiver must be a
 * NewsDetailFragment, or invoke throws ClassCastException.
 */
public final class RegisterPlayerRef extends FunctionReference implements Function2 {

    public RegisterPlayerRef(Object receiver) {
        // The name and signature strings must match registerYoutubePlayer's actual parameters.
        super(2, receiver, NewsDetailFragment.class, "registerYoutubePlayer", "registerYoutubePlayer(Ljava/lang/String;Lcom/pierfrancescosoffritti/androidyoutubeplayer/core/player/YouTubePlayer;)V");
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String videoId = (String) p1;
        YouTubePlayer player = (YouTubePlayer) p2;
        BaseVideoFragment fragment = (NewsDetailFragment) this.receiver;
        NewsDetailFragment.Factory factory = NewsDetailFragment.factory;
        fragment.registerYoutubePlayer(videoId, player);
        return Unit.INSTANCE;
    }
}
