/*
 * Stand-in for the AMap location SDK's com.amap.api.fence.GeoFenceClient, which is not served
 * here. It keeps round fences and watches the fixes a run or a test gives through
 * AMapLocationClient.deliverLocation: when a fix moves in or out of a fence (or stays in it), and
 * the activate action asks for that change, it broadcasts the pending-intent action with the
 * fence id, custom id and status. A fix with an error code is reported as STATUS_LOCFAIL.
 */
package com.amap.api.fence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the SDK client, which locates the device itself and also adds polygon, POI and district
 * fences, this stub adds round fences only and judges them only from fixes passed to
 * AMapLocationClient.deliverLocation. While the privacy agreement is missing, nothing is watched
 * until a later addGeoFence finds it given.
 */
public class GeoFenceClient {

    public static final int GEOFENCE_IN = 1;
    public static final int GEOFENCE_OUT = 2;
    public static final int GEOFENCE_STAYED = 4;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<GeoFence> fences = new ArrayList<>();
    private GeoFenceListener listener;
    private String action;
    private int activateAction = GEOFENCE_IN;
    private AMapLocationClient locationClient;
    private int nextFenceId = 1;

    private final AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            check(location);
        }
    };

    public GeoFenceClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public PendingIntent createPendingIntent(String action) {
        this.action = action;
        return PendingIntent.getBroadcast(context, 0, new Intent(action).setPackage(context.getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        this.listener = listener;
    }

    public void setActivateAction(int action) {
        this.activateAction = action;
    }

    /** Adds a round fence; the listener hears of it on the main looper. */
    public void addGeoFence(DPoint point, float radius, String customId) {
        final List<GeoFence> created = new ArrayList<>();
        final int code;
        if (point == null || radius <= 0) {
            code = GeoFence.ERROR_CODE_INVALID_PARAMETER;
        } else {
            GeoFence fence = new GeoFence();
            fence.setFenceId(String.valueOf(nextFenceId++));
            fence.setCustomId(customId);
            fence.setType(GeoFence.TYPE_ROUND);
            fence.setCenter(point);
            fence.setRadius(radius);
            synchronized (fences) {
                fences.add(fence);
            }
            created.add(fence);
            code = GeoFence.ADDGEOFENCE_SUCCESS;
            startWatching();
        }
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onGeoFenceCreateFinished(created, code, customId);
            }
        });
    }

    public List<GeoFence> getAllGeoFence() {
        synchronized (fences) {
            return Collections.unmodifiableList(new ArrayList<>(fences));
        }
    }

    public void removeGeoFence() {
        synchronized (fences) {
            fences.clear();
        }
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    public boolean removeGeoFence(GeoFence fence) {
        synchronized (fences) {
            return fences.remove(fence);
        }
    }

    private void startWatching() {
        if (locationClient != null) {
            return;
        }
        try {
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            // no location without the privacy agreement; the fences stay unwatched
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(false);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    private void check(AMapLocation location) {
        List<GeoFence> current;
        synchronized (fences) {
            current = new ArrayList<>(fences);
        }
        for (GeoFence fence : current) {
            int status;
            if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                status = GeoFence.STATUS_LOCFAIL;
            } else {
                float[] distance = new float[1];
                Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                        fence.getCenter().getLatitude(), fence.getCenter().getLongitude(), distance);
                boolean inside = distance[0] <= fence.getRadius();
                int previous = fence.getStatus();
                if (inside) {
                    status = previous == GeoFence.STATUS_IN || previous == GeoFence.STATUS_STAYED
                            ? GeoFence.STATUS_STAYED : GeoFence.STATUS_IN;
                } else {
                    status = GeoFence.STATUS_OUT;
                    if (previous == GeoFence.STATUS_OUT) {
                        continue;
                    }
                }
            }
            fence.setStatus(status);
            if (wanted(status)) {
                send(fence, status, location.getErrorCode());
            }
        }
    }

    private boolean wanted(int status) {
        switch (status) {
            case GeoFence.STATUS_IN:
                return (activateAction & GEOFENCE_IN) != 0;
            case GeoFence.STATUS_OUT:
                return (activateAction & GEOFENCE_OUT) != 0;
            case GeoFence.STATUS_STAYED:
                return (activateAction & GEOFENCE_STAYED) != 0;
            default:
                return true;
        }
    }

    private void send(GeoFence fence, int status, int errorCode) {
        if (action == null) {
            return;
        }
        Intent intent = new Intent(action);
        intent.putExtra(GeoFence.BUNDLE_KEY_FENCEID, fence.getFenceId());
        intent.putExtra(GeoFence.BUNDLE_KEY_CUSTOMID, fence.getCustomId());
        intent.putExtra(GeoFence.BUNDLE_KEY_FENCESTATUS, status);
        intent.putExtra(GeoFence.BUNDLE_KEY_LOCERRORCODE, errorCode);
        context.sendBroadcast(intent);
    }
}
