package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.model.Session;

import d7.s8_2;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import jg.c_2;

/**
 * Pairs one performer's record with their sessions. The performer is fixed by performerId at
 * construction.
 */
public final class LorbeLorRepositoryImpl implements LorbeLorRepository {
    private final SessionDataProvider sessionDataProvider;
    private final PerformersRepository performersRepository;
    private final ProgramRepository programRepository;
    private final String performerId;

    public LorbeLorRepositoryImpl(SessionDataProvider sessionDataProvider, PerformersRepository performersRepository, ProgramRepository programRepository, String performerId) {
        s8_2.h(sessionDataProvider, "sessionDataProvider");
        s8_2.h(performersRepository, "performersRepository");
        s8_2.h(programRepository, "programRepository");
        s8_2.h(performerId, "performerId");
        this.sessionDataProvider = sessionDataProvider;
        this.performersRepository = performersRepository;
        this.programRepository = programRepository;
        this.performerId = performerId;
    }

    @Override
    public eg.n_2<LorbeLorData> observe() {
        // Whether the list contains the performer with performerId
        final class HasPerformer extends sh.k_2 implements rh.l_2 {
            HasPerformer() {
                super(1);
            }

            public final Boolean invoke(List<Performer> performers) {
                s8_2.h(performers, "performers");
                for (Performer performer : performers) {
                    if (s8_2.b(performer.getId(), performerId)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public Object invoke(Object performers) {
                return invoke((List<Performer>) performers);
            }
        }
        // Lists that lack the performer are dropped here, so the combine step below always finds a
        // match and does not throw.
        eg.n_2 filter = performersRepository.observeCollection()
                .filter(new HasPerformer()::invoke);
        s8_2.g(filter, "override fun observe(): \u2026 sessions\n        )\n    }");
        // Sessions of the performer that have no subsessions
        final class SessionHasPerformer extends sh.k_2<Boolean> implements rh.l_2<Session, Boolean> {
            SessionHasPerformer() {
                super(1);
            }

            @Override
            public final Boolean invoke(Session session) {
                s8_2.h(session, "session");
                List<String> performerIds = session.getPerformerIds();
                // A session with null performer ids counts as an empty list and never matches.
                boolean performs = (performerIds == null ? fh.o_2.v : performerIds).contains(performerId);
                if (!performs) {
                    return false;
                }
                Collection<?> subsessionIds = session.getSubsessionIds();
                // Null and empty subsession lists both count as none. Sessions that have
                // subsessions are left out.
                return subsessionIds == null || subsessionIds.isEmpty();
            }
        }
        // combineLatest emits only after both sources have emitted once. It then emits again
        // whenever either changes, pairing the newest performer list with the newest sessions.
        eg.n_2 combineLatest = eg.n_2.combineLatest(filter,
                sessionDataProvider.observeSessionData(programRepository, new SessionHasPerformer()),
                new c_2() {
                    @Override
                    public final Object apply(Object t1, Object t2) {
                        s8_2.i(t1, "t1");
                        s8_2.i(t2, "t2");
                        List list = (List) t2;
                        // If the id occurs more than once, the first matching performer is used.
                        for (Performer performerData : (List<Performer>) t1) {
                            if (!s8_2.b(performerData.getId(), LorbeLorRepositoryImpl.this.performerId)) {
                                continue;
                            }
                            return new LorbeLorData(performerData, list);
                        }
                        // Not reached while the filter above is in place. Without that filter, a
                        // missing performer becomes an error in the stream.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                });
        s8_2.d(combineLatest, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        return combineLatest;
    }
}
