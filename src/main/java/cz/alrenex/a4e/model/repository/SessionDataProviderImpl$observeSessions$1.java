package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Session;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Applies the caller's session predicate to each emitted list.
 */
final class SessionDataProviderImpl$observeSessions$1 extends kotlin.jvm.internal.Lambda implements Function1 {
    public final Function1<Session, Boolean> $filter;

    public SessionDataProviderImpl$observeSessions$1(Function1<? super Session, Boolean> filter) {
        super(1);
        this.$filter = (Function1<Session, Boolean>) filter;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }

    /**
     * Returns a new list holding only the sessions the predicate accepts, in their original order.
     * An empty input gives an empty list.
     */
    public final List<Session> invoke(List<Session> list) {
        Intrinsics.checkNotNullParameter(list, "sessions");
        Function1<Session, Boolean> filter = this.$filter;
        Iterable<Session> iterable = list;
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            if (filter.invoke((Session) next).booleanValue()) {
                arrayList.add(next);
            }
        }
        return (List) arrayList;
    }
}
