/*
 * Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.animation.TranslateAnimation, which
 * is not served here: moves a marker toward a target.
 */
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation extends Animation {

    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    public LatLng getTarget() {
        return target;
    }
}
