/*
 * Stand-in for the AMap 3D map SDK's com.amap.api.maps.LocationSource, which is not served here:
 * what feeds the map its "my location" layer.
 */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
