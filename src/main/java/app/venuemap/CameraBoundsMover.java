package app.venuemap;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLngBounds;

import camera.CameraMove;
import formatting.DateFormatter;
import functions.Func1;
import lang.UnitValue;
import mapobjects.RemoteCallException;
import mapsdk.GoogleMapWrapper;
import support.LambdaBase;
import wrappers.WrappedObject;

/**
 * Fits the camera to every position in the builder, with padding in pixels on each side.
 */
public final class CameraBoundsMover extends LambdaBase implements Func1<UnitValue, UnitValue> {
    public final GoogleMapWrapper map;
    public final LatLngBounds.Builder boundsBuilder;
    public final int padding;

    public CameraBoundsMover(GoogleMapWrapper map, LatLngBounds.Builder boundsBuilder, int padding) {
        super(1);
        this.map = map;
        this.boundsBuilder = boundsBuilder;
        this.padding = padding;
    }

    @Override
    public final UnitValue invoke(UnitValue ignored) {
        GoogleMapWrapper map = this.map;
        // Built when invoked, so it includes every position added before then. build() throws
        // IllegalStateException if no position was included.
        LatLngBounds bounds = this.boundsBuilder.build();
        int padding = this.padding;

        CameraMove update;
        try {
            update = new CameraMove(DateFormatter.cameraFactory().boundsUpdate(bounds, padding));
        } catch (RemoteException e) {
            // RemoteException is checked; it is wrapped in an unchecked exception so this can run
            // inside a Func1.
            throw new RemoteCallException(e);
        }
        try {
            map.delegate.moveCamera((WrappedObject) update.wrapped);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        return UnitValue.INSTANCE;
    }
}
