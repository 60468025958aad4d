package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.Venue;

import d7.s8_2;

import java.util.Iterator;
import java.util.List;

/**
 * Combines one venue, the sessions held there and the known days into a single detail stream for
 * venueId.
 */
public final class VenueDetailRepositoryImpl implements VenueDetailRepository {

    private final DaysRepository daysRepository;

    private final ProgramRepository programRepository;

    private final SessionDataProvider sessionDataProvider;

    private final String venueId;

    private final VenuesRepository venuesRepository;

    public VenueDetailRepositoryImpl(SessionDataProvider sessionDataProvider, VenuesRepository venuesRepository, ProgramRepository programRepository, DaysRepository daysRepository, String venueId) {
        s8_2.h(sessionDataProvider, "sessionDataProvider");
        s8_2.h(venuesRepository, "venuesRepository");
        s8_2.h(programRepository, "programRepository");
        s8_2.h(daysRepository, "daysRepository");
        s8_2.h(venueId, "venueId");
        this.sessionDataProvider = sessionDataProvider;
        this.venuesRepository = venuesRepository;
        this.programRepository = programRepository;
        this.daysRepository = daysRepository;
        this.venueId = venueId;
    }

    private static final gf.v_2 observe$lambda$0(rh.l_2 tmp0, Object p0) {
        s8_2.h(tmp0, "$tmp0");
        return (gf.v_2) tmp0.invoke(p0);
    }

    private static final boolean observe$lambda$1(rh.l_2 tmp0, Object p0) {
        s8_2.h(tmp0, "$tmp0");
        return ((Boolean) tmp0.invoke(p0)).booleanValue();
    }

    /**
     * Static entry point; the result is cast to the wrapper type, so the function must return that
     * type.
     */
    public static gf.v_2 findVenue(rh.l_2 function, Object value) {
        return observe$lambda$0(function, value);
    }

    /**
     * Static entry point; the result is unboxed, so the function must return a non-null Boolean.
     */
    public static boolean isVenuePresent(rh.l_2 function, Object value) {
        return observe$lambda$1(function, value);
    }

    @Override
    public eg.n_2<VenueDetailData> observe() {
        eg.n_2 venuesObservable = this.venuesRepository.observeCollection();

        // Picks the venue with this repository's id, or an empty optional when none matches.
        final class _observe$1 extends sh.k_2 implements rh.l_2 {
            /**
             * The first venue with a matching id wins; later venues with the same id are ignored.
             */
            public final gf.v_2<Venue> invoke(List<Venue> venues) {
                s8_2.h(venues, "venues");
                Venue found = null;
                Iterator<Venue> iterator = venues.iterator();
                while (iterator.hasNext()) {
                    Venue candidate = iterator.next();
                    if (s8_2.b(candidate.getId(), VenueDetailRepositoryImpl.this.venueId)) {
                        found = candidate;
                        break;
                    }
                }
                return new gf.v_2<>(found);
            }

            @Override
            public Object invoke(Object value) {
                return invoke((List) value);
            }

            _observe$1() {
                super(1);
            }
        }

        eg.n_2 map = venuesObservable.map(new LambdaMapper(new _observe$1(), 1));
        // Venue updates pass through the VenueDetailRepositoryImpl$observe$2 check before
        // combining; an update that fails the check is dropped rather than emitted.
        eg.n_2 filtered = map.filter(new LambdaPredicate(VenueDetailRepositoryImpl$observe$2.INSTANCE));
        s8_2.g(filtered, "override fun observe(): \u2026meFrom })\n        )\n    }");

        final class _observe$3 extends sh.k_2<Boolean> implements rh.l_2<Session, Boolean> {
            @Override
            public final Boolean invoke(Session it) {
                s8_2.h(it, "it");
                // Only sessions whose venue id equals this repository's venueId are passed on.
                return s8_2.b(it.getVenueId(), VenueDetailRepositoryImpl.this.venueId);
            }

            _observe$3() {
                super(1);
            }
        }

        // combineLatest waits until all three sources have emitted once, then re-emits on any
        // change; the argument order fixes t1 as venue, t2 as sessions and t3 as days in the
        // combiner.
        eg.n_2 combined = eg.n_2.combineLatest(filtered, this.sessionDataProvider.observeSessionData(this.programRepository, new _observe$3()), this.daysRepository.observeCollection(), new VenueDetailRepositoryImpl$observe$$inlined$combineLatest$1());
        s8_2.d(combined, "Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
        return combined;
    }
}
