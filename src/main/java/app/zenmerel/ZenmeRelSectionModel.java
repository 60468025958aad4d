/*
 * Epoxy model for the session-card section with chaining setters. Each setter calls onMutation
 * before changing a field, so Epoxy can detect changes made after the model was added. Equality
 * and the hash cover the sessions list but only check whether each callback is set, so swapping
 * one non-null callback for another does not count as a change. The pre- and post-bind hooks check
 * that the state has not changed since the model was added.
 */
package app.zenmerel;

import com.airbnb.epoxy.EpoxyViewHolder;
import kotlin.jvm.functions.Function1;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import cz.alrenex.a4e.model.SessionData;

import java.util.List;
import java.util.Objects;

public final class ZenmeRelSectionModel extends ZenmeRelModelBase implements GeneratedModel, ZenmeRelSectionModelBuilder {
    public ZenmeRelSectionModelBuilder setOnLikeSessionClick(Function1 listener) {
        onMutation();
        this.onLikeSessionClick = listener;
        return this;
    }

    public ZenmeRelSectionModelBuilder setOnSessionClick(Function1 listener) {
        onMutation();
        this.onSessionClick = listener;
        return this;
    }

    public ZenmeRelSectionModelBuilder setSessions(List list) {
        onMutation();
        this.sessions = list;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ZenmeRelSectionModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ZenmeRelSectionModel zenmeRelSectionModel = (ZenmeRelSectionModel) obj;
        Objects.requireNonNull(zenmeRelSectionModel);
        List<? extends SessionData> list = this.sessions;
        // Lists are compared with equals, so two distinct lists holding equal session data count
        // as the same.
        if (list == null ? zenmeRelSectionModel.sessions != null : !list.equals(zenmeRelSectionModel.sessions)) {
            return false;
        }
        if ((this.onSessionClick == null) != (zenmeRelSectionModel.onSessionClick == null)) {
            return false;
        }
        return (this.onLikeSessionClick == null) == (zenmeRelSectionModel.onLikeSessionClick == null);
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public int hashCode() {
        // Four zero terms are folded in before the sessions list. For example, with a super hash
        // h, null sessions and both callbacks set, the result is ((h*31^5)*31 + 1)*31 + 1, with
        // int overflow wrapping.
        int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        List<? extends SessionData> list = this.sessions;
        return ((result + (list != null ? list.hashCode() : 0)) * 31 + (this.onSessionClick != null ? 1 : 0)) * 31 + (this.onLikeSessionClick != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Only sessions is printed here, followed by the superclass's own text.
        StringBuilder f = new StringBuilder("ZenmeRelSectionModel_{sessions=");
        f.append(this.sessions);
        f.append("}");
        f.append(super.toString());
        return f.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(Object obj) {
        View view = (View) obj;
    }

    @Override
    public EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Gives the section a fixed string id, so every section built this way shares that one id.
     */
    public ZenmeRelSectionModelBuilder withZenmeRelId() {
        id("happening_now");
        return this;
    }
}
