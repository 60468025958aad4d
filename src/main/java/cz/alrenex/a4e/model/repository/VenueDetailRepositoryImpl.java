/*
 * Builds the detail data for the one venue named by venueId by combining three streams: the venue
 * list narrowed to that venue, the sessions the session-data provider yields under a venue-id
 * predicate, and the list of days. Each combination drops sessions that have a parent and groups
 * the rest under the day whose time range holds the session start. It returns those groups ordered
 * by day start, together with the venue. Nothing is emitted until all three streams have emitted
 * and the venue has been found at least once.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import com.google.firebase.Timestamp;
import cz.alrenex.a4e.model.Day;
import cz.alrenex.a4e.model.SessionData;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.Comparator;

public final class VenueDetailRepositoryImpl implements VenueDetailRepository {

    private final DaysRepository daysRepository;

    private final ProgramRepository programRepository;

    private final SessionDataProvider sessionDataProvider;

    /**
     * Compared by exact equality with Venue.getId and Session.getVenueId; nothing else ties this
     * instance to a venue.
     */
    private final String venueId;

    private final VenuesRepository venuesRepository;

    public VenueDetailRepositoryImpl(SessionDataProvider sessionDataProvider, VenuesRepository venuesRepository, ProgramRepository programRepository, DaysRepository daysRepository, String venueId) {
        Intrinsics.checkNotNullParameter(sessionDataProvider, "sessionDataProvider");
        Intrinsics.checkNotNullParameter(venuesRepository, "venuesRepository");
        Intrinsics.checkNotNullParameter(programRepository, "programRepository");
        Intrinsics.checkNotNullParameter(daysRepository, "daysRepository");
        Intrinsics.checkNotNullParameter(venueId, "venueId");
        this.sessionDataProvider = sessionDataProvider;
        this.venuesRepository = venuesRepository;
        this.programRepository = programRepository;
        this.daysRepository = daysRepository;
        this.venueId = venueId;
    }

    private static final app.ui.OptionalValue observe$lambda$0(kotlin.jvm.functions.Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return (app.ui.OptionalValue) tmp0.invoke(p0);
    }

    private static final boolean observe$lambda$1(kotlin.jvm.functions.Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        return ((Boolean) tmp0.invoke(p0)).booleanValue();
    }

    /**
     * findVenue and isVenuePresent just invoke the given function and cast or unbox its result, so
     * a result of the wrong type throws ClassCastException.
     */
    public static app.ui.OptionalValue findVenue(kotlin.jvm.functions.Function1 function, Object value) {
        return observe$lambda$0(function, value);
    }

    public static boolean isVenuePresent(kotlin.jvm.functions.Function1 function, Object value) {
        return observe$lambda$1(function, value);
    }

    @Override
    public io.reactivex.Observable<VenueDetailData> observe() {
        io.reactivex.Observable venuesObservable = this.venuesRepository.observeCollection();

        // Picks the venue with this repository's id, or an empty optional when none matches.
        final class _observe$1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public final app.ui.OptionalValue<Venue> invoke(List<Venue> venues) {
                Intrinsics.checkNotNullParameter(venues, "venues");
                Venue found = null;
                Iterator<Venue> iterator = venues.iterator();
                while (iterator.hasNext()) {
                    Venue candidate = iterator.next();
                    // The first venue with a matching id wins and later duplicates are ignored; an
                    // empty list gives an empty optional.
                    if (Intrinsics.areEqual(candidate.getId(), VenueDetailRepositoryImpl.this.venueId)) {
                        found = candidate;
                        break;
                    }
                }
                return new app.ui.OptionalValue<>(found);
            }

            @Override
            public Object invoke(Object value) {
                return invoke((List) value);
            }

            _observe$1() {
                super(1);
            }
        }

        // The venue-finding lambda is handed to ActionConsumerMapper with selector 1 to map each
        // emitted venue list.
        io.reactivex.Observable map = venuesObservable.map(new ActionConsumerMapper(new _observe$1(), 1));
        // Venue updates pass through the VenuePresent check before
        // combining; an update that fails the check is dropped rather than emitted.
        io.reactivex.Observable filtered = map.filter(new StringMapperSuccessListener(VenuePresent.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(filtered, "override fun observe(): \u2026meFrom })\n        )\n    }");

        final class _observe$3 extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<Session, Boolean> {
            @Override
            public final Boolean invoke(Session it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // areEqual is null-safe, so a session whose venue id is null never matches the
                // non-null venueId.
                return Intrinsics.areEqual(it.getVenueId(), VenueDetailRepositoryImpl.this.venueId);
            }

            _observe$3() {
                super(1);
            }
        }

        // combineLatest reruns the combiner whenever any source emits and reuses the latest values
        // of the other two. Because absent venues are filtered out, a later list without the venue
        // leaves the last venue found in use.
        io.reactivex.Observable combined = io.reactivex.Observable.combineLatest(filtered, this.sessionDataProvider.observeSessionData(this.programRepository, new _observe$3()), this.daysRepository.observeCollection(), new VenueDetailCombiner());
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
        return combined;
    }

    private static final class VenuePresent extends kotlin.jvm.internal.Lambda<Boolean>
            implements kotlin.jvm.functions.Function1<app.ui.OptionalValue<Venue>, Boolean> {

        public static final VenuePresent INSTANCE = new VenuePresent();

        public VenuePresent() {
            super(1);
        }

        @Override
        public final Boolean invoke(app.ui.OptionalValue<Venue> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Lets through only optionals that hold a venue, which is what allows the combiner to
            // assert that the venue is non-null.
            return it.isPresent();
        }
    }

    private static final class VenueDetailCombiner<T1, T2, T3, R>
            implements io.reactivex.functions.Function3<T1, T2, T3, R> {

        @Override
        public final R apply(T1 t1, T2 t2, T3 t3) {
            Intrinsics.checkParameterIsNotNull(t1, "t1");
            Intrinsics.checkParameterIsNotNull(t2, "t2");
            Intrinsics.checkParameterIsNotNull(t3, "t3");
            // t1 is the optional venue, t2 the filtered sessions and t3 the days, in the order the
            // sources were passed to combineLatest.
            List<Day> days = (List) t3;
            List<SessionData> sessions = (List) t2;
            Venue venue = (Venue) ((app.ui.OptionalValue) t1).value;
            Intrinsics.checkNotNull(venue);
            List<SessionData> rootSessions = new ArrayList<>();
            for (SessionData sessionData : sessions) {
                SessionData candidateSession = sessionData;
                // Only top-level sessions are grouped; sessions with a parent are left out of the
                // result.
                if (!candidateSession.getSession().getHasParent()) {
                    rootSessions.add(sessionData);
                }
            }
            Map sessionsByDay = new LinkedHashMap();
            for (SessionData sessionData : rootSessions) {
                Object matchingDay = null;
                for (Object candidate : days) {
                    Day day = (Day) candidate;
                    Timestamp timeFrom = day.getTimeFrom();
                    // A day missing either bound, or a session without a start, fails these checks
                    // with NullPointerException.
                    Intrinsics.checkNotNull(timeFrom);

                    Timestamp timeTo = day.getTimeTo();
                    Intrinsics.checkNotNull(timeTo);

                    Timestamp sessionStart = sessionData.getSession().getTimeFrom();
                    Intrinsics.checkNotNull(sessionStart);

                    // Both bounds are inclusive and the first matching day in list order wins. So
                    // a session starting at 18:00, when one day ends at 18:00 and the next begins
                    // at 18:00, goes to the day listed first.
                    if (sessionStart.compareTo(timeFrom) >= 0 && sessionStart.compareTo(timeTo) <= 0) {
                        matchingDay = candidate;
                        break;
                    }
                }

                Day day = (Day) matchingDay;
                if (day == null) {
                    // Sessions outside every known day are grouped under a day starting at the session's start.
                    Timestamp sessionStart = sessionData.getSession().getTimeFrom();
                    Intrinsics.checkNotNull(sessionStart);
                    day = new Day("", null, sessionStart, null);
                }

                Day groupDay = day;
                // Within each day's list the sessions keep their input order; the TreeMap below
                // replaces the LinkedHashMap's key order.
                Object daySessions = sessionsByDay.get(groupDay);
                if (daySessions == null) {
                    daySessions = new ArrayList();
                    sessionsByDay.put(groupDay, daySessions);
                }
                ((List) daySessions).add(sessionData);
            }

            // Keys are ordered by day start through ByDayStart. Two days with an equal timeFrom
            // count as the same key, so for them putAll keeps only the list it inserts last.
            TreeMap sortedSessions = new TreeMap(new ByDayStart<>());

            sortedSessions.putAll(sessionsByDay);
            return (R) new VenueDetailData(venue, sortedSessions);
        }
    }

    private static final class ByDayStart<T> implements Comparator<T> {
        @Override
        public final int compare(T t, T t2) {
            // compareValues places a null timeFrom before any non-null one.
            return kotlin.comparisons.ComparisonsKt.compareValues(((Day) t).getTimeFrom(), ((Day) t2).getTimeFrom());
        }
    }
}
