/*
 * Redraws the venue map once Google Maps is ready. It clears the map, lays the fragment's cached
 * plan images down as ground overlays, adds one marker per marker item and then fits the camera to
 * all item positions. Marker icons are drawn by the fragment, which decides their scale and
 * selected look, and the new markers go back to it in clusterItems. The camera move waits until
 * the fragment's root view has a size, and that wait is added to the fragment's subscriptions so
 * it ends with them.
 */
package app.venuemap;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.internal.AlwaysTrue;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import cz.alrenex.a4e.model.repository.DispatchingPredicateConsumer;
import cz.alrenex.a4e.model.repository.MainScreenConsumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.disposables.CompositeDisposable;
import com.google.maps.android.ui.IconGenerator;
import kotlin.Pair;
import app.map.MarkerItem;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.rxkotlin.DisposableKt;
import org.jetbrains.anko.DimensionsKt;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class MapMarkersCallback implements OnMapReadyCallback {
    public final MapFragment fragment;
    public final List markers;

    public MapMarkersCallback(MapFragment fragment, List markers) {
        this.fragment = fragment;
        this.markers = markers;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        MapFragment fragment = this.fragment;
        Iterable markers = this.markers;
        // The scale is computed once from the map and shared by every icon below.
        float scale = fragment.calculateMarkerScale(googleMap);
        // Clearing removes earlier markers and overlays, so repeated calls do not stack copies.
        googleMap.clear();
        // cachedBounds holds bitmap and bounds pairs; when it is null no overlays are drawn.
        Iterable preRenderedOverlays = fragment.cachedBounds;
        if (preRenderedOverlays != null) {
            for (Pair pair : (Iterable<Pair>) preRenderedOverlays) {
                GroundOverlayOptions options = new GroundOverlayOptions();
                options.image(BitmapDescriptorFactory.fromBitmap((Bitmap) pair.getFirst()));
                options.positionFromBounds((LatLngBounds) pair.getSecond());
                googleMap.addGroundOverlay(options);
            }
        }

        ArrayList mapMarkers = new ArrayList<>();
        for (MarkerItem marker : (Iterable<MarkerItem>) markers) {
            // Each item gets a fresh generator, and its default background is removed so only what
            // the fragment draws shows.
            IconGenerator iconBuilder = new IconGenerator(fragment.requireContext());
            Marker mapMarker = null;
            iconBuilder.setBackground(null);
            fragment.createClusterMarker(iconBuilder, marker, scale, fragment.isSelected(marker));
            MarkerOptions options = new MarkerOptions();
            options.position(marker.position());
            options.icon(BitmapDescriptorFactory.fromBitmap(iconBuilder.makeIcon()));
            // An anchor of 0.5, 0.5 centres the icon on the position instead of pinning its bottom
            // edge there.
            options.anchor(0.5f, 0.5f);
            mapMarker = googleMap.addMarker(options);
            // The item is stored as the marker's tag, and the marker is kept only when addMarker
            // returned one.
            if (mapMarker != null) {
                mapMarker.setTag(marker);
                mapMarkers.add(mapMarker);
            }
        }
        // Replaces the fragment's marker list with the markers of this pass.
        fragment.clusterItems = mapMarkers;

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        // Capacity is the item count when markers is a Collection, otherwise 10.
        ArrayList positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(markers, 10));
        for (MarkerItem marker : (Iterable<MarkerItem>) markers) {
            positions.add(marker.position());
        }

        for (LatLng position : (ArrayList<LatLng>) positions) {
            boundsBuilder.include(position);
        }

        // 64 dp converted to pixels for this activity's screen density.
        int padding = DimensionsKt.dip(fragment.requireActivity(), 64);

        View rootView = fragment.getView();
        if (rootView != null) {
            CompositeDisposable subscriptions = fragment.getSubscriptions();
            Observable predrawsObservable = RxView.preDraws(rootView, AlwaysTrue.INSTANCE);

            ViewSizedPredicate predicate = new ViewSizedPredicate(rootView);
            // Only the first pre-draw in which the view has both a width and a height passes, and
            // firstOrError then ends the stream, so the camera moves once per call.
            Single observable = predrawsObservable.filter(new DispatchingPredicateConsumer(predicate, 0)).firstOrError();
            CameraBoundsMover mover = new CameraBoundsMover(
                    googleMap,
                    boundsBuilder,
                    padding
            );
            MainScreenConsumer consumer = new MainScreenConsumer(mover, 8);
            Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(consumer, onError);
            observable.subscribe(observer);
            // Adding the observer to the fragment's disposables lets disposing them cancel a move
            // that is still waiting.
            DisposableKt.plusAssign(subscriptions, observer);
        }

    }
}
