/*
 * Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.Marker, which is not served here: a
 * marker the map holds (nothing is drawn). A marker pinned by screen pixels takes its position
 * from the map's projection; a translate animation moves it to the animation's target.
 */
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;

public final class Marker {

    private final Projection projection;
    private final MarkerOptions options;
    private LatLng position;
    private Point pixelPosition;
    private float zIndex;
    private Animation animation;
    private boolean removed;

    public Marker(Projection projection, MarkerOptions options) {
        this.projection = projection;
        this.options = options;
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        if (pixelPosition != null) {
            return projection.fromScreenLocation(pixelPosition);
        }
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        this.pixelPosition = null;
    }

    public void setPositionByPixels(int x, int y) {
        this.pixelPosition = new Point(x, y);
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public float getZIndex() {
        return zIndex;
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** Runs the set animation; a translate animation ends where it started, or at its target. */
    public boolean startAnimation() {
        if (animation == null) {
            return false;
        }
        if (animation instanceof TranslateAnimation) {
            TranslateAnimation translate = (TranslateAnimation) animation;
            float end = translate.getInterpolator() != null ? translate.getInterpolator().getInterpolation(1f) : 1f;
            if (end != 0f) {
                LatLng from = getPosition();
                LatLng to = translate.getTarget();
                LatLng now = new LatLng(from.latitude + (to.latitude - from.latitude) * end,
                        from.longitude + (to.longitude - from.longitude) * end);
                if (pixelPosition != null) {
                    pixelPosition = projection.toScreenLocation(now);
                } else {
                    position = now;
                }
            }
        }
        return true;
    }

    public void remove() {
        removed = true;
    }

    public void destroy() {
        remove();
    }

    public boolean isRemoved() {
        return removed;
    }
}
