/*
 * Stand-in for the AMap search SDK's com.amap.api.services.geocoder.GeocodeSearch, which is not
 * served here. There is no search service: a run or a test gives the answers with the static
 * setRegeocodeAnswers, and getFromLocationAsyn hands the listener, on the main looper, the address
 * that answer gives for the query. With no answer given (or none for that point) the listener gets
 * CODE_AMAP_CLIENT_NETWORK_EXCEPTION and no address.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.function.Function;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private static Function<RegeocodeQuery, RegeocodeAddress> regeocodeAnswers;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    /** The addresses this stand-in answers with; null removes them. */
    public static synchronized void setRegeocodeAnswers(Function<RegeocodeQuery, RegeocodeAddress> answers) {
        regeocodeAnswers = answers;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        Function<RegeocodeQuery, RegeocodeAddress> answers;
        synchronized (GeocodeSearch.class) {
            answers = regeocodeAnswers;
        }
        final RegeocodeAddress address = answers == null ? null : answers.apply(query);
        final int code = address == null ? AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION : AMapException.CODE_AMAP_SUCCESS;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(address == null ? null : new RegeocodeResult(query, address), code);
            }
        });
    }
}
