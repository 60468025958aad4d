package app.cards;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import functions.Action1;
import functions.Action2;

import lang.VoidResult;

import player.PlayerState;

/**
 * Generated model for a video card. Setters call onMutation so late changes are caught by the
 * validation hooks.
 */
public final class YoutubeVideoModel extends YouTubeVideoModelBase implements GeneratedModel, YoutubeVideoModelBuilder {
    @Override
    public final void f(Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void g(Object obj, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        controller.addInternal(this);
        addWithDebugValidation(controller);
    }

    @Override
    public final YoutubeVideoModelBuilder setOnClick(Action1<? super String, VoidResult> onClick) {
        onMutation();
        // The click callback is stored in onPlayerReleased. Equality counts it only by presence.
        this.onPlayerReleased = onClick;
        return this;
    }

    @Override
    public final YoutubeVideoModelBuilder setVideoId(String str) {
        onMutation();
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
        // Callbacks count only by presence, so a freshly created handler with the same role does
        // not make the models differ.
        if ((this.onPlayerCreated == null) != (youtubeVideoModel.onPlayerCreated == null)) {
            return false;
        }
        return (this.onPlayerReleased == null) == (youtubeVideoModel.onPlayerReleased == null);
    }

    @Override
    public final int hashCode() {
        int a10 = com.airbnb.epoxy.w_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.videoId;
        // Each callback adds 1 or 0, matching equals.
        return ((((a10 + (str != null ? str.hashCode() : 0)) * 31) + (this.onPlayerCreated != null ? 1 : 0)) * 31) + (this.onPlayerReleased != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder f10 = android.support.v4.media.b_2.f("YoutubeVideoModel_{videoId=");
        f10.append(this.videoId);
        f10.append("}");
        f10.append(super.toString());
        return f10.toString();
    }

    @Override
    public final YoutubeVideoModelBuilder setOnVideoStateChange(Action2<? super String, ? super PlayerState, VoidResult> onVideoStateChange) {
        onMutation();
        // The state-change callback is stored in onPlayerCreated.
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
        // Keys the model by text through id(CharSequence), so equal keys give equal ids.
        id(charSequence);
        return this;
    }
}
