/*
 * Takes marker lists for the map screen. When a list is non-empty and the embedded
 * SupportMapFragment exists, it hands the list to a MapMarkersCallback that runs once the Google
 * map is available.
 */
package app.venuemap;

import com.google.android.gms.maps.SupportMapFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MarkersHandler extends Lambda implements Function1 {
    public final MapFragment fragment;

    @Override
    public final Object invoke(Object o1) {
        List markers = (List) o1;
        // An empty list returns early without asking for the map.
        if (!markers.isEmpty()) {
            MapFragment mapFragment = this.fragment;
            SupportMapFragment mapHolder = mapFragment.mapFragment;
            if (mapHolder != null) {
                mapHolder.getMapAsync(new MapMarkersCallback(mapFragment, markers));
            }
        }
        return Unit.INSTANCE;
    }

    public MarkersHandler(MapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
