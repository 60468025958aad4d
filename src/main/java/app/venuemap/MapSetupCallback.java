/*
 * Sets up a newly ready map for a MapFragment. It stores the map on the fragment, hides the
 * toolbar, compass and my-location button, clears the map and applies a style from a string
 * resource. It then registers the fragment for info-window clicks and camera-idle events, sets the
 * map type from Koin, and draws markers last.
 */
package app.venuemap;


import com.google.android.gms.maps.model.MapStyleOptions;
import com.greencopper.coloursofostrava.R;

import app.di.ConfigKey;
import maptype.MapTypeHolder;

import com.google.android.gms.maps.UiSettings;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;

public final class MapSetupCallback implements OnMapReadyCallback {
    public final MapFragment fragment;

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        MapFragment mapFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        // The map is stored first, so the fragment holds it even if a later setup call throws.
        mapFragment.googleMap = googleMap;
        UiSettings uiSettings = googleMap.getUiSettings();
        Objects.requireNonNull(uiSettings);
        // Every remote call here is rethrown wrapped in RuntimeRemoteException, so one failure aborts the rest of
        // the setup.
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        // Clearing before refreshMarkers means markers are drawn on an empty map and never stack
        // up from earlier runs.
        googleMap.clear();
        MapStyleOptions mapStyleOptions = new MapStyleOptions(mapFragment.getString(R.string.map_style));
        googleMap.setMapStyle(mapStyleOptions);
        // The fragment is itself the listener, so it must implement both listener interfaces.
        googleMap.setOnInfoWindowClickListener(mapFragment);
        googleMap.setOnCameraIdleListener(mapFragment);
        // Map type comes from the injected MapTypeHolder registered under MAP_TYPE
        Qualifier qualifier = QualifierKt.named(ConfigKey.MAP_TYPE);
        // Looked up in the Koin root scope, so Koin must be started with a MapTypeHolder
        // registered under this qualifier, or the lookup throws and the map gets no type or
        // markers.
        int mapType = ((MapTypeHolder) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(MapTypeHolder.class), qualifier, null)).mapType;
        googleMap.setMapType(mapType);
        mapFragment.refreshMarkers(googleMap);
    }

    public MapSetupCallback(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }
}
