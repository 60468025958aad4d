/*
 * Extends SettingsTextModel with generated-style Epoxy code. Setters call onMutation before
 * storing textRes or onClick. equals, hashCode and toString let Epoxy compare models when it diffs
 * them. handlePreBind and handlePostBind check that the model did not change after it was added to
 * a controller or while it was being bound, and addTo adds it with that debug validation.
 */
package account;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsTextModelBuilder extends SettingsTextModel implements GeneratedModel, SettingsTextModelBuilderBase {
    public final SettingsTextModelBuilderBase setOnClick(Function0<Unit> function0) {
        // onMutation runs before the write, so Epoxy sees the change before the field is
        // overwritten.
        onMutation();
        this.onClick = function0;
        return this;
    }

    public final SettingsTextModelBuilderBase setTextRes(Integer num) {
        onMutation();
        this.textRes = num;
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SettingsTextModelBuilder)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SettingsTextModelBuilder settingsTextModelBuilder = (SettingsTextModelBuilder) o;
        Objects.requireNonNull(settingsTextModelBuilder);
        Integer num = this.textRes;
        if (num == null ? settingsTextModelBuilder.textRes != null : !num.equals(settingsTextModelBuilder.textRes)) {
            return false;
        }
        // The callback counts only by presence: models with the same text and different non-null
        // callbacks are equal, so swapping one lambda for another is not a change when Epoxy diffs
        // models.
        return (this.onClick == null) == (settingsTextModelBuilder.onClick == null);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode();
        // The four zero terms just multiply the super hash by 31 five times, with int overflow
        // wrapping. For example, with super hash 0, textRes 7 and a callback set, the result is (0
        // + 7) * 31 + 1 = 218.
        int result = ((((hashCode * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        Integer num = this.textRes;
        return ((result + (num != null ? num.hashCode() : 0)) * 31) + (this.onClick != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Only textRes is shown, for example SettingsTextModel_{textRes=7} followed by the
        // superclass text; the callback is left out.
        StringBuilder builder = new StringBuilder("SettingsTextModel_{textRes=");
        builder.append(this.textRes);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void unbind(Object obj) {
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
}
