/*
 * Shows venues on a Google Map inside a child SupportMapFragment, with bottom sheets for the
 * category list, multi-venue groups and venue detail, all driven by a Koin-provided
 * VenueMapViewModel. onCreateView builds the layout and wires the sheet controllers. onViewCreated
 * adds the map and subscribes to the view model's streams on the main thread. User actions such as
 * category taps, list taps, info-window clicks and the filter button go back into the model's
 * subjects. Marker icons are redrawn from each marker's MarkerItem tag, at a zoom-dependent scale
 * or as plain pins, and the fine-location permission is requested with code 1 and checked again in
 * onRequestPermissionsResult.
 */
package app.venuemap;

import android.app.Activity;
import android.graphics.Bitmap;
import android.location.Location;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.maps.android.ui.IconGenerator;
import com.greencopper.coloursofostrava.R;

import app.venues.VenueStyles;

import cz.alrenex.a4e.model.Venue;
import cz.alrenex.a4e.model.VenueCategory;
import cz.alrenex.a4e.model.repository.ActionConsumerMapper;
import cz.alrenex.a4e.model.repository.CallbackConsumer;
import cz.alrenex.a4e.model.repository.MainScreenConsumer;
import cz.alrenex.a4e.screens.map.venues.MultivenueController;
import cz.alrenex.a4e.screens.map.venues.VenueCategoriesController;
import cz.alrenex.a4e.screens.map.venues.VenuesListController;

import datadownloader.CallbackAdapter;

import app.di.MapMarkerWrapZoomConfig;


import app.privolor.FunctionWrapper;
import app.privolor.ProgramActionConsumer;
import app.privolor.ProgramQueryConsumer;
import app.privolor.ProgramStateConsumer;

import app.friends.program.IndexedConsumer;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.map.MarkerItem;
import app.map.MarkerView;
import app.map.VenueWithDetail;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;


import app.screen.BaseToolbarFragment;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.jetbrains.anko.Sdk25ListenersKt;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.jetbrains.anko.support.v4.SupportKt;

public final class MapFragment extends BaseToolbarFragment
        implements GoogleMap.OnInfoWindowClickListener, GoogleMap.OnCameraIdleListener {
    /**
     * Holds newInstance, the factory that turns the toolbar variant on.
     */
    public static final Companion Companion = new Companion();
    /**
     * Markers on the map whose tags should be MarkerItem groups; updateMarkers redraws each one
     * and skips any marker with a different tag. While this is null, redraws do nothing.
     */
    public ArrayList<Marker> clusterItems;
    public List<Pair<Bitmap, LatLngBounds>> cachedBounds;
    /**
     * Null until the map is delivered. zoomToVenue and updateMarkers check it and do nothing, and
     * onInfoWindowClick treats the scale as -1.
     */
    public GoogleMap googleMap;

    /**
     * Venues counted as selected by isSelected: a marker group is drawn highlighted when it shares
     * any venue with this list. It starts empty, so nothing is highlighted until the list is
     * replaced.
     */
    public List<Venue> venues = CollectionsKt.emptyList();
    public ActivityResultLauncher<String> permissionLauncher;
    /**
     * Opens the filter screen; its result (the "categories_ids" array) becomes the filtered
     * categories of the map.
     */
    public ActivityResultLauncher<Intent> filterLauncher;
    /**
     * Camera zoom at the last marker redraw, null before the first one. updateMarkers compares the
     * current zoom against it, counting null as 0.
     */
    public Float lastZoom;

    /**
     * Resets the selection route to Idle before it publishes the chosen category on
     * categorySubject.
     */
    public final VenueCategoriesController categoriesController = new VenueCategoriesController(new Function1<VenueCategory, Unit>() {
        @Override
        public Unit invoke(VenueCategory category) {
            getViewModel().selectionSubject.onNext(MapRoute.Idle.instance);
            VenueMapViewModel viewModel = getViewModel();
            viewModel.categorySubject.onNext(category);
            return Unit.INSTANCE;
        }
    });
    /**
     * Taps in the venues sheet's list and in the multi-venue sheet both go to selectVenue; the two
     * controllers differ only in the number passed with the venue.
     */
    public final VenuesListController venuesListController = new VenuesListController(new Function1<VenueWithDetail, Unit>() {
        @Override
        public Unit invoke(VenueWithDetail venue) {
            getViewModel().selectVenue(venue, 3);
            return Unit.INSTANCE;
        }
    });
    public final MultivenueController multiVenueController = new MultivenueController(new Function1<VenueWithDetail, Unit>() {
        @Override
        public Unit invoke(VenueWithDetail venue) {
            getViewModel().selectVenue(venue, 2);
            return Unit.INSTANCE;
        }
    });
    public final Lazy<Object> viewModelLazy;
    public final Lazy<Object> settingsLazy;
    /**
     * Built in onCreateView. Every method that reaches the sheets or buttons through it must run
     * after that.
     */
    public MapScreenLayout layout;
    /**
     * Child map fragment created in onViewCreated. OnLocationListener and
     * onRequestPermissionsResult ask it for the map again and skip when it is null.
     */
    public SupportMapFragment mapFragment;

    public MapFragment() {
        // This fragment serves as both the view-model store owner and the saved-state owner, so
        // the view model is scoped to this fragment.
        final Function0<ViewModelOwner> ownerProvider = new Function0<ViewModelOwner>() {
            @Override
            public ViewModelOwner invoke() {
                ViewModelOwner.Companion companion = ViewModelOwner.Companion;
                Fragment owner = MapFragment.this;
                return companion.from(owner, owner);
            }
        };
        // Created on the first getViewModel call without any locking, so it must not be read for
        // the first time from two threads at once.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Object>() {
            @Override
            public Object invoke() {
                return FragmentExtKt.getViewModel(MapFragment.this, null, null, ownerProvider, Reflection.getOrCreateKotlinClass(VenueMapViewModel.class), null);
            }
        });
        // The marker zoom config is fetched from Koin once, under a lock; calculateMarkerScale
        // reads its zoomThreshold.
        settingsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0<Object>() {
            @Override
            public Object invoke() {
                return ComponentCallbackExtKt.getKoin(MapFragment.this)
                        .get(Reflection.getOrCreateKotlinClass(MapMarkerWrapZoomConfig.class), null, null);
            }
        });
    }

    public final VenueMapViewModel getViewModel() {
        return (VenueMapViewModel) viewModelLazy.getValue();
    }

    /**
     * Does nothing when the fragment has no activity. Status-bar colour 0 has alpha 0, so the bar
     * becomes fully transparent.
     */
    @Override
    public final void makeStatusBarTransparent() {
        Activity activity = getActivity();
        View decorView = null;
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            decorView = window.getDecorView();
        }
        if (decorView != null) {
            // OR keeps the flags already set; LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets
            // the content draw under the status bar.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (window != null) {
            window.setStatusBarColor(0);
        }
    }

    /**
     * The toolbar is shown only when the arguments carry provide_toolbar=true, as newInstance
     * sets. A fragment made with the bare constructor has no arguments and gets false.
     */
    @Override
    public final boolean isToolbarEnabled() {
        Bundle it = getArguments();
        if (it == null) {
            return false;
        }
        return it.getBoolean("provide_toolbar");
    }

    @Override
    public final void onToolbarReady(ActionBar supportActionBar, Toolbar toolbar) {
        // Back navigation is set up only in the toolbar variant, which is read again from the
        // arguments.
        if (isToolbarEnabled()) {
            this.setupBackNavigation(supportActionBar);
        }
    }

    @Override
    public final String getTitleText() {
        return "";
    }

    public final void enableMyLocation(GoogleMap googleMap) {
        // 0 is PackageManager.PERMISSION_GRANTED. With the permission, the map's own location
        // button is hidden and the floating button takes its place. Without it, the permission is
        // requested with code 1, which onRequestPermissionsResult checks for.
        if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            googleMap.setMyLocationEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            FloatingActionButton btnMyLocation = this.layout.getBtnMyLocation();

            Sdk25ListenersKt.onClick(btnMyLocation, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    MapFragment fragment = MapFragment.this;
                    CompositeDisposable subscriptions = fragment.getSubscriptions();
                    // firstOrError takes only the first fix; if the location stream ends with no
                    // value, the error goes to the ThrowableLogger consumer instead. The fix is
                    // moved to the main thread before OnLocationListener recentres the map.
                    Single<Location> firstLocation = fragment.getViewModel().locationRepository.observeMyLocation().firstOrError();
                    Single<Location> singleLocation = firstLocation.observeOn(AndroidSchedulers.mainThread());
                    OnLocationListener listener = new OnLocationListener(fragment);
                    // Each tap starts its own one-shot subscription and adds it to the fragment's
                    // CompositeDisposable.
                    DisposableKt.plusAssign(subscriptions, singleLocation.subscribe(new ProgramActionConsumer(listener, 4),
                            new ProgramQueryConsumer(ThrowableLogger.INSTANCE, 5)));
                    return Unit.INSTANCE;
                }
            });
            // The button appears only on the path where the permission was granted.
            btnMyLocation.show();
        } else {
            this.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both launchers are registered in onCreate, before the fragment starts, because the
        // Activity Result API does not allow registering after that.
        this.permissionLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new PermissionResultCallback(this));
        this.filterLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only an applied selection (RESULT_OK with the ids) changes the filter; Back keeps it.
            Intent data = result.getData();
            if (result.getResultCode() == android.app.Activity.RESULT_OK && data != null) {
                String[] ids = data.getStringArrayExtra("categories_ids");
                // A missing array clears the filter to an empty set, and repeated ids collapse
                // into one entry of the set.
                getViewModel().filteredCategories.onNext(ids == null ? kotlin.collections.SetsKt.emptySet() : kotlin.collections.ArraysKt.toSet(ids));
            }
        });
    }

    /**
     * Scale of the detailed venue markers for the current zoom, or -1 when the map is zoomed out
     * below the configured threshold and plain pins are shown instead.
     */
    public final float calculateMarkerScale(GoogleMap googleMap) {
        CameraPosition position = googleMap.getCameraPosition();
        float currentZoom = position.zoom;
        if (currentZoom < ((MapMarkerWrapZoomConfig) this.settingsLazy.getValue()).zoomThreshold) {
            return -1.0F;
        }
        // scale = 1.4 − sqrt(1 − (zoom/20)^2.2). At zoom 15, 0.75^2.2 ≈ 0.531, sqrt(0.469) ≈ 0.685
        // and scale ≈ 0.715. At zoom 18 the scale is ≈ 0.945. At zoom 20 it is 1.4, which is
        // capped to 1. Above zoom 20 the root of a negative number is NaN, which also gives 1.
        // Near zoom 0 the scale approaches 0.4, so a computed scale is always positive and callers
        // can test for > 0.
        float scale = (float) -1 * (float) Math.sqrt((float) 1 - (float) Math.pow(currentZoom / 20, 2.2F)) + 1.4F;
        return Math.min(1.0F, Float.isNaN(scale) ? 1.0F : scale);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is stored first so that later lifecycle methods can reach its sheets, and the
        // three controllers are attached again on each view creation.
        View view = (this.layout = new MapScreenLayout(this.requireContext(), this.isToolbarEnabled())).getView();
        this.layout.getSheetVenuesList().getCategoriesRow().setController(this.categoriesController);
        this.layout.getSheetVenuesList().getVenuesList().setController(this.venuesListController);
        this.layout.getSheetMultiVenueList().getVenuesList().setController(this.multiVenueController);
        return view;
    }

    /**
     * Animates to zoom 18 with no tilt and bearing 0; does nothing before the map is delivered.
     */
    public final void zoomToVenue(LatLng target) {
        GoogleMap googleMap = this.googleMap;
        if (googleMap != null) {
            // Centre the camera on a point 50 m south of the target (distance in earth radii).
            double heading = Math.toRadians(180.0);
            double fromLat = Math.toRadians(target.latitude);
            double fromLng = Math.toRadians(target.longitude);
            double cosDistance = Math.cos(7.84805044224549e-06);
            double sinDistance = Math.sin(7.84805044224549e-06);
            double sinFromLat = Math.sin(fromLat);
            double sinDistanceCosFromLat = sinDistance * Math.cos(fromLat);
            // Spherical destination formula. With heading 180°, sin(heading) is about 0 and
            // cos(heading) is −1. So dLng is about 0 and sinLat becomes sin(lat − d): the
            // longitude stays the same and the latitude drops by d radians.
            double sinLat = Math.cos(heading) * sinDistanceCosFromLat + cosDistance * sinFromLat;
            double dLng = Math.atan2(Math.sin(heading) * sinDistanceCosFromLat, cosDistance - sinFromLat * sinLat);
            double lat = Math.toDegrees(Math.asin(sinLat));
            double lng = Math.toDegrees(fromLng + dLng);
            LatLng cameraTarget = new LatLng(lat, lng);
            CameraPosition position = new CameraPosition(cameraTarget, 18.0F, 0.0F, 0.0F);
            CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);
            googleMap.animateCamera(update, null);
        }
    }

    /** Whether the group holds any of the selected venues. */
    public final boolean isSelected(MarkerItem clusterItem) {
        // Builds the group's Venue list on each call and compares it with the selection by equals.
        // While venues is empty, the result is always false.
        return !CollectionsKt.intersect(this.venues, clusterItem.getVenues().stream().map(VenueWithDetail::getVenue).collect(Collectors.toList())).isEmpty();
    }

    public final void createClusterMarker(IconGenerator iconGenerator, MarkerItem clusterItem, float scale, boolean isSelected) {
        // The default tint is the app's primary colour. Only a group of exactly one venue whose
        // category has a colour in VenueStyles overrides it, so a multi-venue group always uses
        // primary.
        int color = ContextCompat.getColor(this.requireContext(), R.color.primary);
        if (clusterItem.getVenues().size() == 1) {
            VenueWithDetail venueWithDetail = CollectionsKt.firstOrNull(clusterItem.getVenues());
            if (venueWithDetail != null) {
                Venue venue = venueWithDetail.getVenue();
                if (venue != null) {
                    Integer categoryColor = VenueStyles.venueColor(venue);
                    if (categoryColor != null) {
                        color = categoryColor;
                    }
                }
            }
        }

        View markerContent;
        // A positive scale means detailed markers. The -1 from calculateMarkerScale instead gives
        // a plain pin, tinted with the same colour and not scaled.
        if (scale > 0.0F) {
            MarkerView markerView = new MarkerView(this.requireContext(), isSelected);
            markerContent = markerView.getView();
            markerView.getImgBackground().setColorFilter(color);
            // One venue gets its category glyph in the icon font at size 24, with its name as the
            // title. Several venues get their count, e.g. "3", in the count font at size 18, with
            // no title set.
            if (clusterItem.getVenues().size() == 1) {
                markerView.getIconText().setTypeface(VenueStyles.iconTypeface(markerView.getIconText()));
                markerView.getIconText().setTextSize(24.0F);
                TextView iconText = markerView.getIconText();
                VenueWithDetail venueWithDetail = CollectionsKt.firstOrNull(clusterItem.getVenues());
                Venue venue;
                String markerText;
                if (venueWithDetail != null && (venue = venueWithDetail.getVenue()) != null) {
                    markerText = VenueStyles.venueIcon(venue);
                } else {
                    markerText = null;
                }
                iconText.setText(markerText);

                TextView txtTitle = markerView.getTxtTitle();
                VenueWithDetail singleVenue;
                Venue titleVenue;
                String name;
                // A missing entry or venue leaves the title null.
                if (clusterItem.getVenues().size() <= 1
                        && (singleVenue = CollectionsKt.firstOrNull(clusterItem.getVenues())) != null
                        && (titleVenue = singleVenue.getVenue()) != null) {
                    name = titleVenue.getName();
                } else {
                    name = null;
                }
                txtTitle.setText(name);
            } else {
                markerView.getIconText().setTextSize(18.0F);
                markerView.getIconText().setTypeface(VenueStyles.countTypeface(markerView.getIconText()));
                markerView.getIconText().setText(String.valueOf(clusterItem.getVenues().size()));
            }

            markerContent.setScaleX(scale);
            markerContent.setScaleY(scale);
        } else {
            ImageView pin = new ImageView(this.requireContext());
            markerContent = pin;
            pin.setImageDrawable(AppCompatResources.getDrawable(this.requireContext(), R.drawable.ic_map_pin_wrapped));
            pin.setColorFilter(color);
        }

        // The generator renders this content when updateMarkers calls makeIcon, so the view must
        // be fully styled and scaled before this point.
        iconGenerator.setContentView(markerContent);
    }

    /**
     * Called once the map is ready: turns on the location layer (or asks for the permission) and
     * redraws the markers for the current zoom.
     */
    public final void refreshMarkers(GoogleMap googleMap) {
        this.enableMyLocation(googleMap);
        // Forced, so icons are drawn even when the zoom has not moved 0.2 since lastZoom.
        this.updateMarkers(true);
    }

    /**
     * Scrolls the categories row of the venues sheet so the category at index is visible.
     */
    public final void scrollCategoriesTo(int index) {
        this.layout.getSheetVenuesList().getCategoriesRow().smoothScrollToPosition(index);
    }

    /**
     * Redraws the marker icons when the zoom changed noticeably since the last redraw, or always when forced.
     */
    public final void updateMarkers(boolean force) {
        GoogleMap googleMap = this.googleMap;
        if (googleMap != null) {
            float currentZoom = googleMap.getCameraPosition().zoom;
            if (!force) {
                Float lastZoom = this.lastZoom;
                // Skips the redraw when the zoom moved 0.2 or less: panning at a fixed zoom gives
                // a difference of 0 and keeps the icons. While lastZoom is null the comparison is
                // against 0, so any zoom above 0.2 triggers a redraw.
                if (!(Math.abs(currentZoom - (lastZoom != null ? lastZoom.floatValue() : 0.0F)) > 0.2F)) {
                    return;
                }
            }
            // One scale for every marker, computed once per redraw.
            float scale = this.calculateMarkerScale(googleMap);
            ArrayList<Marker> markers = this.clusterItems;
            if (markers != null) {
                for (Marker marker : markers) {
                    Object tag = marker.getTag();
                    MarkerItem clusterItem = tag instanceof MarkerItem ? (MarkerItem) tag : null;
                    if (clusterItem != null) {
                        // Each marker gets a fresh generator with its background removed, so the
                        // bitmap holds only the view built by createClusterMarker.
                        IconGenerator iconGenerator = new IconGenerator(this.requireContext());
                        iconGenerator.setBackground(null);
                        boolean isSelected = this.isSelected(clusterItem);
                        this.createClusterMarker(iconGenerator, clusterItem, scale, isSelected);
                        BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon());
                        marker.setIcon(markerIcon);
                    }
                    // Recorded inside the loop, so when there are no markers, or the list is null,
                    // lastZoom keeps its old value.
                    this.lastZoom = currentZoom;
                }
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 is the request from enableMyLocation, and 0 is PERMISSION_GRANTED. An empty
        // result (an interrupted request) or a denial does nothing. On a grant, the map is fetched
        // again and passed to MapReadyForwarder.
        if (requestCode == 1 && grantResults.length != 0 && grantResults[0] == 0) {
            SupportMapFragment mapFragment = this.mapFragment;
            if (mapFragment != null) {
                mapFragment.getMapAsync(new MapReadyForwarder(this));
            }
        }
    }

    @Override
    public final void onInfoWindowClick(Marker marker) {
        GoogleMap googleMap = this.googleMap;
        // Info-window taps count only while detailed markers are shown. At pin zoom, or before the
        // map exists (scale -1), they are ignored.
        if ((googleMap != null ? this.calculateMarkerScale(googleMap) : -1.0F) > 0.0F) {
            Object tag = marker.getTag();
            MarkerItem markerItem = tag instanceof MarkerItem ? (MarkerItem) tag : null;
            if (markerItem != null) {
                VenueMapViewModel viewModel = getViewModel();
                // A single venue clears any remembered group and publishes VenueDetail for that
                // venue. A group is kept in selectedVenues and published as VenueSelect.
                if (markerItem.getVenues().size() == 1) {
                    viewModel.selectedVenues = null;
                    viewModel.selectionSubject.onNext(new MapRoute.VenueDetail(CollectionsKt.first(markerItem.getVenues()), 1));
                } else {
                    List<VenueWithDetail> clusterVenues = viewModel.selectedVenues = markerItem.getVenues();
                    viewModel.selectionSubject.onNext(new MapRoute.VenueSelect(clusterVenues));
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentManager manager = this.getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // A new map fragment is created for each view and stored before the commit. The commit
        // runs asynchronously, and getMapAsync hands the map to MapSetupCallback later.
        transaction.add(R.id.map_container, this.mapFragment = new SupportMapFragment());
        transaction.commit();
        SupportMapFragment mapFragment = this.mapFragment;
        if (mapFragment != null) {
            mapFragment.getMapAsync(new MapSetupCallback(this));
        }

        this.layout.getSheetVenueDetail().addOnStateChangedListener(new BottomSheetHiddenHandler(this));
        this.layout.getSheetVenuesList().addOnStateChangedListener(new BottomSheetStateHandler(this));
        this.layout.getSheetMultiVenueList().addOnStateChangedListener(new BottomSheetCollapseHandler(this));

        // Each stream is moved to the main thread before its handler touches views or the map, and
        // each subscription joins the fragment's CompositeDisposable.
        CompositeDisposable subscriptions = this.getSubscriptions();
        Observable stream = getViewModel().venueItems.observeOn(AndroidSchedulers.mainThread());
        // Venue items reach MarkersHandler, and failures in that stream reach ErrorHandler.
        DisposableKt.plusAssign(subscriptions, stream.subscribe(new ProgramStateConsumer(new MarkersHandler(this), 5),
                new ActionConsumerMapper(new ErrorHandler(this), 6)));

        subscriptions = this.getSubscriptions();
        stream = getViewModel().venuesByCategory.observeOn(AndroidSchedulers.mainThread());
        DisposableKt.plusAssign(subscriptions, stream.subscribe(new MainScreenConsumer(new CategoriesStateHandler(this), 7)));

        subscriptions = this.getSubscriptions();
        stream = getViewModel().overlays.observeOn(AndroidSchedulers.mainThread());
        DisposableKt.plusAssign(subscriptions, stream.subscribe(new FunctionWrapper(new OverlaysHandler(this), 2)));

        subscriptions = this.getSubscriptions();
        // categoriesController and onInfoWindowClick push routes onto this stream;
        // ViewStateHandler receives each one.
        stream = getViewModel().selectionSubject.observeOn(AndroidSchedulers.mainThread());
        DisposableKt.plusAssign(subscriptions, stream.subscribe(new IndexedConsumer(new ViewStateHandler(this), 3)));

        subscriptions = this.getSubscriptions();
        // filteredCategories is fed by the filterLauncher result, and FiltersCountHandler receives
        // each new set.
        stream = getViewModel().filteredCategories.observeOn(AndroidSchedulers.mainThread());
        DisposableKt.plusAssign(subscriptions, stream.subscribe(new CallbackAdapter(new FiltersCountHandler(this), 5)));

        subscriptions = this.getSubscriptions();
        stream = getViewModel().filterSubject.observeOn(AndroidSchedulers.mainThread());
        DisposableKt.plusAssign(subscriptions, stream.subscribe(new CallbackConsumer(new FilterOpenHandler(this), 5)));

        // The filter button publishes the current filter set on filterSubject, or an empty set
        // when none has been set yet; FilterOpenHandler is subscribed to that subject.
        Sdk25ListenersKt.onClick(this.layout.getBtnFilters(), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                VenueMapViewModel viewModel = MapFragment.this.getViewModel();
                Set<String> filtered = viewModel.filteredCategories.getValue();
                viewModel.filterSubject.onNext(filtered == null ? SetsKt.<String>emptySet() : filtered);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void onCameraIdle() {
        // Not forced, so a camera move that ends at almost the same zoom leaves the icons alone.
        updateMarkers(false);
    }

    public static final class Companion {
        /**
         * Sets provide_toolbar=true, so isToolbarEnabled turns on the toolbar and back navigation.
         */
        public final MapFragment newInstance() {
            MapFragment fragment = new MapFragment();
            Pair[] pairs = new Pair[1];
            Boolean provideToolbar = Boolean.TRUE;
            pairs[0] = new Pair<>("provide_toolbar", provideToolbar);
            SupportKt.withArguments(fragment, pairs);
            return fragment;
        }
    }
}
