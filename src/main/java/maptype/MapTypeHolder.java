package maptype;

import com.google.android.gms.maps.GoogleMap;

/**
 * The map type the venue map is drawn with, holding the GoogleMap MAP_TYPE_* value it stands for.
 */
public enum MapTypeHolder {
    NORMAL(GoogleMap.MAP_TYPE_NORMAL),
    SATELLITE(GoogleMap.MAP_TYPE_SATELLITE),
    TERRAIN(GoogleMap.MAP_TYPE_TERRAIN),
    HYBRID(GoogleMap.MAP_TYPE_HYBRID);

    public final int mapType;

    MapTypeHolder(int mapType) {
        this.mapType = mapType;
    }
}
