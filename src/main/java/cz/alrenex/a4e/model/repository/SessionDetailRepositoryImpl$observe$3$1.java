package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.SessionData;

import d7.s8_2;

import java.util.List;

import rh.l_2;

/**
 * Reduces the one-element list built for the observed session to its single SessionData.
 */
final class SessionDetailRepositoryImpl$observe$3$1 extends sh.k_2<SessionData> implements l_2<List<? extends SessionData>, SessionData> {
    public static final SessionDetailRepositoryImpl$observe$3$1 INSTANCE = new SessionDetailRepositoryImpl$observe$3$1();

    public SessionDetailRepositoryImpl$observe$3$1() {
        super(1);
    }

    @Override
    public final SessionData invoke(List<? extends SessionData> list) {
        s8_2.h(list, "it");
        // The list is never empty here, because mapSessions returns one item for the one session
        // it is given.
        return (SessionData) fh.m_2.r0(list);
    }
}
