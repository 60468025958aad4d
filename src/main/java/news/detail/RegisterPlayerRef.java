/*
 * A function reference bound to a `NewsDetailFragment` and handed to `NewsDetailController`. When
 * invoked with a video id and a `YouTubePlayer`, it passes them to the fragment's `registerPlayer`
 * from `BaseVideoFragment`.
 */
package news.detail;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.screen.BaseVideoFragment;

public final class RegisterPlayerRef extends FunctionReferenceImpl implements Function2 {

    public RegisterPlayerRef(Object receiver) {
        // Arity 2 matches `invoke`. The name and signature strings only describe the reference,
        // while the call itself is made in `invoke`.
        super(2, receiver, NewsDetailFragment.class, "registerYoutubePlayer", "registerYoutubePlayer(Ljava/lang/String;Lcom/pierfrancescosoffritti/androidyoutubeplayer/core/player/YouTubePlayer;)V", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String videoId = (String) p1;
        YouTubePlayer player = (YouTubePlayer) p2;
        // The bound receiver is always the fragment given to the constructor.
        BaseVideoFragment fragment = (NewsDetailFragment) this.receiver;
        fragment.registerPlayer(videoId, player);
        return Unit.INSTANCE;
    }
}
