/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer so it can be passed to subscribe.
 */
package app.privolor;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


/**
 * Hands each emitted value to the wrapped one-argument action. The index picks a switch branch,
 * but every branch passes the value through unchanged, so the index does not change what happens.
 * PrivoLorFragment creates it with index 0 around FriendListUpdater.
 */
public final class ProgramActionConsumer implements Consumer {
    /**
     * Any int is accepted: 0 to 10 hit named arms, and anything else, such as -1 or 11, falls to
     * default, which does the same.
     */
    public final int index;
    /**
     * Not checked here; a null action is caught only when accept runs.
     */
    public final Function1 action;

    public ProgramActionConsumer(Function1 action, int index) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        // Every arm, cases 0 to 10 and default, runs the same three steps, so the outcome depends
        // only on action and value.
        switch (index) {
            case 0: {
                Function1 action = this.action;
                // Throws if action is null, so a null action fails on the first emission rather
                // than at construction.
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                // The action's return value, Unit for the handlers in this package, is discarded;
                // an exception from the action propagates out of accept.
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
            // Reached for negative indexes or ones above 10, such as 11, with the same effect as
            // case 0.
            default: {
                Function1 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
        }
    }
}
