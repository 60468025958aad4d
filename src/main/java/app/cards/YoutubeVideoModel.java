/*
 * Epoxy model for an embedded video, holding a video id and two callbacks, plus the change
 * tracking Epoxy uses to check models. setOnClick writes onPlayerReleased, and
 * setOnVideoStateChange writes onPlayerCreated. equals and hashCode cover the video id but only
 * whether each callback is set. The bind hooks compare the current hash with the one recorded in
 * addTo.
 */
package app.cards;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class YoutubeVideoModel extends YouTubeVideoModelBase implements GeneratedModel, YoutubeVideoModelBuilder {
    @Override
    public final void handlePostBind(Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int position) {
        // Fails if the video id, or whether a callback is present, changed after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final YoutubeVideoModelBuilder setOnClick(Function1<? super String, Unit> onClick) {
        onMutation();
        // This string-taking callback is stored as onPlayerReleased, a field that equals and
        // hashCode test only for null.
        this.onPlayerReleased = onClick;
        return this;
    }

    @Override
    public final YoutubeVideoModelBuilder setVideoId(String str) {
        onMutation();
        // onMutation runs before the write so a change made after adding can be reported.
        this.videoId = str;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof YoutubeVideoModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        YoutubeVideoModel youtubeVideoModel = (YoutubeVideoModel) obj;
        String str = this.videoId;
        if (str == null ? youtubeVideoModel.videoId != null : !str.equals(youtubeVideoModel.videoId)) {
            return false;
        }
        // If one model has a callback set and the other does not, the models are unequal; the
        // callbacks themselves are never compared.
        if ((this.onPlayerCreated == null) != (youtubeVideoModel.onPlayerCreated == null)) {
            return false;
        }
        return (this.onPlayerReleased == null) == (youtubeVideoModel.onPlayerReleased == null);
    }

    @Override
    public final int hashCode() {
        int a10 = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String str = this.videoId;
        // For example, with a10 of 0, a null video id and both callbacks set, the result is (0 *
        // 31 + 1) * 31 + 1 = 32.
        return ((((a10 + (str != null ? str.hashCode() : 0)) * 31) + (this.onPlayerCreated != null ? 1 : 0)) * 31) + (this.onPlayerReleased != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder f10 = new StringBuilder("YoutubeVideoModel_{videoId=");
        f10.append(this.videoId);
        f10.append("}");
        // Only the video id appears in the text form; the callbacks are left out.
        f10.append(super.toString());
        return f10.toString();
    }

    @Override
    public final YoutubeVideoModelBuilder setOnVideoStateChange(Function2<? super String, ? super YouTubePlayer, Unit> onVideoStateChange) {
        onMutation();
        // This two-argument callback, taking a string and a YouTubePlayer, is stored as
        // onPlayerCreated.
        this.onPlayerCreated = onVideoStateChange;
        return this;
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object object) {
    }

    @Override
    public final YoutubeVideoModelBuilder setKey(CharSequence charSequence) {
        // Epoxy's CharSequence overload turns the key into the model's numeric id.
        id(charSequence);
        return this;
    }
}
