/*
 * Adapts a Kotlin one-argument function into an RxJava Function. apply calls the wrapped function
 * and casts the result according to kind.
 */
package app.performers;

import cz.alrenex.a4e.model.DeleteAccountType;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class TransformFunction implements Function {
    /**
     * Kind 0 gives PerformersData, and any other value gives DeleteAccountType.
     */
    public final int kind;
    /**
     * The wrapped function is invoked once per apply call with the incoming value.
     */
    public final kotlin.jvm.functions.Function1 transform;

    @Override
    public final Object apply(Object p1) {
        // kind selects which result type the wrapped function yields
        switch (kind) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 transform = this.transform;
                    // A null wrapped function fails here with the library's null-parameter error
                    // before it is invoked.
                    Intrinsics.checkNotNullParameter(transform, "$tmp0");
                    // A result of any other type throws ClassCastException at this cast.
                    return (PerformersData) transform.invoke(p1);
                }
            // Every non-zero kind lands here, including negative values.
            default:
                {
                    kotlin.jvm.functions.Function1 transform = this.transform;
                    Intrinsics.checkNotNullParameter(transform, "$tmp0");
                    return (DeleteAccountType) transform.invoke(p1);
                }
        }
    }

    public TransformFunction(kotlin.jvm.functions.Function1 transform, int kind) {
        this.kind = kind;
        this.transform = transform;
    }
}
