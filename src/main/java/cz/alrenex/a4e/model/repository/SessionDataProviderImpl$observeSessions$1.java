package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Session;

import d7.s8_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rh.l_2;

/**
 * Applies the caller's session predicate to each emitted list.
 */
final class SessionDataProviderImpl$observeSessions$1 extends sh.k_2 implements l_2 {
    public final l_2<Session, Boolean> $filter;

    public SessionDataProviderImpl$observeSessions$1(l_2<? super Session, Boolean> filter) {
        super(1);
        this.$filter = (l_2<Session, Boolean>) filter;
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
        s8_2.h(list, "sessions");
        l_2<Session, Boolean> filter = this.$filter;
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
