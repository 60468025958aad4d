package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.Venue;

import kotlin.jvm.internal.Intrinsics;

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
     * Static entry point; the result is cast to the wrapper type, so the function must return that
     * type.
     */
    public static app.ui.OptionalValue findVenue(kotlin.jvm.functions.Function1 function, Object value) {
        return observe$lambda$0(function, value);
    }

    /**
     * Static entry point; the result is unboxed, so the function must return a non-null Boolean.
     */
    public static boolean isVenuePresent(kotlin.jvm.functions.Function1 function, Object value) {
        return observe$lambda$1(function, value);
    }

    @Override
    public io.reactivex.Observable<VenueDetailData> observe() {
        io.reactivex.Observable venuesObservable = this.venuesRepository.observeCollection();

        // Picks the venue with this repository's id, or an empty optional when none matches.
        final class _observe$1 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            /**
             * The first venue with a matching id wins; later venues with the same id are ignored.
             */
            public final app.ui.OptionalValue<Venue> invoke(List<Venue> venues) {
                Intrinsics.checkNotNullParameter(venues, "venues");
                Venue found = null;
                Iterator<Venue> iterator = venues.iterator();
                while (iterator.hasNext()) {
                    Venue candidate = iterator.next();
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

        io.reactivex.Observable map = venuesObservable.map(new ActionConsumerMapper(new _observe$1(), 1));
        // Venue updates pass through the VenueDetailRepositoryImpl$observe$2 check before
        // combining; an update that fails the check is dropped rather than emitted.
        io.reactivex.Observable filtered = map.filter(new StringMapperSuccessListener(VenueDetailRepositoryImpl$observe$2.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(filtered, "override fun observe(): \u2026meFrom })\n        )\n    }");

        final class _observe$3 extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function1<Session, Boolean> {
            @Override
            public final Boolean invoke(Session it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Only sessions whose venue id equals this repository's venueId are passed on.
                return Intrinsics.areEqual(it.getVenueId(), VenueDetailRepositoryImpl.this.venueId);
            }

            _observe$3() {
                super(1);
            }
        }

        // combineLatest waits until all three sources have emitted once, then re-emits on any
        // change; the argument order fixes t1 as venue, t2 as sessions and t3 as days in the
        // combiner.
        io.reactivex.Observable combined = io.reactivex.Observable.combineLatest(filtered, this.sessionDataProvider.observeSessionData(this.programRepository, new _observe$3()), this.daysRepository.observeCollection(), new VenueDetailRepositoryImpl$observe$$inlined$combineLatest$1());
        Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
        return combined;
    }
}
