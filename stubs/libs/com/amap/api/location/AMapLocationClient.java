/*
 * Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClient, which is not
 * served here. There is no positioning device: a run or a test gives the fixes with the static
 * deliverLocation, and every started client hands each one to its listener on the main looper. A
 * client asked for one fix (setOnceLocation) stops after it; a client started after a fix was given
 * first gets that latest fix. As in the SDK, a client can be made only after the app has shown its
 * privacy notice and the user agreed (updatePrivacyShow, updatePrivacyAgree).
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {

    private static final List<AMapLocationClient> STARTED = new ArrayList<>();
    private static AMapLocation lastLocation;
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        synchronized (AMapLocationClient.class) {
            if (!privacyShown || !privacyAgreed) {
                throw new Exception("AMap privacy notice not shown or not agreed");
            }
        }
        if (context == null) {
            throw new IllegalArgumentException("Context参数不能为null");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static synchronized void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener参数不能为null");
        }
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option == null) {
            throw new IllegalArgumentException("LocationManagerOption参数不能为null");
        }
        this.option = option;
    }

    public void startLocation() {
        AMapLocation latest;
        synchronized (AMapLocationClient.class) {
            if (!STARTED.contains(this)) {
                STARTED.add(this);
            }
            started = true;
            latest = lastLocation;
        }
        if (latest != null) {
            dispatch(latest);
        }
    }

    public void stopLocation() {
        synchronized (AMapLocationClient.class) {
            STARTED.remove(this);
            started = false;
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        synchronized (listeners) {
            listeners.clear();
        }
    }

    /** A fix from the run or a test: every started client reports it. */
    public static void deliverLocation(AMapLocation location) {
        List<AMapLocationClient> clients;
        synchronized (AMapLocationClient.class) {
            lastLocation = location;
            clients = new ArrayList<>(STARTED);
        }
        for (AMapLocationClient client : clients) {
            client.dispatch(location);
        }
    }

    /** Forgets the latest fix and every started client (for a fresh run). */
    public static synchronized void reset() {
        lastLocation = null;
        STARTED.clear();
    }

    private void dispatch(final AMapLocation location) {
        if (option.isOnceLocation()) {
            stopLocation();
        }
        mainHandler.post(() -> {
            List<AMapLocationListener> current;
            synchronized (listeners) {
                current = new ArrayList<>(listeners);
            }
            for (AMapLocationListener listener : current) {
                listener.onLocationChanged(location);
            }
        });
    }
}
