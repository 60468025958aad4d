/*
 * Builds the per-session view data for a list screen, where each session gets a liked flag from
 * the user's own program and the avatars of followed users whose programs liked it. Both overloads
 * of observeSessionData feed the program repository streams into combineLatest, together with
 * either a filtered repository stream or a fixed list. So any new emission from any input re-runs
 * mapSessions over the latest values of all of them. distinctUntilChanged then drops a result
 * equal to the previous one. The static helpers at the end call a Function1 and cast its result to
 * List.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.SessionItemData;
import cz.alrenex.a4e.model.UserProgram;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.BiFunction;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

public final class SessionDataProviderImpl implements SessionDataProvider {

    private final SessionsRepository sessionsRepository;

    public SessionDataProviderImpl(SessionsRepository sessionsRepository) {
        this.sessionsRepository = sessionsRepository;
    }

    /**
     * combineLatest emits nothing until each of the three streams has emitted at least once, and
     * after that it emits on every emission of any of them.
     */
    @Override
    public Observable<List<SessionData>> observeSessionData(
            @NotNull final ProgramRepository programRepository,
            @NotNull Function1<? super Session, Boolean> filter) {

        Observable<List<Session>> sessions = observeSessions(filter);
        Observable<List<String>> myProgram = observeMyProgram(programRepository);
        Observable<List<UserProgram>> followedPrograms = observeFollowedPrograms(programRepository);
        return Observable
                .combineLatest(
                        sessions,
                        myProgram,
                        followedPrograms,
                        new io.reactivex.functions.Function3<List<Session>, List<String>, List<UserProgram>, List<SessionData>>() {
                            @Override
                            public List<SessionData> apply(List<Session> t1, List<String> t2, List<UserProgram> t3) {
                                return mapSessions(t1, t2, t3);
                            }
                        })
                .distinctUntilChanged();
    }

    /**
     * The given sessions list is captured and reused on every emission of the program streams, so
     * later changes in the sessions repository are not seen by this overload.
     */
    @Override
    public Observable<List<SessionData>> observeSessionData(
            @NotNull final ProgramRepository programRepository,
            @NotNull final List<Session> sessions) {
        Observable<List<String>> myProgram = observeMyProgram(programRepository);
        Observable<List<UserProgram>> followedPrograms = observeFollowedPrograms(programRepository);
        return Observable
                .combineLatest(
                        myProgram,
                        followedPrograms,
                        new BiFunction<List<String>, List<UserProgram>, List<SessionData>>() {
                            @Override
                            public List<SessionData> apply(List<String> t1, List<UserProgram> t2) {
                                return mapSessions(sessions, t1, t2);
                            }
                        })
                .distinctUntilChanged();
    }

    private Observable<List<UserProgram>> observeFollowedPrograms(ProgramRepository programRepository) {
        return programRepository.observeFollowedUserPrograms();
    }

    /**
     * The user's program stream is mapped with LikedSessionIds inside SelectingMapper, and its
     * List<String> result serves as the liked session ids in mapSessions.
     */
    private Observable<List<String>> observeMyProgram(ProgramRepository programRepository) {
        return programRepository
                .observeMyProgram()
                .map(new SelectingMapper(LikedSessionIds.INSTANCE, 2));
    }

    /**
     * Each emitted collection goes through FilteredSessions, built with the caller's filter, so
     * only sessions the filter accepts reach mapSessions.
     */
    private Observable<List<Session>> observeSessions(Function1<? super Session, Boolean> filter) {
        return sessionsRepository.observeCollection()
                .map(new PartnersTagsMapper(new FilteredSessions(filter), 1));
    }

    private List<SessionData> mapSessions(
            List<Session> sessions,
            List<String> likedSessionIds,
            List<UserProgram> followedPrograms) {

        // collectionSizeOrDefault returns the size for a Collection and 10 otherwise, so for 3
        // sessions the list is presized to 3.
        List<SessionData> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sessions, 10));
        // Exactly one SessionItemData is produced per session, in the input order, which callers
        // relying on positions (such as taking the first entry for a one-element list) depend on.
        for (final Session session : sessions) {
            result.add(new SessionItemData(
                    session,
                    isLiked(session, likedSessionIds),
                    avatars(session, followedPrograms)));
        }

        return result;
    }

    /**
     * A linear contains check using String equals on the ids, so the cost grows with the number of
     * liked ids for every session mapped.
     */
    private boolean isLiked(Session session, List<String> likedSessions) {
        return likedSessions.contains(session.getId());
    }

    /**
     * Works in two passes: it keeps the followed programs whose liked ids contain this session,
     * then turns each kept program into an Image holding that program's image and three null
     * fields. For example, with A liking s1 and s2 and B liking s2, session s2 gets [A, B], s1
     * gets [A] and s3 gets an empty list. The order follows followedPrograms.
     */
    private List<Image> avatars(Session session, List<UserProgram> followedPrograms) {
        List<UserProgram> programs = new ArrayList<>();
        for (UserProgram program : followedPrograms) {
            if (program.getLikedSessionsIds().contains(session.getId())) {
                programs.add(program);
            }
        }

        List<Image> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(programs, 10));
        for (final UserProgram program : programs) {
            result.add(new Image(program.getImage(), null, null, null));
        }

        return result;
    }

    // Entry points used by the shared mapper functions.
    public static List invokeMyProgramMapper(Function1 mapper, Object value) {
        return observeMyProgram$lambda$4(mapper, value);
    }

    public static List invokeSessionsFilter(Function1 mapper, Object value) {
        return observeSessions$lambda$3(mapper, value);
    }

    private static List observeMyProgram$lambda$4(Function1 mapper, Object value) {
        // An unchecked cast: a mapper returning something other than a List fails here with
        // ClassCastException.
        return (List) mapper.invoke(value);
    }

    private static List observeSessions$lambda$3(Function1 mapper, Object value) {
        return (List) mapper.invoke(value);
    }

    /**
     * A stateless singleton that turns a UserProgram into its liked session ids, rejecting a null
     * program through checkNotNullParameter.
     */
    private static final class LikedSessionIds extends kotlin.jvm.internal.Lambda<List<? extends String>> implements Function1<UserProgram, List<? extends String>> {
        public static final LikedSessionIds INSTANCE = new LikedSessionIds();

        public LikedSessionIds() {
            super(1);
        }

        @Override
        public final List<String> invoke(UserProgram userProgram) {
            Intrinsics.checkNotNullParameter(userProgram, "it");
            return userProgram.getLikedSessionsIds();
        }
    }

    /**
     * Holds the caller's session predicate. The untyped invoke(Object) bridges to the typed
     * overload so it can be passed where a raw Function1 is expected.
     */
    private static final class FilteredSessions extends kotlin.jvm.internal.Lambda implements Function1 {
        public final Function1<Session, Boolean> $filter;

        public FilteredSessions(Function1<? super Session, Boolean> filter) {
            super(1);
            this.$filter = (Function1<Session, Boolean>) filter;
        }

        @Override
        public Object invoke(Object o) {
            return invoke((List) o);
        }

        /**
         * Returns a new list with the sessions the predicate accepts, keeping their order; an
         * empty input gives an empty list, and a null list is rejected.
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
}
