/*
 * Streams the detail view data for the single session whose id was given at construction. Every
 * sessions collection that contains that id is turned into a pair of the session and its child
 * sessions. Each pair is switched to SessionDataProvider streams for the session and the children,
 * and the result is combined with the performers whose session ids include the id to build
 * SessionDetailData. The filter step must come before the pair mapper, because the mapper throws
 * NoSuchElementException when the id is missing.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxkotlin.Observables;

public final class SessionDetailRepositoryImpl implements SessionDetailRepository {
    private final String sessionId;
    /**
     * Package-private so that SessionDataStreams can read it through its this$0 reference.
     */
    final SessionDataProvider sessionDataProvider;
    private final SessionsRepository sessionsRepository;
    final ProgramRepository programRepository;
    private final PerformersRepository performersRepository;

    /**
     * Every argument is checked with checkNotNullParameter, so a null throws before any field is
     * set.
     */
    public SessionDetailRepositoryImpl(SessionsRepository sessionsRepository, SessionDataProvider sessionDataProvider, ProgramRepository programRepository, PerformersRepository performersRepository, String str) {
        Intrinsics.checkNotNullParameter(sessionsRepository, "sessionsRepository");
        Intrinsics.checkNotNullParameter(sessionDataProvider, "sessionDataProvider");
        Intrinsics.checkNotNullParameter(programRepository, "programRepository");
        Intrinsics.checkNotNullParameter(performersRepository, "performersRepository");
        Intrinsics.checkNotNullParameter(str, "sessionId");
        this.sessionsRepository = sessionsRepository;
        this.sessionDataProvider = sessionDataProvider;
        this.programRepository = programRepository;
        this.performersRepository = performersRepository;
        this.sessionId = str;
    }

    @Override
    public Observable<SessionDetailData> observe() {
        Observable observeCollection = this.sessionsRepository.observeCollection();

        // Passes only collections that contain the observed session.
        final class HasSessionFilter extends kotlin.jvm.internal.Lambda implements Function1 {
            HasSessionFilter() {
                super(1);
            }

            /**
             * Stops at the first session with a matching id; an empty or non-matching collection
             * gives false and is dropped by filter.
             */
            public final Boolean invoke(List<Session> sessions) {
                Intrinsics.checkNotNullParameter(sessions, "sessions");
                Session found = null;
                for (Session session : sessions) {
                    if (Intrinsics.areEqual(session.getId(), SessionDetailRepositoryImpl.this.sessionId)) {
                        found = session;
                        break;
                    }
                }
                return found != null;
            }

            @Override
            public Object invoke(Object value) {
                return invoke((List) value);
            }
        }
        Function1 hasSessionFilter = new HasSessionFilter();
        // observe$lambda$0 adapts the Function1 to filter's predicate by casting its result to
        // Boolean.
        Observable filter = observeCollection.filter(value -> observe$lambda$0(hasSessionFilter, value));

        // Pairs the observed session with its child sessions.
        final class SessionPairMapper extends kotlin.jvm.internal.Lambda implements Function1 {
            SessionPairMapper() {
                super(1);
            }

            /**
             * Takes the first session with the id. Its children are every session in the same list
             * whose parentId equals the id, in list order. For example, with sessionId x and [A(id
             * x), B(parent x), C(parent y)], the result is Pair(A, [B]).
             */
            public final kotlin.Pair<Session, List<Session>> invoke(List<Session> sessions) {
                Intrinsics.checkNotNullParameter(sessions, "sessions");
                for (Session session : sessions) {
                    if (Intrinsics.areEqual(session.getId(), SessionDetailRepositoryImpl.this.sessionId)) {
                        List<Session> subSessions = new ArrayList<>();
                        for (Session child : sessions) {
                            if (Intrinsics.areEqual(child.getParentId(), SessionDetailRepositoryImpl.this.sessionId)) {
                                subSessions.add(child);
                            }
                        }
                        return new kotlin.Pair<>(session, subSessions);
                    }
                }
                // This is reached only if a list without the id gets past the preceding filter
                // step.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            @Override
            public Object invoke(Object value) {
                return invoke((List) value);
            }
        }
        ProgramMappingFunction programMappingFunction = new ProgramMappingFunction(new SessionPairMapper(), 4);
        Observable map = filter.map(programMappingFunction);
        ListMapperConsumer listMapperConsumer = new ListMapperConsumer(new SessionDataStreams(this), 4);
        // switchMap drops the previous inner stream whenever a new pair arrives, so the emitted
        // data always follows the latest sessions collection.
        Observable switchMap = map.switchMap(listMapperConsumer);
        // Waits for both the session data stream and the performers collection, then rebuilds the
        // detail on each emission of either.
        Observable combineLatest = Observable.combineLatest(switchMap, this.performersRepository.observeCollection(), new BiFunction() {
            @Override
            public final Object apply(Object t1, Object t2) {
                Intrinsics.checkParameterIsNotNull(t1, "t1");
                Intrinsics.checkParameterIsNotNull(t2, "t2");
                kotlin.Pair sessionPair = (kotlin.Pair) t1;
                // The pair's first element is the observed session's data and the second is its
                // sub-sessions' data. The types follow the pair built in
                // SessionDataStreams.
                SessionData sessionData = (SessionData) sessionPair.getFirst();
                // The full performer list is rescanned on each emission, and matching performers
                // keep the repository's order. For example, performers P(ids [x]) and Q(ids [y])
                // with sessionId x yield [P].
                List performers = new ArrayList<>();
                for (Object item : (List) t2) {
                    Performer performer = (Performer) item;
                    List sessionIds = performer.getSessionIds();
                    // A performer with null session ids is treated through kotlin.collections.EmptyList.INSTANCE, so the
                    // contains check never runs on null.
                    if (sessionIds == null) {
                        sessionIds = kotlin.collections.EmptyList.INSTANCE;
                    }
                    if (sessionIds.contains(SessionDetailRepositoryImpl.this.sessionId)) {
                        performers.add(performer);
                    }
                }
                List subSessions = (List) sessionPair.getSecond();
                // The liked flag and friend avatars come from the observed session's own
                // SessionData, while the sub-sessions are passed on as the SessionData list from
                // the pair.
                return new SessionDetailData(sessionData.getSession(), sessionData.isLiked(), sessionData.getFriendAvatars(), performers, subSessions);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(combineLatest, "Observable.combineLatest…ombineFunction(t1, t2) })");
        return combineLatest;
    }

    // Entry points used by the shared mapper functions.
    public static kotlin.Pair invokeSessionPairMapper(Function1 mapper, Object value) {
        return observe$lambda$1(mapper, value);
    }

    public static ObservableSource invokeSessionDataSwitchMapper(Function1 mapper, Object value) {
        return observe$lambda$2(mapper, value);
    }

    /**
     * The result is cast to Boolean and unboxed so that it can serve as filter's primitive
     * predicate.
     */
    private static boolean observe$lambda$0(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (Boolean) $tmp0.invoke(value);
    }

    private static kotlin.Pair observe$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (kotlin.Pair) $tmp0.invoke(value);
    }

    private static ObservableSource observe$lambda$2(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (ObservableSource) $tmp0.invoke(value);
    }

    static final class SessionDataStreams extends kotlin.jvm.internal.Lambda implements Function1 {
        public final SessionDetailRepositoryImpl this$0;

        public SessionDataStreams(SessionDetailRepositoryImpl sessionDetailRepositoryImpl) {
            super(1);
            this.this$0 = sessionDetailRepositoryImpl;
        }

        /**
         * Builds two provider streams and pairs them: one for a one-element list holding the
         * session, reduced to its single entry, and one for the child list. An empty child list
         * still gives an empty list once the program streams emit.
         */
        public final ObservableSource<? extends kotlin.Pair<SessionData, List<SessionData>>> invoke(kotlin.Pair<Session, ? extends List<Session>> sessionPair) {
            Intrinsics.checkNotNullParameter(sessionPair, "sessionPair");
            Session session = sessionPair.getFirst();
            List<Session> list = sessionPair.getSecond();
            // With SessionDataProviderImpl, mapSessions yields one entry per session, so the
            // one-element list gives FirstSessionData an element to return.
            Observable map = this.this$0.sessionDataProvider.observeSessionData(this.this$0.programRepository, kotlin.collections.CollectionsKt.listOf(session)).map(new SessionObservableMapper(FirstSessionData.INSTANCE, 0));
            Intrinsics.checkNotNullExpressionValue(map, "sessionDataProvider.obse…sion)).map { it.first() }");
            // The rxkotlin combineLatest emits a kotlin.Pair of the latest values, which is the
            // pair type the performers combiner reads.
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

    /**
     * A stateless singleton returning the first element of a list; kotlin's first throws
     * NoSuchElementException on an empty list.
     */
    private static final class FirstSessionData extends kotlin.jvm.internal.Lambda<SessionData> implements Function1<List<? extends SessionData>, SessionData> {
        public static final FirstSessionData INSTANCE = new FirstSessionData();

        public FirstSessionData() {
            super(1);
        }

        @Override
        public final SessionData invoke(List<? extends SessionData> list) {
            Intrinsics.checkNotNullParameter(list, "it");
            return (SessionData) kotlin.collections.CollectionsKt.first(list);
        }
    }
}
