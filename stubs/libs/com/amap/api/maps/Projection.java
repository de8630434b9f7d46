/*
 * Stand-in for the AMap 3D map SDK's com.amap.api.maps.Projection, which is not served here: turns
 * map points into view pixels and back, with a Web Mercator projection around the camera target
 * at the view's centre (256 pixels span the world at zoom 0).
 */
package com.amap.api.maps;

import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {

    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double scale = 256 * Math.pow(2, camera.zoom);
        double x = worldX(latLng.longitude) - worldX(camera.target.longitude);
        double y = worldY(latLng.latitude) - worldY(camera.target.latitude);
        return new Point((int) Math.round(centerX() + x * scale), (int) Math.round(centerY() + y * scale));
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = 256 * Math.pow(2, camera.zoom);
        double x = worldX(camera.target.longitude) + (point.x - centerX()) / scale;
        double y = worldY(camera.target.latitude) + (point.y - centerY()) / scale;
        double longitude = x * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, longitude);
    }

    private static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private double centerX() {
        View view = map.getView();
        return view == null ? 0 : view.getWidth() / 2.0;
    }

    private double centerY() {
        View view = map.getView();
        return view == null ? 0 : view.getHeight() / 2.0;
    }
}
