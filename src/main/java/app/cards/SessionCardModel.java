/*
 * Configures a session card list item through chained setters over fields inherited from
 * ToggleModelBase, and supplies the equality, hashing and bind-time checks its controller uses.
 * The session data, four display flags and three callbacks all take part in equals and hashCode,
 * with the callbacks counted only by whether they are set. Setters must run before addTo, because
 * the pre- and post-bind hooks compare the model against its state as it was when added.
 */
package app.cards;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.jvm.functions.Function1;
import cz.alrenex.a4e.model.SessionData;

/**
 * Builder model for a session card. Every setter calls onMutation() before it writes its field and returns
 * this, so calls can be chained.
 */
public final class SessionCardModel extends ToggleModelBase implements GeneratedModel, SessionCardModelBuilder {
    /**
     * The three listener setters map to fields as follows: this one to onDetailsClick, the
     * long-click one to onLikeClick and the secondary one to onTitleClick.
     */
    public final SessionCardModelBuilder onClickListener(Function1 onDetailsClick) {
        onMutation();
        this.onDetailsClick = onDetailsClick;
        return this;
    }

    public final SessionCardModelBuilder onLongClickListener(Function1 onLikeClick) {
        onMutation();
        this.onLikeClick = onLikeClick;
        return this;
    }

    public final SessionCardModelBuilder onSecondaryClickListener(Function1 onTitleClick) {
        onMutation();
        this.onTitleClick = onTitleClick;
        return this;
    }

    public final SessionCardModelBuilder sessionData(SessionData sessionData) {
        onMutation();
        this.sessionData = sessionData;
        return this;
    }

    /**
     * This setter only turns the flag off; no setter in this class sets showFullDate or showVenue
     * to true.
     */
    public final SessionCardModelBuilder hideFullDate() {
        onMutation();
        showFullDate = false;
        return this;
    }

    public final SessionCardModelBuilder hideVenue() {
        onMutation();
        showVenue = false;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SessionCardModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SessionCardModel that = (SessionCardModel) o;
        SessionData sessionData = this.sessionData;
        if (sessionData != null ? !sessionData.equals(that.sessionData) : that.sessionData != null) {
            return false;
        }
        if (showFullDate != that.showFullDate) {
            return false;
        }
        if (showVenue != that.showVenue) {
            return false;
        }
        // progressEnabled and showLikeButton are compared even though no setter here writes them,
        // so values set through the base class still affect equality.
        if (progressEnabled != that.progressEnabled) {
            return false;
        }
        if (showLikeButton != that.showLikeButton) {
            return false;
        }
        // Callbacks are compared by presence only, so swapping one lambda for another does not
        // make the models unequal.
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
        // Uses the same fields as equals, in the same order: super.hashCode() is scaled by 31 to
        // the fifth, then sessionData, the four flags as 1 or 0 and the three callbacks as 1 when
        // set are each folded in with a factor of 31.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        SessionData sessionData = this.sessionData;
        return (((((((result + (sessionData != null ? sessionData.hashCode() : 0)) * 31 + (showFullDate ? 1 : 0))
                * 31 + (showVenue ? 1 : 0)) * 31 + (progressEnabled ? 1 : 0)) * 31 + (showLikeButton ? 1 : 0))
                * 31 + (onDetailsClick != null ? 1 : 0)) * 31 + (onTitleClick != null ? 1 : 0))
                * 31 + (onLikeClick != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Lists the data and the flags but no callbacks, then appends the base description.
        return new StringBuilder("SessionCardModel_{sessionData=").append(sessionData)
                .append(", showFullDate=").append(showFullDate).append(", showVenue=").append(showVenue)
                .append(", progressEnabled=").append(progressEnabled).append(", showLikeButton=")
                .append(showLikeButton).append("}").append(super.toString()).toString();
    }

    /**
     * Registers the model first, so the state that the bind hooks compare against is taken after
     * every setter has run.
     */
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
