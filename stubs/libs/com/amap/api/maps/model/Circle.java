/*
 * Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.Circle, which is not served here: a
 * circle the map holds (nothing is drawn).
 */
package com.amap.api.maps.model;

public final class Circle {

    private final CircleOptions options;
    private boolean removed;

    public Circle(CircleOptions options) {
        this.options = options;
    }

    public LatLng getCenter() {
        return options.getCenter();
    }

    public double getRadius() {
        return options.getRadius();
    }

    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
