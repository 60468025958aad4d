/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer so a success handler can be passed
 * to subscribe.
 */
package app.privolor;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


/**
 * Hands each emitted value unchanged to the wrapped action, whatever the index.
 * PrivoLorFragment creates it with index 0 around ShareTextHandler, so the value reaching
 * the action is the share text.
 */
public final class ProgramShareConsumer implements Consumer {
    /**
     * Any int works: 0 to 10 reach named arms, and values outside that range, such as 12 or -3,
     * reach default with the same effect.
     */
    public final int index;
    /**
     * Called once per delivered value; whatever it returns is dropped.
     */
    public final Function1 action;

    public ProgramShareConsumer(Function1 action, int index) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        // The twelve arms, cases 0 to 10 and default, are identical, so only action and value
        // decide what happens.
        switch (index) {
            case 0: {
                Function1 action = this.action;
                // Throws if action is null; the constructor does not check it, so the failure
                // appears on the first delivery.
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
            case 10: {
                Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            // Catches indexes outside 0 to 10 and does exactly what case 0 does.
            default: {
                Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
        }
    }
}
