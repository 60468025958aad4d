/*
 * Holds the venue map's state as Rx streams that are built once in the constructor. Venues,
 * sessions and the category filter combine into marker items, each a group of nearby venues.
 * Categories, venues, sessions and the current category combine into the venue list for that
 * category, and plan overlays load as bitmaps with their bounds. Each stream is subscribed on an
 * io thread and delivers on the main thread. selectVenue pushes a detail route into the selection
 * subject, and publishSelection replaces it with the route to return to.
 */
package app.venuemap;

import android.graphics.Bitmap;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.PlanImage;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.Venue;
import cz.alrenex.a4e.model.VenueCategory;
import app.venuemap.DispatchingFunction;
import cz.alrenex.a4e.model.repository.LocationRepository;
import cz.alrenex.a4e.model.repository.PlanRepository;
import cz.alrenex.a4e.model.repository.SessionsRepository;
import cz.alrenex.a4e.model.repository.VenueCategoriesRepository;
import cz.alrenex.a4e.model.repository.VenuesRepository;

import cz.alrenex.a4e.model.repository.CallbackConsumer;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.Pair;
import com.google.firebase.firestore.GeoPoint;
import app.map.MarkerItem;
import app.map.VenueWithDetail;
import app.maps.LatLngMapper;
import io.reactivex.Observable;
import app.ui.ImageUrlBuilder;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.BehaviorSubject;
import viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class VenueMapViewModel extends BaseViewModel {

    public final SessionsRepository sessionsRepository;
    public final LocationRepository locationRepository;
    public final Picasso picasso;
    public final ImageUrlBuilder imageResizer;
    /**
     * Distance in meters within which a venue joins a group, measured from that group's first
     * venue.
     */
    public final int searchRadius;

    /**
     * Venues grouped by their locations
     */
    public final Observable<List<MarkerItem>> venueItems;

    /**
     * Last selected venues.
     */
    public List<VenueWithDetail> selectedVenues;

    /**
     * Current selection destination
     */
    public final BehaviorSubject<MapRoute> selectionSubject = BehaviorSubject.createDefault(MapRoute.Idle.instance);

    /**
     * The current category that is visible.
     */
    public final BehaviorSubject<VenueCategory> categorySubject = BehaviorSubject.create();

    /**
     * A list of venue categories we'd like to display.
     * <p>
     * If empty, it displays all.
     */
    public final BehaviorSubject<Set<String>> filteredCategories = BehaviorSubject.createDefault(EmptySet.INSTANCE);

    public final PublishSubject<Set<String>> filterSubject = PublishSubject.create();

    /**
     * Venues of the current category (for displaying venue list)
     */
    public final Observable<MapVenuesViewState> venuesByCategory;

    /**
     * Currently visible overlays on the map
     */
    public final Observable<List<Pair<Bitmap, LatLngBounds>>> overlays;

    public VenueMapViewModel(
            VenuesRepository venuesRepository,
            VenueCategoriesRepository venueCategoriesRepository,
            PlanRepository planRepository,
            LocationRepository locationRepository,
            SessionsRepository sessionsRepository,
            ImageUrlBuilder resizin,
            Picasso picasso,
            int searchRadius
    ) {
        super();

        this.locationRepository = locationRepository;
        this.sessionsRepository = sessionsRepository;
        this.imageResizer = resizin;
        this.picasso = picasso;
        this.searchRadius = searchRadius;

        Observable<List<Venue>> venuesObservable = venuesRepository.observeCollection();
        Observable<List<Session>> sessionsObservable = sessionsRepository.observeCollection();

        // combineLatest emits only after each source has emitted once. The filter starts as an
        // empty set, so the first marker list appears once venues and sessions have arrived, and
        // any later change to one of the three rebuilds the whole list.
        Observable<List<MarkerItem>> venueItemsObservable = Observable.combineLatest(
                venuesObservable,
                sessionsObservable,
                filteredCategories,
                new ListCombiner(
                        new Function3<List<Venue>, List<Session>, Set<String>, List<MarkerItem>>() {
                            @Override
                            public List<MarkerItem> invoke(List<Venue> venues, List<Session> sessions, Set<String> filteredCategories) {
                                List<Venue> filteredVenues = new ArrayList<>();
                                for (Venue venue : venues) {
                                    Collection<VenueCategory> filters = venue.getCategories();
                                    // A venue with no categories fails here and is never shown,
                                    // even when the filter is empty.
                                    boolean matchesFilter = filters != null && !filters.isEmpty();
                                    // An empty filter set lets every venue that has categories
                                    // through.
                                    boolean matchesCategories = filteredCategories.isEmpty();
                                    List<VenueCategory> venueCategories = venue.getCategories();
                                    Collection<String> filterIds;
                                    if (venueCategories != null) {
                                        List<String> categoryIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(venueCategories, 10));
                                        for (VenueCategory category : venueCategories) {
                                            categoryIds.add(category.getId());
                                        }
                                        // For example, category ids [a, b] with filter {a}
                                        // intersect to {a}, so the venue is kept. Ids [b] give an
                                        // empty set, and the venue is dropped unless the filter is
                                        // empty.
                                        filterIds = CollectionsKt.intersect(categoryIds, filteredCategories);
                                    } else {
                                        filterIds = null;
                                    }
                                    boolean matchesCategory = filterIds != null && !filterIds.isEmpty();

                                    if (matchesFilter && (matchesCategories || matchesCategory)) {
                                        filteredVenues.add(venue);
                                    }
                                }

                                // Grouping follows venue order. Each venue is compared only with
                                // the first venue of each existing group and joins the first group
                                // in range. With a radius of 50, B at 30 m from A joins A's group,
                                // but C at 40 m from B and 70 m from A starts a new group.
                                List<List<VenueWithDetail>> venueGroups = new ArrayList<>();
                                for (Venue venue : filteredVenues) {
                                    boolean appended = false;
                                    for (List<VenueWithDetail> venueGroup : venueGroups) {
                                        VenueWithDetail firstFromGroup = CollectionsKt.firstOrNull(venueGroup);
                                        GeoPoint firstLocation = firstFromGroup != null && firstFromGroup.venue != null
                                                ? firstFromGroup.venue.getLocation()
                                                : null;
                                        GeoPoint location = venue.getLocation();
                                        // A venue with no location never joins a group, and a
                                        // group whose first venue has no location accepts no other
                                        // venue, so each such venue gets its own marker.
                                        if (firstLocation != null && location != null) {
                                            LatLng firstLatLng = LatLngMapper.toLatLng(firstLocation);
                                            LatLng latLng = LatLngMapper.toLatLng(location);
                                            // Haversine distance in meters on a sphere with the Earth's mean radius
                                            double firstLat = Math.toRadians(firstLatLng.latitude);
                                            double firstLng = Math.toRadians(firstLatLng.longitude);
                                            double lat = Math.toRadians(latLng.latitude);
                                            double lngDelta = firstLng - Math.toRadians(latLng.longitude);
                                            double sinLat = Math.sin((firstLat - lat) * 0.5);
                                            double sinLng = Math.sin(lngDelta * 0.5);
                                            double cosTerm = Math.cos(firstLat) * (sinLng * sinLng);
                                            // For example, two points 0.001 degrees of latitude
                                            // apart on the same meridian come out at about 111 m.
                                            double meters = Math.asin(Math.sqrt(Math.cos(lat) * cosTerm + sinLat * sinLat)) * 2.0 * 6.371009E06;
                                            // The bound is inclusive, so a venue exactly
                                            // searchRadius meters away still joins.
                                            if (meters <= searchRadius) {
                                                // Detail flags are worked out against the current
                                                // session list, so a change in sessions computes
                                                // them again.
                                                venueGroup.add(new VenueWithDetail(venue, hasOnlySessionInfo(venue, sessions)));
                                                appended = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (!appended) {
                                        venueGroups.add(CollectionsKt.mutableListOf(new VenueWithDetail[]{new VenueWithDetail(venue, hasOnlySessionInfo(venue, sessions))}));
                                    }
                                }
                                // One marker item per group, in the order the groups were created.
                                List<MarkerItem> markerItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(venueGroups, 10));
                                for (List<VenueWithDetail> venueGroup : venueGroups) {
                                    markerItems.add(new MarkerItem(venueGroup));
                                }
                                return markerItems;
                            }
                        }
                )
        );
        venueItems = venueItemsObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        Observable<List<VenueCategory>> categoriesObservable = venueCategoriesRepository
                .observeCollection()
                .doOnNext(new CallbackConsumer(new Function1<List<VenueCategory>, Unit>() {
                    @Override
                    public Unit invoke(List<VenueCategory> categories) {
                        // Each new category list resets the current category to its first entry
                        // and replaces any category chosen since. An empty list leaves the current
                        // category unchanged.
                        VenueCategory firstCategory = CollectionsKt.firstOrNull(categories);
                        if (firstCategory != null) {
                            categorySubject.onNext(firstCategory);
                        }
                        return Unit.INSTANCE;
                    }
                }, 6));

        // categorySubject has no initial value, so this emits nothing until a non-empty category
        // list or some other caller sets a category.
        Observable<MapVenuesViewState> venuesByCategoryObservable = Observable.combineLatest(
                categoriesObservable,
                venuesRepository.observeCollection(),
                sessionsRepository.observeCollection(),
                categorySubject,
                new QuadCombiner(new Function4<List<VenueCategory>, List<Venue>, List<Session>, VenueCategory, MapVenuesViewState>() {
                    @Override
                    public MapVenuesViewState invoke(
                            List<VenueCategory> categories,
                            List<Venue> venues,
                            List<Session> sessions,
                            VenueCategory category
                    ) {
                        List<Venue> categoryVenues = new ArrayList<>();
                        for (Venue venue : venues) {
                            List<VenueCategory> venueCategories = venue.getCategories();
                            boolean inCategory = false;
                            if (venueCategories != null && !venueCategories.isEmpty()) {
                                for (VenueCategory venueCategory : venueCategories) {
                                    // Categories match by id with Objects.equals, so two null ids
                                    // also count as a match.
                                    if (Objects.equals(venueCategory.getId(), category.getId())) {
                                        inCategory = true;
                                        break;
                                    }
                                }
                            }
                            if (inCategory) {
                                categoryVenues.add(venue);
                            }
                        }
                        List<VenueWithDetail> venueDetails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoryVenues, 10));
                        for (Venue venue : categoryVenues) {
                            venueDetails.add(new VenueWithDetail(venue, hasOnlySessionInfo(venue, sessions)));
                        }
                        return new MapVenuesViewState(
                                categories,
                                category,
                                venueDetails
                        );
                    }
                }));
        venuesByCategory = venuesByCategoryObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        Observable<List<PlanImage>> overlaysPlanObservable = planRepository
                .fetchMapOverlays()
                .observeOn(Schedulers.io());
        Observable<List<Pair<Bitmap, LatLngBounds>>> overlaysObservable = overlaysPlanObservable
                .map(new DispatchingFunction(new Function1<List<PlanImage>, List<Pair<Bitmap, LatLngBounds>>>() {
                    @Override
                    public List<Pair<Bitmap, LatLngBounds>> invoke(List<PlanImage> overlays) {
                        try {
                            List<Pair<Bitmap, LatLngBounds>> result = new ArrayList<>();
                            for (PlanImage planImage : overlays) {
                                Image image = planImage.getImage();
                                if (image != null) {
                                    String url = image.getId();
                                    // A plan without an image id or without either corner is
                                    // skipped and gives no overlay.
                                    if (url != null && planImage.getOverlayTopLeft() != null && planImage.getOverlayBottomRight() != null) {
                                        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                                        // With both corners included, the builder works out the
                                        // south-west and north-east corners itself.
                                        boundsBuilder.include(LatLngMapper.toLatLng(planImage.getOverlayTopLeft()));
                                        boundsBuilder.include(LatLngMapper.toLatLng(planImage.getOverlayBottomRight()));
                                        LatLngBounds bounds = boundsBuilder.build();

                                        // The image id goes through the resize URL builder with
                                        // its base before Picasso loads it.
                                        RequestCreator request = picasso.load(new ImageUrlBuilder.Request(imageResizer.base).build(url));
                                        // get() loads the bitmap on this thread. It throws if
                                        // this ever runs on the main thread, and a request with no
                                        // image still produces an entry, with a null bitmap.
                                        Bitmap imageBitmap = request.get();

                                        result.add(new Pair<>(imageBitmap, bounds));
                                    }
                                }
                            }
                            // The loop returns a copy of the collected pairs. Any failure in it
                            // goes to rethrow and ends the stream with that error.
                            return CollectionsKt.toList(result);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    // Rethrows checked exceptions without declaring them
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }, 4));
        overlays = overlaysObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * True when the venue has a description, images or at least one session.
     */
    public final boolean hasOnlySessionInfo(Venue venue, List<Session> sessions) {
        CharSequence description = venue.getDescription();
        boolean result = true;
        if (description == null || description.length() == 0) {
            Collection images = venue.getImages();
            if (images == null || images.isEmpty()) {
                boolean hasSession = false;
                for (Session session : sessions) {
                    if (Objects.equals(session.getVenueId(), venue.getId())) {
                        hasSession = true;
                        break;
                    }
                }
                if (!hasSession) {
                    result = false;
                }
            }
        }
        return result;
    }

    public final void publishSelection() {

        MapRoute route = selectionSubject.getValue();

        if (route != null) {
            BehaviorSubject<MapRoute> subject = selectionSubject;
            MapRoute nextRoute;
            if (route instanceof MapRoute.VenueDetail) {
                // source counts from 1. A value of 1 returns to idle, 2 goes back to the list in
                // selectedVenues (or to idle if that is null), and 3 dismisses. Any other value
                // throws NoWhenBranchMatchedException.
                int ordinal = ((MapRoute.VenueDetail) route).source - 1;
                if (ordinal == 0) {
                    nextRoute = MapRoute.Idle.instance;
                } else if (ordinal == 1) {
                    List<VenueWithDetail> venues = selectedVenues;
                    nextRoute = venues != null ? new MapRoute.VenueSelect(venues) : MapRoute.Idle.instance;
                } else if (ordinal == 2) {
                    nextRoute = MapRoute.Dismissed.instance;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                // Any route that is not a venue detail falls back to idle.
                nextRoute = MapRoute.Idle.instance;
            }
            subject.onNext(nextRoute);
        }

        // Cleared on every call, even when no route was read, so a stored list is used at most
        // once.
        selectedVenues = null;
    }

    /**
     * The source given here is what publishSelection later maps to a return route, and
     * publishSelection accepts only values 1 to 3.
     */
    public final void selectVenue(VenueWithDetail venue, int source) {
        selectionSubject.onNext(new MapRoute.VenueDetail(venue, source));
    }
}
