package app.privolor;

import functions.OneArgFunction;

import java.util.List;

import preconditions.NullChecks;

import screens.ScreenState;

import streams.ValueConsumer;
import streams.ValueMapper;

/**
 * Adapts a OneArgFunction to the stream consumer and mapper interfaces.
 */
public final class FunctionWrapper implements ValueConsumer, ValueMapper {
    // Selects the call site this instance was created for; every variant forwards to the wrapped function.
    public final int variant;
    public final OneArgFunction function;

    public FunctionWrapper(OneArgFunction function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        // Every variant does the same thing: a null function throws, otherwise the value is passed
        // on and the result dropped.
        switch (variant) {
            case 0: {
                OneArgFunction function = this.function;
                NullChecks.checkParameterNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 1: {
                OneArgFunction function = this.function;
                NullChecks.checkParameterNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 2: {
                OneArgFunction function = this.function;
                NullChecks.checkParameterNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 3: {
                OneArgFunction function = this.function;
                NullChecks.checkParameterNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 4: {
                OneArgFunction function = this.function;
                NullChecks.checkParameterNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            }
            default: {
                OneArgFunction function = this.function;
                NullChecks.checkParameterNotNull(function, "$tmp0");
                function.invoke(value);
                return;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        // Only the result cast differs. Variant 0 expects a ScreenState and every other value
        // expects a List, so a non-null result of another type throws ClassCastException.
        switch (variant) {
            case 0: {
                OneArgFunction function = this.function;
                NullChecks.checkParameterNotNull(function, "$tmp0");
                return (ScreenState) function.invoke(value);
            }
            case 1: {
                OneArgFunction function = this.function;
                NullChecks.checkParameterNotNull(function, "$tmp0");
                return (List) function.invoke(value);
            }
            case 2: {
                OneArgFunction function = this.function;
                NullChecks.checkParameterNotNull(function, "$tmp0");
                return (List) function.invoke(value);
            }
            default: {
                OneArgFunction function = this.function;
                NullChecks.checkParameterNotNull(function, "$tmp0");
                return (List) function.invoke(value);
            }
        }
    }
}
