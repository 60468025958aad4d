package cz.alrenex.a4e.model.repository;

import io.reactivex.rxkotlin.Observables;

import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * For each (session, children) pair, builds the streams of session data for the parent and for its
 * children.
 */
final class SessionDetailRepositoryImpl$observe$3 extends kotlin.jvm.internal.Lambda implements Function1 {
    public final SessionDetailRepositoryImpl this$0;

    public SessionDetailRepositoryImpl$observe$3(SessionDetailRepositoryImpl sessionDetailRepositoryImpl) {
        super(1);
        this.this$0 = sessionDetailRepositoryImpl;
    }

    public final ObservableSource<? extends kotlin.Pair<SessionData, List<SessionData>>> invoke(kotlin.Pair<Session, ? extends List<Session>> sessionPair) {
        Intrinsics.checkNotNullParameter(sessionPair, "sessionPair");
        Session session = sessionPair.getFirst();
        List<Session> list = sessionPair.getSecond();
        // The single session is wrapped in a list so it can use the list-based observeSessionData.
        // The result is then reduced back to one item.
        Observable map = this.this$0.sessionDataProvider.observeSessionData(this.this$0.programRepository, kotlin.collections.CollectionsKt.listOf(session)).map(new SessionObservableMapper(SessionDetailRepositoryImpl$observe$3$1.INSTANCE, 0));
        Intrinsics.checkNotNullExpressionValue(map, "sessionDataProvider.obse…sion)).map { it.first() }");
        // Joins the parent's data stream with the children's data stream into one pair stream,
        // matching the pair read by the combiner in observe.
        return Observables.INSTANCE.combineLatest(map, this.this$0.sessionDataProvider.observeSessionData(this.this$0.programRepository, list));
    }

    @Override
    public Object invoke(Object value) {
        return invoke((kotlin.Pair) value);
    }

    // Entry point used by the shared mapper function.
    public static SessionData invokeFirstMapper(Function1 mapper, Object value) {
        return invoke$lambda$0(mapper, value);
    }

    private static SessionData invoke$lambda$0(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (SessionData) $tmp0.invoke(value);
    }
}
