/*
 * Stand-in for the AMap location SDK's com.amap.api.fence.GeoFenceListener, which is not served
 * here.
 */
package com.amap.api.fence;

import java.util.List;

public interface GeoFenceListener {
    void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId);
}
