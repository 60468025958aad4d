package app.venuemap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Map-ready callback that only redraws markers; unlike MapSetupCallback, it applies no settings,
 * style or map type.
 */
public final class MapReadyForwarder implements k7.c_2 {

    public MapReadyForwarder(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }

    public final MapFragment fragment;

    @Override
    public final void a(k7.a_2 googleMap) {
        MapFragment mapFragment = this.fragment;
        MapFragment.Companion companion = MapFragment.Companion;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        mapFragment.refreshMarkers(googleMap);
    }
}
