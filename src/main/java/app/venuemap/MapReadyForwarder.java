/*
 * Adapts the Maps SDK ready callback to a MapFragment: once the map is ready, it is passed
 * straight to the fragment's refreshMarkers.
 */
package app.venuemap;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class MapReadyForwarder implements OnMapReadyCallback {

    public MapReadyForwarder(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }

    public final MapFragment fragment;

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        MapFragment mapFragment = this.fragment;
        // Fails on a null fragment before any marker work starts.
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        mapFragment.refreshMarkers(googleMap);
    }
}
