/*
 * Lets one Kotlin Function1 serve as an RxJava Consumer or Function: accept calls it and drops the
 * result, while apply calls it and returns the result. The variant number picks a switch branch,
 * but every branch of accept makes the same call. Every branch of apply returns the function's
 * result, with variants other than 0 casting it to List first. Instances hold no state beyond the
 * function and variant, so one can be reused across subscriptions.
 */
package app.privolor;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;


/**
 * Adapts a Function1 to the stream consumer and mapper interfaces.
 */
public final class FunctionWrapper implements Consumer, Function {
    // Selects the call site this instance was created for; every variant forwards to the wrapped function.
    public final int variant;
    /**
     * Stored as given; a null function is not rejected here but fails the Kotlin null check on the
     * first accept or apply call.
     */
    public final Function1 function;

    public FunctionWrapper(Function1 function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        switch (variant) {
            case 0: {
                Function1 function = this.function;
                // Any value, including null, is passed straight to the function, and an exception
                // thrown inside it propagates out of accept to the stream that called it.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 1: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 2: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 3: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            case 4: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
            default: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                return;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        switch (variant) {
            case 0: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // Variant 0 returns the result unchecked, so it suits mappers that produce any
                // type.
                return function.invoke(value);
            }
            case 1: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The cast throws ClassCastException when the function returns a non-null value
                // that is not a List, for example a String under variant 1; a null result passes
                // the cast.
                return (List) function.invoke(value);
            }
            case 2: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(value);
            }
            default: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (List) function.invoke(value);
            }
        }
    }
}
