/*
 * Counterpart to `RegisterPlayerRef`: a bound reference that passes a video id to the fragment's
 * `unregisterPlayer`.
 */
package news.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.screen.BaseVideoFragment;

public final class UnregisterPlayerRef extends FunctionReferenceImpl implements Function1 {

    public UnregisterPlayerRef(Object receiver) {
        // Arity 1 matches `invoke`, which takes just the video id.
        super(1, receiver, NewsDetailFragment.class, "unregisterYoutubePlayer", "unregisterYoutubePlayer(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        String videoId = (String) p1;
        BaseVideoFragment fragment = (NewsDetailFragment) this.receiver;
        fragment.unregisterPlayer(videoId);
        return Unit.INSTANCE;
    }
}
