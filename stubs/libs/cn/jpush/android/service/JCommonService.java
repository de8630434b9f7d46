/*
 * Stand-in for the JCore client's cn.jpush.android.service.JCommonService, which is not served
 * here: the service an app subclasses to keep the push connection; the connection is not rebuilt.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
