/*
 * Stand-in for MXCHIP's EasyLink SDK (io.fogcloud.sdk.easylink, not served here): the P2P way of
 * provisioning, with the same calls as EasyLink; it records and reports the same way.
 */
package io.fogcloud.sdk.easylink.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.fogcloud.sdk.easylink.helper.EasyLinkCallBack;
import io.fogcloud.sdk.easylink.helper.EasyLinkParams;

public class EasylinkP2P {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public EasylinkP2P(Context context) {
        this.context = context;
    }

    public String getSSID() {
        return EasyLink.currentSsid(context);
    }

    public void startEasyLink(EasyLinkParams params, EasyLinkCallBack callback) {
        EasyLink.start(params, callback, mainHandler);
    }

    public void stopEasyLink(EasyLinkCallBack callback) {
        EasyLink.stop(callback, mainHandler);
    }
}
