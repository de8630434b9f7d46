/*
 * Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.Polygon, which is not served here: a
 * polygon the map holds (nothing is drawn).
 */
package com.amap.api.maps.model;

import java.util.List;

public final class Polygon {

    private final PolygonOptions options;
    private boolean removed;

    public Polygon(PolygonOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
