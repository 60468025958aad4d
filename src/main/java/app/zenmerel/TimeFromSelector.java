/*
 * Sort key that returns a session's start time from getTimeFrom, used as the primary key when
 * ordering session cards.
 */
package app.zenmerel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import cz.alrenex.a4e.model.SessionData;

public final class TimeFromSelector extends Lambda implements Function1 {
    public static final TimeFromSelector timeFromSelector = new TimeFromSelector();

    public TimeFromSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SessionData) obj, "it");
        // The time is returned as is, and Kotlin's compareBy places null keys before non-null
        // ones.
        return ((SessionData) obj).getSession().getTimeFrom();
    }
}
