/*
 * Lets a Kotlin one-argument function serve as an RxJava Consumer so it can be passed to
 * subscribe. Every index, including any value outside 0 to 7, takes a branch that throws if target
 * is null, then calls target with the received value and drops its result. The index therefore
 * never changes what accept does.
 */
package app.friends.program;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each value on to a function; the index tells which call site created it.
 */
public final class IndexedConsumer implements Consumer {
    /**
     * Set by the creator; the fragment passes 0 when it wraps ErrorReporter for the follow
     * request's errors.
     */
    public final int index;
    /**
     * Called once with each value accept receives; its return value is ignored.
     */
    public final Function1 target;

    public IndexedConsumer(Function1 function, int index) {
        this.index = index;
        this.target = function;
    }

    @Override
    public final void accept(Object obj) {
        // The eight numbered cases and the default all run the same two steps.
        switch (this.index) {
            case 0: {
                Function1 target = this.target;
                Intrinsics.checkNotNullParameter(target, "$tmp0");
                target.invoke(obj);
                return;
            }
            case 1: {
                Function1 target2 = this.target;
                Intrinsics.checkNotNullParameter(target2, "$tmp0");
                target2.invoke(obj);
                return;
            }
            case 2: {
                Function1 target3 = this.target;
                Intrinsics.checkNotNullParameter(target3, "$tmp0");
                target3.invoke(obj);
                return;
            }
            case 3: {
                Function1 target4 = this.target;
                Intrinsics.checkNotNullParameter(target4, "$tmp0");
                target4.invoke(obj);
                return;
            }
            case 4: {
                Function1 target5 = this.target;
                Intrinsics.checkNotNullParameter(target5, "$tmp0");
                target5.invoke(obj);
                return;
            }
            case 5: {
                Function1 target6 = this.target;
                Intrinsics.checkNotNullParameter(target6, "$tmp0");
                target6.invoke(obj);
                return;
            }
            case 6: {
                Function1 target7 = this.target;
                Intrinsics.checkNotNullParameter(target7, "$tmp0");
                target7.invoke(obj);
                return;
            }
            case 7: {
                Function1 target8 = this.target;
                Intrinsics.checkNotNullParameter(target8, "$tmp0");
                target8.invoke(obj);
                return;
            }
            default: {
                Function1 target9 = this.target;
                Intrinsics.checkNotNullParameter(target9, "$tmp0");
                target9.invoke(obj);
                return;
            }
        }
    }
}
