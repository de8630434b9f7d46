/*
 * Version-check request that fills its own fields from the app context and device when it is
 * built: version code and name, device model and OS release.
 */
package com.dalsatec.android.swipe.nurseing.data;

import android.content.Context;
import android.os.Build;

import com.dalsatec.android.swipe.nurseing.App;

import app.util.AppInfoUtil;

public class CheckVersionReq extends BaseReq {

    private String     os          = "android";
    private int        version;
    private String     version_name;
    private String     model;
    private String     system_ver;
    private String     package_name;

    public CheckVersionReq(){
        // null is passed as the phone number, so this request carries none.
        super(null);
        Context context = App.getContext();
        // Values are read once at construction, so the request reflects the installed app at the
        // moment it is created.
        version = AppInfoUtil.getVersionCode(context);
        version_name = AppInfoUtil.getVersionName(context);
        model = Build.MODEL;
        system_ver = Build.VERSION.RELEASE;
    }

}
