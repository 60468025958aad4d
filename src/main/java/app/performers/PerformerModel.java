/*
 * Concrete Epoxy model for a performer row, built on PerformerModelBase and exposed through
 * PerformerModelBuilder. Its setters pass through onMutation, and the pre-bind and post-bind hooks
 * ask Epoxy to check that the model has not changed since it was added to a controller. equals and
 * hashCode decide when Epoxy treats two rows as the same content: they compare the performer and
 * only whether a click callback is set.
 */
package app.performers;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import cz.alrenex.a4e.model.Performer;

public final class PerformerModel extends PerformerModelBase implements GeneratedModel, PerformerModelBuilder {
    @Override
    public final void handlePostBind(Object v, int n) {
        // Epoxy compares the model's current state with its state when it was added and reports
        // this message if they differ. This catches a setter called from inside a bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", n);
    }

    @Override
    public final PerformerModel id(CharSequence p1) {
        super.id(p1);
        return this;
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object v, int n) {
        // The same check runs before binding, so a change made after addTo but before the row is
        // drawn is reported with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", n);
    }

    @Override
    public final void unbind(Object v) {
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Both setters call onMutation() before assigning. New setters should follow the same order.
     */
    @Override
    public final PerformerModelBuilder performer(Performer t) {
        onMutation();
        this.performer = t;
        return this;
    }

    @Override
    public final PerformerModelBuilder onClick(kotlin.jvm.functions.Function1 o) {
        onMutation();
        // Because equals only sees whether onClick is set, swapping one non-null callback for
        // another leaves the model equal to its old version.
        this.onClick = o;
        return this;
    }

    /**
     * The model is added to the holder before addWithDebugValidation is called with it.
     */
    @Override
    public final void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PerformerModel)) {
            return false;
        }
        // The base comparison from Epoxy runs first, so models with different ids are unequal even
        // when their performers match.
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
        // The multiply-by-31 chain mixes the base hash before the performer hash is added.
        int n = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        Performer performer = this.performer;
        // Only the performer hash and a 0 or 1 for onClick are added, matching what equals
        // compares, so equal models always hash alike.
        return (n + (performer != null ? performer.hashCode() : 0)) * 31 + (onClick != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // onClick is left out of the text. Two models printed the same can still differ in whether
        // a callback is set.
        return new StringBuilder("PerformerModel_{performer=").append(performer).append("}")
                .append(super.toString()).toString();
    }

    public PerformerModel() {
    }
}
