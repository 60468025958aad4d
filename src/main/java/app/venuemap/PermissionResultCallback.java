package app.venuemap;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * Receives the answer to the location permission request that MapFragment registers in onCreate.
 * When the permission is granted, the map is fetched again so that the location layer is enabled.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final MapFragment fragment;

    public PermissionResultCallback(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // A denial, or a cancelled request (null), does nothing.
        if (granted != null && granted) {
            SupportMapFragment mapFragment = this.fragment.mapFragment;
            if (mapFragment != null) {
                mapFragment.getMapAsync(new MapReadyForwarder(this.fragment));
            }
        }
    }
}
