/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, here used for an error callback.
 */
package app.privolor;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


/**
 * Hands each emitted value unchanged to the wrapped action. PrivoLorFragment uses it with
 * index 0 as the error callback of the share request, wrapping ShareErrorHandler.
 */
public final class ProgramQueryConsumer implements Consumer {
    /**
     * Values 0 to 9 hit named arms; any other value, such as 10 or -1, goes to default, which
     * behaves identically.
     */
    public final int index;
    /**
     * Receives the Throwable that the Single reports; its result is discarded.
     */
    public final Function1 action;

    public ProgramQueryConsumer(Function1 action, int index) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        // All eleven arms, cases 0 to 9 plus default, run the same code, so index has no effect on
        // the outcome.
        switch (index) {
            case 0: {
                Function1 action = this.action;
                // A null action throws here on the first call, not in the constructor.
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                // An exception from the action propagates out of accept to the caller.
                action.invoke(value);
                return;
            }
            case 1: {
                Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 2: {
                Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 3: {
                Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 4: {
                Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 5: {
                Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 6: {
                Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 7: {
                Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 8: {
                Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 9: {
                Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            // Covers every index outside 0 to 9 and acts like case 0.
            default: {
                Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
        }
    }
}
