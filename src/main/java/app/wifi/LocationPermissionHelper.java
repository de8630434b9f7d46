/*
 * Resets the stored config mode, then makes sure fine and coarse location are granted. On Android
 * M and later any denied permission is requested instead of continuing; when nothing is denied, or
 * below M where no check is made, it goes straight on through callback.onTimeout.
 */
package app.wifi;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import app.callback6.DeviceCallback;

import utils.PermissionUtils;
import app.util.PrefsUtils;
import app.util.StringUtils;

public class LocationPermissionHelper {

    private String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private Activity activity;
    private DeviceCallback callback;

    public LocationPermissionHelper(Activity activity, DeviceCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void checkPermissions(int requestCode, String router) {
        // Mode 0 is what WifiConfigManager reads from "modeofconfig" to pick plain EasyLink over
        // P2P.
        PrefsUtils.put(activity, "modeofconfig", 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.getDeniedPermissions(activity, permissions).size() > 0) {
                PermissionUtils.requestPermissions(activity, permissions, 1000);
            } else {
                callback.onTimeout();
            }
            StringUtils.check(callback.getDeviceName());
        } else {
            callback.onTimeout();
        }
    }


}
