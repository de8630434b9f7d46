/*
 * getDeniedPermissions returns, in the order given, the permissions the activity does not hold
 * yet, and an empty list when it holds all of them. That list, as an array, can go to
 * requestPermissions. The answer comes to the activity's onRequestPermissionsResult under the
 * request code.
 */
package utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks: which of a set are not granted yet, and asking for them.
 */
public class PermissionUtils {

    public static List<String> getDeniedPermissions(Activity activity, String[] permissions) {
        List<String> denied = new ArrayList<>();
        // A permission listed twice and not granted is returned twice.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
