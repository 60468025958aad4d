package app.performers;

import cz.alrenex.a4e.model.DeleteAccountType;

import d7.s8_2;

import jg.o_2;

/**
 * Wraps a function and casts its result according to kind.
 */
public final class TransformFunction implements o_2 {
    public final int kind;
    public final rh.l_2 transform;

    @Override
    public final Object apply(Object p1) {
        // kind selects which result type the wrapped function yields
        switch (kind) {
            case 0:
                {
                    rh.l_2 transform = this.transform;
                    s8_2.h(transform, "$tmp0");
                    return (PerformersData) transform.invoke(p1);
                }
            // Every non-zero kind ends up here, not just 1. A result of any other type throws
            // ClassCastException.
            default:
                {
                    rh.l_2 transform = this.transform;
                    s8_2.h(transform, "$tmp0");
                    return (DeleteAccountType) transform.invoke(p1);
                }
        }
    }

    public TransformFunction(rh.l_2 transform, int kind) {
        this.kind = kind;
        this.transform = transform;
    }
}
