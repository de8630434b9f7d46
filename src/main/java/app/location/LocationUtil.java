package app.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import app.util.PermissionHelper;
import io.reactivex.functions.Consumer;

/**
 * The checks that come before a screen locates the user: GPS switched on, then the storage and
 * location permissions granted.
 */
public class LocationUtil {

    /** Request code of the location settings page; the screens check GPS again when it returns. */
    public static final int REQUEST_GPS_SETTINGS = 1;

    private LocationUtil() {
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Answers true at once when GPS is on. Otherwise it opens the location settings for
     * REQUEST_GPS_SETTINGS and answers false; the screen carries on in onActivityResult.
     */
    public static void checkGpsAndRequest(Activity activity, PermissionHelper.PermissionCallback callback) {
        if (isGpsEnabled(activity)) {
            callback.onResult(true);
            return;
        }
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_GPS_SETTINGS);
        callback.onResult(false);
    }

    /** Asks for storage and location; the callback is told once whether all were granted. */
    public static void requestStorageAndLocation(Activity activity, final PermissionHelper.PermissionCallback callback) {
        // From Android 13 the storage permission is never granted to this target, so it is asked
        // for only below that.
        final String[] permissions = Build.VERSION.SDK_INT < 33
                ? new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        final int[] answered = {0};
        final boolean[] allGranted = {true};
        new RxPermissions(activity).requestEach(permissions).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) {
                allGranted[0] &= permission.granted;
                if (++answered[0] == permissions.length) {
                    callback.onResult(allGranted[0]);
                }
            }
        });
    }
}
