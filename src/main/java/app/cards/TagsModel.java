package app.cards;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.y_2;

import java.util.List;

public final class TagsModel extends TagsModelBase implements y_2, TagsModelBuilder {

    /**
     * Returns this so calls can chain.
     */
    public final TagsModelBuilder setTags(List tags) {
        this.J();
        this.tags = tags;
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof TagsModel)) {
            return false;
        }

        if (!super.equals(other)) {
            return false;
        }

        TagsModelBase that = (TagsModel) other;
        List<String> tags = this.tags;
        List<String> otherTags = that.tags;
        // Two null tag lists count as equal. Otherwise list equality decides, so a new list with
        // the same strings in the same order is not a change.
        if (tags != null ? !tags.equals(otherTags) : otherTags != null) {
            return false;
        }

        return true;
    }

    @Override
    public final void f(Object view, int position) {
        super.N("The model was changed during the bind call.", position);
    }

    @Override
    public final void g(Object view, int position) {
        super.N("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        int hashCode = w_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        int hashCode1 = this.tags != null ? this.tags.hashCode() : 0;
        // Consistent with equals: equal tag lists give equal hashes, and a null list adds 0.
        return hashCode + hashCode1;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.f("TagsModel_{tags=").append(this.tags).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public final void w(m_2 controller) {
        controller.addInternal(this);
        x(controller);
    }

    @Override
    public final r_2 F(long id) {
        super.F(id);
        return this;
    }

    @Override
    public final void M(Object holder) {
        // Nothing to release on unbind.
    }

    public final TagsModelBuilder clearTags() {
        super.G("tags");
        return this;
    }
}
