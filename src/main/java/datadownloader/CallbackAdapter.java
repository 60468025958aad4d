/*
 * Lets a Kotlin one-argument function serve as an RxJava Consumer, with accept forwarding each
 * emitted value to the stored function. The mode chosen at construction only picks a switch
 * branch, and the branches behave alike, so two adapters around the same function act the same
 * whatever their modes.
 */
package datadownloader;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to Consumer. Every mode runs the same steps: check the function,
 * pass the value through unchanged, and drop the function's result.
 */
public final class CallbackAdapter implements Consumer {
    /**
     * Checked for null on every accept call rather than in the constructor, so a null function is
     * accepted here and fails only when the first value arrives.
     */
    public final Function1 function;

    /**
     * Any int is allowed; values 0 through 9 match a case, and every other value, such as -1 or
     * 42, falls to the default branch.
     */
    public final int mode;


    public CallbackAdapter(Function1 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // Whichever branch runs, the value reaches the function as received, including null, and
        // anything the function throws propagates out of accept to the RxJava caller.
        switch (mode) {
            case 0: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 1: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 2: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 3: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 4: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 5: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 6: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 7: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 8: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            case 9: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");

                callback.invoke(value);
                return;
            }
            // Reached for any mode outside 0 to 9, and it runs the same check and call as the
            // numbered cases.
            default: {
                Function1 callback = this.function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
        }
    }
}
