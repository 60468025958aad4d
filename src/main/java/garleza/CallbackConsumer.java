/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. accept() checks that the stored
 * callback is non-null, invokes it with each received value, and discards the function's return
 * value. The classId chosen at construction picks a switch branch. All twelve branches run the
 * same three steps, so the id never changes what is forwarded.
 */
package garleza;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each received value to the wrapped callback; the class id tells which screen created it.
 */
public final class CallbackConsumer implements Consumer {
    /**
     * Every branch forwards obj unchanged.
     */
    public final int classId;
    /**
     * Not null-checked at construction. A null callback only fails on the first accept() call,
     * inside the branch's checkNotNullParameter.
     */
    public final Function1 callback;

    /**
     * IDs 0 to 10 select their own branch. Any other value, including a negative one, takes the
     * default branch. GarleZaFragment passes 0.
     */
    public CallbackConsumer(Function1 callback, int classId) {
        // Stored as given. No range check is needed, because out-of-range ids fall through to the
        // default branch of accept().
        this.classId = classId;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        // Each case copies the field to a local before checking it, so the value checked is the
        // one invoked. Example: classId 0 takes case 0, checks the callback and calls invoke(obj)
        // once.
        switch (classId) {
            case 0:
                Function1 callback0 = callback;
                Intrinsics.checkNotNullParameter(callback0, "$tmp0");
                callback0.invoke(obj);
                return;
            case 1:
                Function1 callback1 = callback;
                Intrinsics.checkNotNullParameter(callback1, "$tmp0");
                callback1.invoke(obj);
                return;
            case 2:
                Function1 callback2 = callback;
                Intrinsics.checkNotNullParameter(callback2, "$tmp0");
                callback2.invoke(obj);
                return;
            case 3:
                Function1 callback3 = callback;
                Intrinsics.checkNotNullParameter(callback3, "$tmp0");
                callback3.invoke(obj);
                return;
            case 4:
                Function1 callback4 = callback;
                Intrinsics.checkNotNullParameter(callback4, "$tmp0");
                callback4.invoke(obj);
                return;
            case 5:
                Function1 callback5 = callback;
                Intrinsics.checkNotNullParameter(callback5, "$tmp0");
                callback5.invoke(obj);
                return;
            case 6:
                Function1 callback6 = callback;
                Intrinsics.checkNotNullParameter(callback6, "$tmp0");
                callback6.invoke(obj);
                return;
            case 7:
                Function1 callback7 = callback;
                Intrinsics.checkNotNullParameter(callback7, "$tmp0");
                callback7.invoke(obj);
                return;
            case 8:
                Function1 callback8 = callback;
                Intrinsics.checkNotNullParameter(callback8, "$tmp0");
                callback8.invoke(obj);
                return;
            case 9:
                Function1 callback9 = callback;
                Intrinsics.checkNotNullParameter(callback9, "$tmp0");
                callback9.invoke(obj);
                return;
            case 10:
                Function1 callback10 = callback;
                Intrinsics.checkNotNullParameter(callback10, "$tmp0");
                callback10.invoke(obj);
                return;
            // Reached for ids such as 11 or -1, and it behaves exactly like the numbered cases.
            default:
                Function1 callback11 = callback;
                Intrinsics.checkNotNullParameter(callback11, "$tmp0");
                callback11.invoke(obj);
                return;
        }
    }
}
