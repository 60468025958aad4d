package cz.alrenex.a4e.model.repository;

import bh.a_2;

import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;

import d7.s8_2;

import eg.n_2;
import eg.s_2;

import java.util.List;

import rh.l_2;

/**
 * For each (session, children) pair, builds the streams of session data for the parent and for its
 * children.
 */
final class SessionDetailRepositoryImpl$observe$3 extends sh.k_2 implements l_2 {
    public final SessionDetailRepositoryImpl this$0;

    public SessionDetailRepositoryImpl$observe$3(SessionDetailRepositoryImpl sessionDetailRepositoryImpl) {
        super(1);
        this.this$0 = sessionDetailRepositoryImpl;
    }

    public final s_2<? extends eh.h_2<SessionData, List<SessionData>>> invoke(eh.h_2<Session, ? extends List<Session>> sessionPair) {
        s8_2.h(sessionPair, "sessionPair");
        Session session = sessionPair.v;
        List<Session> list = sessionPair.w;
        // The single session is wrapped in a list so it can use the list-based observeSessionData.
        // The result is then reduced back to one item.
        n_2 map = this.this$0.sessionDataProvider.observeSessionData(this.this$0.programRepository, a0.e_2.K(session)).map(new SessionObservableMapper(SessionDetailRepositoryImpl$observe$3$1.INSTANCE, 0));
        s8_2.g(map, "sessionDataProvider.obse…sion)).map { it.first() }");
        // Joins the parent's data stream with the children's data stream into one pair stream,
        // matching the pair read by the combiner in observe.
        return a_2.a(map, this.this$0.sessionDataProvider.observeSessionData(this.this$0.programRepository, list));
    }

    @Override
    public Object invoke(Object value) {
        return invoke((eh.h_2) value);
    }

    // Entry point used by the shared mapper function.
    public static SessionData invokeFirstMapper(l_2 mapper, Object value) {
        return invoke$lambda$0(mapper, value);
    }

    private static SessionData invoke$lambda$0(l_2 $tmp0, Object value) {
        s8_2.h($tmp0, "$tmp0");
        return (SessionData) $tmp0.invoke(value);
    }
}
