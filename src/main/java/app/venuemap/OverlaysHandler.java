/*
 * Takes the list of bitmap and bounds pairs and stores it on the fragment as cachedBounds. If the
 * SupportMapFragment exists, it paints the list through a GroundOverlaysPainter once the map is
 * ready.
 */
package app.venuemap;

import com.google.android.gms.maps.SupportMapFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OverlaysHandler extends Lambda implements Function1 {
    public final MapFragment fragment;

    @Override
    public final Object invoke(Object o1) {
        List list = (List) o1;
        MapFragment mapFragment = this.fragment;
        // The list is stored before the null check, so it is kept even while no map fragment
        // exists.
        mapFragment.cachedBounds = list;
        SupportMapFragment mapHolder = mapFragment.mapFragment;
        if (mapHolder != null) {
            mapHolder.getMapAsync(new GroundOverlaysPainter(list));
        }
        return Unit.INSTANCE;
    }

    public OverlaysHandler(MapFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
