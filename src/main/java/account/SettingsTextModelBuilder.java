package account;

import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.y_2;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsTextModelBuilder extends SettingsTextModel implements y_2, SettingsTextModelBuilderBase {
    public final SettingsTextModelBuilderBase setOnClick(Function0<Unit> function0) {
        J();
        this.onClick = function0;
        return this;
    }

    public final SettingsTextModelBuilderBase setTextRes(Integer num) {
        J();
        this.textRes = num;
        return this;
    }

    /**
     * onClick compares only by presence, so a new lambda instance alone never makes two models
     * differ.
     */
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
        return (this.onClick == null) == (settingsTextModelBuilder.onClick == null);
    }

    @Override
    public final void f(Object obj, int i) {
        N("The model was changed during the bind call.", i);
    }

    @Override
    public final void g(Object obj, int i) {
        N("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode();
        int result = w_2.a(hashCode, 31, 0, 31, 0, 31, 0, 31, 0, 31);
        Integer num = this.textRes;
        return ((result + (num != null ? num.hashCode() : 0)) * 31) + (this.onClick != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.b_2.f("SettingsTextModel_{textRes=");
        builder.append(this.textRes);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void M(Object obj) {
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
}
