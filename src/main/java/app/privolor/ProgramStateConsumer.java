/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer so it can be passed to subscribe.
 */
package app.privolor;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


/**
 * Hands each emitted value unchanged to the wrapped action. PrivoLorFragment uses index 0
 * with EditModeListener, so the value here is the Boolean from the followedOnly stream.
 */
public final class ProgramStateConsumer implements Consumer {
    /**
     * Accepts any int: 0 to 10 match named arms, and every other value, such as 11 or -1, lands in
     * default, which is identical.
     */
    public final int index;
    /**
     * Invoked once per emitted value; its return value is ignored.
     */
    public final Function1 action;

    public ProgramStateConsumer(Function1 action, int index) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        // Cases 0 to 10 and default all run the same code, so only action and value determine the
        // outcome.
        switch (index) {
            case 0: {
                Function1 action = this.action;
                // A null action throws here at the first emission, since the constructor stores it
                // unchecked.
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                // An exception thrown by the action propagates out of accept to the caller.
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
            case 10: {
                Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            // Any index outside 0 to 10 ends here and behaves like case 0.
            default: {
                Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
        }
    }
}
