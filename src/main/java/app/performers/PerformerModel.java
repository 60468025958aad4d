package app.performers;

import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.y_2;

import cz.alrenex.a4e.model.Performer;

/**
 * Concrete row model. equals and hashCode cover performer and whether onClick is set.
 */
public final class PerformerModel extends PerformerModelBase implements y_2, PerformerModelBuilder {
    @Override
    public final void f(Object v, int n) {
        N("The model was changed during the bind call.", n);
    }

    @Override
    public final PerformerModelBuilder id(CharSequence p1) {
        G(p1);
        return this;
    }

    @Override
    public final void g(Object v, int n) {
        N("The model was changed between being added to the controller and being bound.", n);
    }

    @Override
    public final void M(Object v) {
    }

    @Override
    public final r_2 F(long id) {
        super.F(id);
        return this;
    }

    /**
     * Both setters call J() before assigning. New setters should follow the same order.
     */
    @Override
    public final PerformerModelBuilder performer(Performer t) {
        J();
        this.performer = t;
        return this;
    }

    @Override
    public final PerformerModelBuilder onClick(rh.l_2 o) {
        J();
        this.onClick = o;
        return this;
    }

    /**
     * The model is added to the holder before x is called with it.
     */
    @Override
    public final void w(m_2 holder) {
        holder.addInternal(this);
        x(holder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PerformerModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PerformerModelBase that = (PerformerModel) o;
        Performer performer = this.performer;
        if (performer != null ? !performer.equals(that.performer) : that.performer != null) {
            return false;
        }
        // the click callback only counts by whether it is set
        return (onClick == null ? 1 : 0) == (that.onClick == null ? 1 : 0);
    }

    @Override
    public final int hashCode() {
        // Must stay consistent with equals. onClick adds only 1 or 0, so two different callbacks
        // hash the same.
        int n = w_2.a(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        Performer performer = this.performer;
        return (n + (performer != null ? performer.hashCode() : 0)) * 31 + (onClick != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.f("PerformerModel_{performer=").append(performer).append("}")
                .append(super.toString()).toString();
    }

    public PerformerModel() {
    }
}
