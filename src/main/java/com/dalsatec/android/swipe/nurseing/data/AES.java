/*
 * Builds the header map for requests made after login. It holds the session token from UserManager
 * as Authorization, fixed app version, platform and source tags, and the device's OS release and
 * maker and model.
 */
package com.dalsatec.android.swipe.nurseing.data;

import android.os.Build;

import java.util.LinkedHashMap;

import session.UserManager;

public class AES {

    /**
     * 登录之后获取header
     * @return
     * @throws Exception
     */
    public static LinkedHashMap<String, String> GetHeaderOfLogin() throws Exception {
        // LinkedHashMap keeps insertion order, so iterating the result yields the headers in the
        // order they are put below.
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Authorization", UserManager.getInstance().getToken());//登录之后得到的
        headers.put("appVersion", "1.9.15");
        headers.put("phoneVersion", Build.VERSION.RELEASE);
        headers.put("phoneModel", Build.MANUFACTURER + " " + Build.MODEL);
        headers.put("loginPlatform", "ANDROID");
        headers.put("sourceType", "NURSE_APP");
        return headers;
    }
}
