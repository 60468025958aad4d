/*
 * Extends the session card model with chained setters and with the equality, hashing and mutation
 * checks that Epoxy uses to compare and validate card models. The data and click-handler setters
 * call onMutation first, while setSessionId only sets the Epoxy id. equals and hashCode cover
 * sessionData and, for the click handler, only whether one is set. Two cards with the same data
 * but different handlers therefore compare equal.
 */
package ui.myprogram;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.a4e.model.SessionData;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

public final class SessionCardModelGenerated extends SessionCardModel implements GeneratedModel, SessionCardModelBuilder {
    public final SessionCardModelBuilder setOnSessionClick(Function1 onSessionClick) {
        onMutation();
        this.onSessionClick = onSessionClick;
        return this;
    }

    public final SessionCardModelBuilder setSessionData(SessionData sessionData) {
        onMutation();
        this.sessionData = sessionData;
        return this;
    }

    public final SessionCardModelBuilder setSessionId(CharSequence sequence) {
        // The id is taken from a CharSequence, so cards built for the same session id share an id
        // across rebuilds.
        id(sequence);
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SessionCardModelGenerated)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SessionCardModel mySession = (SessionCardModel) obj;
        Objects.requireNonNull(mySession);
        SessionData sessionData2 = sessionData;
        SessionData sessionData3 = mySession.sessionData;
        if (sessionData2 == null ? sessionData3 != null : !sessionData2.equals(sessionData3)) {
            return false;
        }
        // Click listeners only count by whether they are set.
        return (onSessionClick == null) == (mySession.onSessionClick == null);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    // Pre-bind check that the model was not mutated after being added.
    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final int hashCode() {
        int superHash = super.hashCode();
        int hash = ((((superHash * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        SessionData data = sessionData;
        // With superHash 0, sessionData null and a click handler set, the multiplications leave 0
        // and the result is 0*31 + 1 = 1. With no handler set, the result is 0.
        return ((hash + (data != null ? data.hashCode() : 0)) * 31) + (onSessionClick != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("MyProgramCardModel_{sessionData=").append(sessionData).append("}").append(super.toString()).toString();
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
    public final void unbind(Object obj) {
    }
}
