package app.di;

import ki.y_2;
import xi.b_2;

import d7.s8_2;
import sh.Lambda;
import rh.Function2;
import tj.ParametersHolder;
import wj.Scope;

/**
 * Supplies a y_2 made from a fresh builder that nothing here changes. It reads no call-time
 * parameters.
 */
public final class ConfigDefinition extends Lambda implements Function2<Scope, ParametersHolder, y_2> {
    public static final ConfigDefinition INSTANCE = new ConfigDefinition();

    public ConfigDefinition() {
        super(2);
    }

    @Override // rh.Function2
    public y_2 invoke(Scope scope, ParametersHolder parametersHolder) {
        Scope $this$single = scope;
        ParametersHolder it = parametersHolder;
        s8_2.h($this$single, "$this$single");
        s8_2.h(it, "it");
        y_2.a_2 builder = new y_2.a_2();
        // configured but discarded; it is never handed to the builder
        new b_2(null, 1, null).c = 4;
        return new y_2(builder);
    }
}
