/*
 * Moves a map camera so a set of positions fills the view. It holds the map, a bounds builder
 * filled by the caller and a padding in pixels, and on invoke it builds the bounds and applies
 * them at once with moveCamera, without animation.
 */
package app.venuemap;


import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.maps.CameraUpdate;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.google.android.gms.maps.GoogleMap;
import kotlin.jvm.internal.Lambda;
import com.google.android.gms.maps.CameraUpdateFactory;

public final class CameraBoundsMover extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final GoogleMap map;
    public final LatLngBounds.Builder boundsBuilder;
    public final int padding;

    public CameraBoundsMover(GoogleMap map, LatLngBounds.Builder boundsBuilder, int padding) {
        super(1);
        this.map = map;
        this.boundsBuilder = boundsBuilder;
        this.padding = padding;
    }

    @Override
    public final Unit invoke(Unit ignored) {
        GoogleMap map = this.map;
        // build() needs at least one position included in the builder.
        LatLngBounds bounds = this.boundsBuilder.build();
        int padding = this.padding;

        CameraUpdate update;
        update = CameraUpdateFactory.newLatLngBounds(bounds, padding);
        map.moveCamera(update);
        return Unit.INSTANCE;
    }
}
