package app.di;

import d7.s8_2;
import sh.Lambda;
import rh.Function2;
import tj.ParametersHolder;
import wj.Scope;

/**
 * Supplies a ToggleState for the scope. It is always DISABLED, whatever scope or parameters are
 * passed.
 */
public final class DisabledDefinition extends Lambda implements Function2<Scope, ParametersHolder, ToggleState> {
    public static final DisabledDefinition INSTANCE = new DisabledDefinition();

    public DisabledDefinition() {
        super(2);
    }

    @Override // rh.Function2
    public ToggleState invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope $this$single = scope;
        ParametersHolder it = parametersHolder;
        s8_2.h($this$single, "$this$single");
        s8_2.h(it, "it");
        return ToggleState.DISABLED;
    }
}
