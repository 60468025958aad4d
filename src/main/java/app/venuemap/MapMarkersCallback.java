package app.venuemap;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import bindings.PreDrawObservable;
import collections.CollectionOps;
import collections.CollectionSizes;
import cz.alrenex.a4e.model.repository.DispatchingPredicateConsumer;
import cz.alrenex.a4e.model.repository.MainScreenConsumer;
import defaults.FunctionDefaults;
import disposables.DisposableGroup;
import icons.MarkerIconFactory;
import lang.ValuePair;
import app.map.MarkerItem;
import mapdelegates.MarkerDelegate;
import mapobjects.MapMarker;
import mapobjects.RemoteCallException;
import mapsdk.GoogleMapWrapper;
import mapsdk.MapOverlayCallback;
import maputils.MapUtils;
import observers.ConsumerObserver;
import reactive.EventStream;
import reactive.SingleResult;
import rxextensions.DisposableExtensions;
import util.ContextDensityHelper;
import wrappers.ValueWrapper;

import java.util.ArrayList;
import java.util.List;

public final class MapMarkersCallback implements MapOverlayCallback {
    public final MapFragment fragment;
    public final List markers;

    public MapMarkersCallback(MapFragment fragment, List markers) {
        this.fragment = fragment;
        this.markers = markers;
    }

    @Override
    public final void onMapReady(GoogleMapWrapper googleMap) {
        MapFragment fragment = this.fragment;
        Iterable markers = this.markers;
        MapFragment.Companion companion = MapFragment.Companion;
        float scale = fragment.calculateMarkerScale(googleMap);
        try {
            // Clearing first keeps repeated calls from stacking duplicate overlays and markers.
            googleMap.delegate.clear();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        Iterable preRenderedOverlays = fragment.cachedBounds;
        if (preRenderedOverlays != null) {
            for (ValuePair pair : (Iterable<ValuePair>) preRenderedOverlays) {
                GroundOverlayOptions options = new GroundOverlayOptions();
                options.image(MapUtils.descriptorFromBitmap((Bitmap) pair.first));
                options.positionFromBounds((LatLngBounds) pair.second);
                googleMap.addGroundOverlay(options);
            }
        }

        ArrayList mapMarkers = new ArrayList<>();
        for (MarkerItem marker : (Iterable<MarkerItem>) markers) {
            MarkerIconFactory iconBuilder = new MarkerIconFactory(fragment.o0());
            MapMarker mapMarker = null;
            iconBuilder.setBackground(null);
            // The marker is highlighted when its group shares any venue with fragment.venues.
            fragment.renderMarker(iconBuilder, marker, scale, !CollectionOps.intersect(fragment.venues, marker.venues).isEmpty());
            MarkerOptions options = new MarkerOptions();
            options.position(marker.position());
            options.icon(MapUtils.descriptorFromBitmap(iconBuilder.render()));
            // Centers the icon on the position rather than anchoring it at the bottom.
            options.anchor(0.5f, 0.5f);
            try {
                MarkerDelegate markerDelegate = googleMap.delegate.addMarker(options);
                if (markerDelegate != null) {
                    mapMarker = new MapMarker(markerDelegate);
                }
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            if (mapMarker != null) {
                try {
                    // The MarkerItem is stored on the marker, so a tap can recover the whole venue
                    // group.
                    mapMarker.delegate.setTag(new ValueWrapper<>(marker));
                } catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }
                mapMarkers.add(mapMarker);
            }
        }
        // Holds only markers the map actually returned. The bounds below still cover every item.
        fragment.clusterItems = mapMarkers;

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        ArrayList positions = new ArrayList<>(CollectionSizes.sizeOrDefault(markers));
        for (MarkerItem marker : (Iterable<MarkerItem>) markers) {
            positions.add(marker.position());
        }

        for (LatLng position : (ArrayList<LatLng>) positions) {
            boundsBuilder.include(position);
        }

        // 64dp converted to pixels, used as the camera padding on each side.
        int padding = ContextDensityHelper.dip(fragment.m0(), 64);

        View rootView = fragment.b0_2;
        // Without a root view the markers are still drawn, but the camera is not moved.
        if (rootView != null) {
            DisposableGroup subscriptions = fragment.subscriptions;
            EventStream predrawsObservable = new PreDrawObservable(rootView).map(MapUtils.ANY_TO_UNIT);

            ViewSizedPredicate predicate = new ViewSizedPredicate(rootView);
            // Waits for the first pre-draw where the root view has a size, because fitting the
            // camera to bounds with padding needs the map's dimensions.
            SingleResult observable = predrawsObservable.filter(new DispatchingPredicateConsumer(predicate, 0)).firstOrError();
            CameraBoundsMover mover = new CameraBoundsMover(
                    googleMap,
                    boundsBuilder,
                    padding
            );
            MainScreenConsumer consumer = new MainScreenConsumer(mover, 8);
            FunctionDefaults.ErrorConsumer onError = FunctionDefaults.ON_ERROR;
            ConsumerObserver observer = new ConsumerObserver<>(consumer, onError);
            observable.subscribe(observer);
            // Tied to the fragment's subscriptions, so a pending camera move is disposed along
            // with them.
            DisposableExtensions.add(subscriptions, observer);
        }

    }
}
