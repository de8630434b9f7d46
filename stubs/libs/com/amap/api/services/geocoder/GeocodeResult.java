/*
 * Stand-in for the AMap search SDK's com.amap.api.services.geocoder.GeocodeResult, which is not
 * served here: the app only receives it in a callback it leaves empty.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
