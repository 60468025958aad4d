/*
 * Builds a live view of one performer by combining two streams. The first is the performers
 * collection, kept only when it contains the configured performer id. The second is session data
 * from SessionDataProvider, limited to sessions that list that performer and have no subsessions.
 * combineLatest waits until both streams have emitted once. After that it emits a new LorbeLorData
 * whenever either stream emits, pairing the matching Performer with the latest session list.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Performer;
import cz.alrenex.a4e.model.Session;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.functions.BiFunction;

public final class LorbeLorRepositoryImpl implements LorbeLorRepository {
    private final SessionDataProvider sessionDataProvider;
    private final PerformersRepository performersRepository;
    private final ProgramRepository programRepository;
    /**
     * The single performer this instance serves; both filters and the combiner compare against it
     * with exact string equality.
     */
    private final String performerId;

    public LorbeLorRepositoryImpl(SessionDataProvider sessionDataProvider, PerformersRepository performersRepository, ProgramRepository programRepository, String performerId) {
        Intrinsics.checkNotNullParameter(sessionDataProvider, "sessionDataProvider");
        Intrinsics.checkNotNullParameter(performersRepository, "performersRepository");
        Intrinsics.checkNotNullParameter(programRepository, "programRepository");
        Intrinsics.checkNotNullParameter(performerId, "performerId");
        this.sessionDataProvider = sessionDataProvider;
        this.performersRepository = performersRepository;
        this.programRepository = programRepository;
        this.performerId = performerId;
    }

    @Override
    public io.reactivex.Observable<LorbeLorData> observe() {
        // Whether the list contains the performer with performerId
        final class HasPerformer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            HasPerformer() {
                super(1);
            }

            public final Boolean invoke(List<Performer> performers) {
                Intrinsics.checkNotNullParameter(performers, "performers");
                // Returns at the first match, so duplicate ids change nothing; an empty list gives
                // false and the filter drops it.
                for (Performer performer : performers) {
                    if (Intrinsics.areEqual(performer.getId(), performerId)) {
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
        // This filter is what lets the combiner below find its performer. If a later list lacks
        // the id, it is dropped, and combineLatest keeps pairing new session lists with the last
        // list that had the id.
        io.reactivex.Observable filter = performersRepository.observeCollection()
                .filter(new HasPerformer()::invoke);
        Intrinsics.checkNotNullExpressionValue(filter, "override fun observe(): \u2026 sessions\n        )\n    }");
        // Sessions of the performer that have no subsessions
        final class SessionHasPerformer extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<Session, Boolean> {
            SessionHasPerformer() {
                super(1);
            }

            @Override
            public final Boolean invoke(Session session) {
                Intrinsics.checkNotNullParameter(session, "session");
                List<String> performerIds = session.getPerformerIds();
                // A null performerIds list counts as empty, so such a session never matches.
                boolean performs = (performerIds == null ? kotlin.collections.EmptyList.INSTANCE : performerIds).contains(performerId);
                if (!performs) {
                    return false;
                }
                Collection<?> subsessionIds = session.getSubsessionIds();
                // Only sessions with null or empty subsessionIds pass. For example, a session
                // listing this performer with subsessionIds [x] is left out.
                return subsessionIds == null || subsessionIds.isEmpty();
            }
        }
        // The combiner gets the latest performer list that passed the filter as t1 and the latest
        // session list as t2.
        io.reactivex.Observable combineLatest = io.reactivex.Observable.combineLatest(filter,
                sessionDataProvider.observeSessionData(programRepository, new SessionHasPerformer()),
                new BiFunction() {
                    @Override
                    public final Object apply(Object t1, Object t2) {
                        Intrinsics.checkParameterIsNotNull(t1, "t1");
                        Intrinsics.checkParameterIsNotNull(t2, "t2");
                        List list = (List) t2;
                        // The first performer with the id is used, and t2 is passed through
                        // unchanged as the session list.
                        for (Performer performerData : (List<Performer>) t1) {
                            if (!Intrinsics.areEqual(performerData.getId(), LorbeLorRepositoryImpl.this.performerId)) {
                                continue;
                            }
                            return new LorbeLorData(performerData, list);
                        }
                        // Lists that passed HasPerformer always contain the id, so this line is
                        // not reached for them. If it were, Rx would deliver the exception as
                        // onError and end the stream.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(combineLatest, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        return combineLatest;
    }

    /**
     * Runs the given lambda on the value; the merged Rx adapters of this package call it.
     */
    public static boolean testPerformer(kotlin.jvm.functions.Function1 function, Object value) {
        // The result is unboxed to boolean, so a lambda that returns null or a non-Boolean fails
        // here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(value);
    }
}
