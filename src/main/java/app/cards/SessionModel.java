package app.cards;

import cz.alrenex.a4e.model.SessionData;

/**
 * Builder model for a session row. Every setter calls J() first and returns this for chaining.
 */
public final class SessionModel extends SessionModelBase implements com.airbnb.epoxy.y_2, SessionModelBuilder {
    public final SessionModelBuilder onLikeClick(rh.l_2 onLikeClick) {
        J();
        this.onLikeClick = onLikeClick;
        return this;
    }

    public final SessionModelBuilder onTitleClick(rh.l_2 onTitleClick) {
        J();
        this.onTitleClick = onTitleClick;
        return this;
    }

    public final SessionModelBuilder sessionData(SessionData sessionData) {
        J();
        this.sessionData = sessionData;
        return this;
    }

    public final SessionModelBuilder showLikeButton(boolean showLikeButton) {
        J();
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
        // The fields are declared on SessionItemBinder, so the cast reads them from there.
        SessionItemBinder that = (SessionModel) o;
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
        if (progressEnabled != that.progressEnabled) {
            return false;
        }
        if (showLikeButton != that.showLikeButton) {
            return false;
        }
        // onDetailsClick has no setter in this builder, yet it still counts in equals and
        // hashCode.
        if ((onDetailsClick == null) != (that.onDetailsClick == null)) {
            return false;
        }
        if ((onTitleClick == null) != (that.onTitleClick == null)) {
            return false;
        }
        // Listeners are compared only by whether they are set, never by identity.
        return (onLikeClick == null) == (that.onLikeClick == null);
    }

    @Override
    public final void f(Object o, int position) {
        N("The model was changed during the bind call.", position);
    }

    @Override
    public final void g(Object o, int position) {
        N("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        int result = com.airbnb.epoxy.w_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        SessionData sessionData = this.sessionData;
        // This must use the same fields as equals. Each boolean and each listener's presence adds
        // 1 or 0 after a multiply by 31.
        return (((((((result + (sessionData != null ? sessionData.hashCode() : 0)) * 31 + (showFullDate ? 1 : 0))
                * 31 + (showVenue ? 1 : 0)) * 31 + (progressEnabled ? 1 : 0)) * 31 + (showLikeButton ? 1 : 0))
                * 31 + (onDetailsClick != null ? 1 : 0)) * 31 + (onTitleClick != null ? 1 : 0))
                * 31 + (onLikeClick != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Listeners are not printed.
        return android.support.v4.media.b_2.f("SessionModel_{sessionData=").append(sessionData)
                .append(", showFullDate=").append(showFullDate).append(", showVenue=").append(showVenue)
                .append(", progressEnabled=").append(progressEnabled).append(", showLikeButton=")
                .append(showLikeButton).append("}").append(super.toString()).toString();
    }

    @Override
    public final void w(com.airbnb.epoxy.m_2 controller) {
        controller.addInternal(this);
        x(controller);
    }

    @Override
    public final com.airbnb.epoxy.r_2 F(long id) {
        super.F(id);
        return this;
    }

    @Override
    public final void M(Object o) {
    }
}
