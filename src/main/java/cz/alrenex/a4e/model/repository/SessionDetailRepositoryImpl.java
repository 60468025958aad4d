package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;

import d7.s8_2;

import eg.n_2;
import eg.s_2;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import jg.c_2;

import rh.l_2;

/**
 * Builds the detail view for the one session given by sessionId: its data, its sub-sessions and
 * its performers.
 */
public final class SessionDetailRepositoryImpl implements SessionDetailRepository {
    private final String sessionId;
    final SessionDataProvider sessionDataProvider;
    private final SessionsRepository sessionsRepository;
    final ProgramRepository programRepository;
    private final PerformersRepository performersRepository;

    public SessionDetailRepositoryImpl(SessionsRepository sessionsRepository, SessionDataProvider sessionDataProvider, ProgramRepository programRepository, PerformersRepository performersRepository, String str) {
        s8_2.h(sessionsRepository, "sessionsRepository");
        s8_2.h(sessionDataProvider, "sessionDataProvider");
        s8_2.h(programRepository, "programRepository");
        s8_2.h(performersRepository, "performersRepository");
        s8_2.h(str, "sessionId");
        this.sessionsRepository = sessionsRepository;
        this.sessionDataProvider = sessionDataProvider;
        this.programRepository = programRepository;
        this.performersRepository = performersRepository;
        this.sessionId = str;
    }

    @Override
    public n_2<SessionDetailData> observe() {
        // The filter must run before SessionPairMapper. The mapper throws NoSuchElementException
        // when the session is absent, so collections without it are dropped first.
        n_2 observeCollection = this.sessionsRepository.observeCollection();

        // Passes only collections that contain the observed session.
        final class HasSessionFilter extends sh.k_2 implements l_2 {
            HasSessionFilter() {
                super(1);
            }

            public final Boolean invoke(List<Session> sessions) {
                s8_2.h(sessions, "sessions");
                Session found = null;
                for (Session session : sessions) {
                    if (s8_2.b(session.getId(), SessionDetailRepositoryImpl.this.sessionId)) {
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
        l_2 hasSessionFilter = new HasSessionFilter();
        n_2 filter = observeCollection.filter(value -> observe$lambda$0(hasSessionFilter, value));

        // Pairs the observed session with its child sessions.
        final class SessionPairMapper extends sh.k_2 implements l_2 {
            SessionPairMapper() {
                super(1);
            }

            /**
             * Child sessions are those whose parentId equals sessionId, kept in collection order.
             * They may come before or after the parent in the list.
             */
            public final eh.h_2<Session, List<Session>> invoke(List<Session> sessions) {
                s8_2.h(sessions, "sessions");
                for (Session session : sessions) {
                    if (s8_2.b(session.getId(), SessionDetailRepositoryImpl.this.sessionId)) {
                        List<Session> subSessions = new ArrayList<>();
                        for (Session child : sessions) {
                            if (s8_2.b(child.getParentId(), SessionDetailRepositoryImpl.this.sessionId)) {
                                subSessions.add(child);
                            }
                        }
                        return new eh.h_2<>(session, subSessions);
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            @Override
            public Object invoke(Object value) {
                return invoke((List) value);
            }
        }
        // Each pair rebuilds the session data streams. switchMap replaces the streams built for
        // the previous pair.
        ProgramMappingFunction programMappingFunction = new ProgramMappingFunction(new SessionPairMapper(), 4);
        n_2 map = filter.map(programMappingFunction);
        ListMapperConsumer listMapperConsumer = new ListMapperConsumer(new SessionDetailRepositoryImpl$observe$3(this), 4);
        n_2 switchMap = map.switchMap(listMapperConsumer);
        // Recombines whenever either the session data or the performer collection emits.
        n_2 combineLatest = n_2.combineLatest(switchMap, this.performersRepository.observeCollection(), new c_2() {
            @Override
            public final Object apply(Object t1, Object t2) {
                s8_2.i(t1, "t1");
                s8_2.i(t2, "t2");
                eh.h_2 sessionPair = (eh.h_2) t1;
                // The pair's first element is the observed session's data and the second is its
                // sub-sessions' data. The types follow the pair built in
                // SessionDetailRepositoryImpl$observe$3.
                SessionData sessionData = (SessionData) sessionPair.v;
                List performers = new ArrayList<>();
                for (Object item : (List) t2) {
                    Performer performer = (Performer) item;
                    List sessionIds = performer.getSessionIds();
                    // A performer with null session ids is treated through fh.o_2.v, so the
                    // contains check never runs on null.
                    if (sessionIds == null) {
                        sessionIds = fh.o_2.v;
                    }
                    // Performers are matched against the observed session only, not against its
                    // sub-sessions.
                    if (sessionIds.contains(SessionDetailRepositoryImpl.this.sessionId)) {
                        performers.add(performer);
                    }
                }
                List subSessions = (List) sessionPair.w;
                return new SessionDetailData(sessionData.getSession(), sessionData.isLiked(), sessionData.getFriendAvatars(), performers, subSessions);
            }
        });
        s8_2.d(combineLatest, "Observable.combineLatest…ombineFunction(t1, t2) })");
        return combineLatest;
    }

    // Entry points used by the shared mapper functions.
    public static eh.h_2 invokeSessionPairMapper(l_2 mapper, Object value) {
        return observe$lambda$1(mapper, value);
    }

    public static s_2 invokeSessionDataSwitchMapper(l_2 mapper, Object value) {
        return observe$lambda$2(mapper, value);
    }

    private static boolean observe$lambda$0(l_2 $tmp0, Object value) {
        s8_2.h($tmp0, "$tmp0");
        return (Boolean) $tmp0.invoke(value);
    }

    private static eh.h_2 observe$lambda$1(l_2 $tmp0, Object value) {
        s8_2.h($tmp0, "$tmp0");
        return (eh.h_2) $tmp0.invoke(value);
    }

    private static s_2 observe$lambda$2(l_2 $tmp0, Object value) {
        s8_2.h($tmp0, "$tmp0");
        return (s_2) $tmp0.invoke(value);
    }
}
