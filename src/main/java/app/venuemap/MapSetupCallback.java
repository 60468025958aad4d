package app.venuemap;

import android.os.RemoteException;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.greencopper.coloursofostrava.R;

import app.di.ConfigKey;
import maptype.MapTypeHolder;

import g7.q4_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class MapSetupCallback implements k7.c_2 {
    public final MapFragment fragment;

    @Override
    public final void a(k7.a_2 googleMap) {
        MapFragment mapFragment = this.fragment;
        MapFragment.Companion companion = MapFragment.Companion;
        Intrinsics.checkNotNullParameter(mapFragment, "this$0");
        // Stored first, so the fragment keeps the map even if a later step throws.
        mapFragment.googleMap = googleMap;
        q4_2 uiSettings = googleMap.b();
        Objects.requireNonNull(uiSettings);
        // Every remote call here is rethrown wrapped in m7.c_2, so one failure aborts the rest of
        // the setup.
        try {
            ((l7.d_2) uiSettings.v).o0();
        } catch (RemoteException e) {
            throw new m7.c_2(e);
        }
        try {
            ((l7.d_2) uiSettings.v).F0();
        } catch (RemoteException e2) {
            throw new m7.c_2(e2);
        }
        try {
            ((l7.d_2) uiSettings.v).B();
        } catch (RemoteException e3) {
            throw new m7.c_2(e3);
        }
        try {
            // The map is cleared before styling, so the final refreshMarkers redraws onto a map
            // with no earlier content.
            googleMap.a.clear();
        } catch (RemoteException e4) {
            throw new m7.c_2(e4);
        }
        // The style text comes from the map_style string resource, read through the fragment.
        MapStyleOptions mapStyleOptions = new MapStyleOptions(mapFragment.C(R.string.map_style));
        try {
            googleMap.a.e0(mapStyleOptions);
        } catch (RemoteException e5) {
            throw new m7.c_2(e5);
        }
        try {
            googleMap.a.i0(new k7.j_2(mapFragment));
        } catch (RemoteException e6) {
            throw new m7.c_2(e6);
        }
        try {
            googleMap.a.X(new k7.e_2(mapFragment));
        } catch (RemoteException e7) {
            throw new m7.c_2(e7);
        }
        // Map type comes from the injected MapTypeHolder registered under MAP_TYPE
        uj.a_2 qualifier = e7.c_2.i(ConfigKey.MAP_TYPE);
        int mapType = ((MapTypeHolder) ((x5.d_2) mj.a_2.a_3.a().a).a().a(sh.u_2.a(MapTypeHolder.class), qualifier, null)).mapType;
        try {
            googleMap.a.p(mapType);
        } catch (RemoteException e8) {
            throw new m7.c_2(e8);
        }
        // Markers are drawn last, after the style and map type are applied.
        mapFragment.refreshMarkers(googleMap);
    }

    public MapSetupCallback(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }
}
