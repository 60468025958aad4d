/*
 * Configures a session row list item through chained setters over inherited fields, and supplies
 * the equality, hashing and bind-time checks its controller relies on. Rendering comes from
 * SessionModelBase, which reuses the session card view but hides its title and avatar. equals and
 * hashCode cover the session data, four flags and three callbacks, with the callbacks counted only
 * by whether they are set.
 */
package app.cards;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.jvm.functions.Function1;
import cz.alrenex.a4e.model.SessionData;

/**
 * Builder model for a session row. Every setter calls onMutation() first and returns this for chaining.
 */
public final class SessionModel extends SessionModelBase implements GeneratedModel, SessionModelBuilder {
    /**
     * Only the like and title callbacks can be set here, but onDetailsClick still counts in equals
     * and hashCode.
     */
    public final SessionModelBuilder onLikeClick(Function1 onLikeClick) {
        onMutation();
        this.onLikeClick = onLikeClick;
        return this;
    }

    public final SessionModelBuilder onTitleClick(Function1 onTitleClick) {
        onMutation();
        this.onTitleClick = onTitleClick;
        return this;
    }

    public final SessionModelBuilder sessionData(SessionData sessionData) {
        onMutation();
        this.sessionData = sessionData;
        return this;
    }

    /**
     * Unlike the other flag setters seen in these models, this one takes a value, so the flag can
     * be set either way.
     */
    public final SessionModelBuilder showLikeButton(boolean showLikeButton) {
        onMutation();
        this.showLikeButton = showLikeButton;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SessionModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // The cast to SessionItemBinder is enough to reach every field compared below.
        SessionItemBinder that = (SessionModel) o;
        SessionData sessionData = this.sessionData;
        if (sessionData != null ? !sessionData.equals(that.sessionData) : that.sessionData != null) {
            return false;
        }
        // showFullDate, showVenue and progressEnabled have no setter here but are still compared,
        // so their inherited values also decide equality.
        if (showFullDate != that.showFullDate) {
            return false;
        }
        if (showVenue != that.showVenue) {
            return false;
        }
        if (progressEnabled != that.progressEnabled) {
            return false;
        }
        if (showLikeButton != that.showLikeButton) {
            return false;
        }
        // A new lambda with the same presence leaves the models equal, so swapping a callback on
        // its own does not count as a change.
        if ((onDetailsClick == null) != (that.onDetailsClick == null)) {
            return false;
        }
        if ((onTitleClick == null) != (that.onTitleClick == null)) {
            return false;
        }
        return (onLikeClick == null) == (that.onLikeClick == null);
    }

    @Override
    public final void handlePostBind(Object o, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object o, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        // Starts from super.hashCode() times 31 to the fifth and folds in each compared field with
        // a factor of 31, with booleans and callback presence as 1 or 0; with a super hash of 0,
        // no data and all flags false, the result is 0.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        SessionData sessionData = this.sessionData;
        return (((((((result + (sessionData != null ? sessionData.hashCode() : 0)) * 31 + (showFullDate ? 1 : 0))
                * 31 + (showVenue ? 1 : 0)) * 31 + (progressEnabled ? 1 : 0)) * 31 + (showLikeButton ? 1 : 0))
                * 31 + (onDetailsClick != null ? 1 : 0)) * 31 + (onTitleClick != null ? 1 : 0))
                * 31 + (onLikeClick != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The callbacks are left out of the text.
        return new StringBuilder("SessionModel_{sessionData=").append(sessionData)
                .append(", showFullDate=").append(showFullDate).append(", showVenue=").append(showVenue)
                .append(", progressEnabled=").append(progressEnabled).append(", showLikeButton=")
                .append(showLikeButton).append("}").append(super.toString()).toString();
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object o) {
    }
}
