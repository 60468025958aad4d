package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.SessionData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Reduces the one-element list built for the observed session to its single SessionData.
 */
final class SessionDetailRepositoryImpl$observe$3$1 extends kotlin.jvm.internal.Lambda<SessionData> implements Function1<List<? extends SessionData>, SessionData> {
    public static final SessionDetailRepositoryImpl$observe$3$1 INSTANCE = new SessionDetailRepositoryImpl$observe$3$1();

    public SessionDetailRepositoryImpl$observe$3$1() {
        super(1);
    }

    @Override
    public final SessionData invoke(List<? extends SessionData> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // The list is never empty here, because mapSessions returns one item for the one session
        // it is given.
        return (SessionData) kotlin.collections.CollectionsKt.first(list);
    }
}
