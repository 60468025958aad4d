package app.cards;

import cz.alrenex.a4e.model.SessionData;

/**
 * Builder model for a session card. Every setter calls J() before it writes its field and returns
 * this, so calls can be chained.
 */
public final class SessionCardModel extends ToggleModelBase implements com.airbnb.epoxy.y_2, SessionCardModelBuilder {
    public final SessionCardModelBuilder onClickListener(rh.l_2 onClickListener) {
        J();
        this.onClickListener = onClickListener;
        return this;
    }

    public final SessionCardModelBuilder onLongClickListener(rh.l_2 onLongClickListener) {
        J();
        this.onLongClickListener = onLongClickListener;
        return this;
    }

    public final SessionCardModelBuilder onSecondaryClickListener(rh.l_2 onSecondaryClickListener) {
        J();
        this.onSecondaryClickListener = onSecondaryClickListener;
        return this;
    }

    public final SessionCardModelBuilder sessionData(SessionData sessionData) {
        J();
        this.sessionData = sessionData;
        return this;
    }

    /**
     * There is no setter that turns showFullDate or showVenue back on. This method and hideVenue
     * can only clear them.
     */
    public final SessionCardModelBuilder hideFullDate() {
        J();
        showFullDate = false;
        return this;
    }

    public final SessionCardModelBuilder hideVenue() {
        J();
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
        // The shared base fields are compared first. Only after that are this class's fields
        // compared.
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
        if (progressEnabled != that.progressEnabled) {
            return false;
        }
        if (showLikeButton != that.showLikeButton) {
            return false;
        }
        // Listeners count only by whether they are set. Swapping one non-null listener for another
        // leaves the two models equal.
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }
        if ((onSecondaryClickListener == null) != (that.onSecondaryClickListener == null)) {
            return false;
        }
        return (onLongClickListener == null) == (that.onLongClickListener == null);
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
        // hashCode must agree with equals, so it uses the same fields and counts each listener as
        // 1 or 0.
        int result = com.airbnb.epoxy.w_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        SessionData sessionData = this.sessionData;
        // Each step multiplies by 31 and adds the next field. For example, result 0, a sessionData
        // hash of 5 and showFullDate true give (0 + 5) * 31 + 1 = 156.
        return (((((((result + (sessionData != null ? sessionData.hashCode() : 0)) * 31 + (showFullDate ? 1 : 0))
                * 31 + (showVenue ? 1 : 0)) * 31 + (progressEnabled ? 1 : 0)) * 31 + (showLikeButton ? 1 : 0))
                * 31 + (onClickListener != null ? 1 : 0)) * 31 + (onSecondaryClickListener != null ? 1 : 0))
                * 31 + (onLongClickListener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Listeners are left out of the text. Only data and flags are printed before the base
        // class's text.
        return android.support.v4.media.b_2.f("SessionCardModel_{sessionData=").append(sessionData)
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
