/*
 * Asks for Android runtime permissions through RxPermissions and reports each outcome to a
 * PermissionCallback as one boolean. requestEach emits one result per requested permission, so the
 * callback can run several times for a single request. The only state is the shared singleton
 * instance.
 */
package app.util;

import android.Manifest;
import android.app.Activity;

import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

public class PermissionHelper {
    private static PermissionHelper instance;

    /**
     * Creates the shared instance lazily; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The callback gets true or false for each permission in turn; e.g. asking for camera and
     * storage when only camera is granted calls it with true, then false. A null callback is
     * allowed, and a failure while setting up the request reports false once.
     */
    public void requestPermissions(Activity activity, final PermissionCallback callback,
                                   String... permissions) {
        try {
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.requestEach(permissions)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                if (callback != null) {
                                    callback.onResult(true);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResult(false);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }

    public void requestCameraPermission(Activity activity, final PermissionCallback callback) {
        try {
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.requestEach(Manifest.permission.CAMERA)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                callback.onResult(true);
                            } else {
                                callback.onResult(false);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a grant reaches the callback; a denial produces no call at all, unlike
     * requestCameraPermission.
     */
    public void requestCallPhonePermission(Activity activity, final PermissionCallback callback) {
        try {
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            if (permission.granted) {
                                callback.onResult(true);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks every permission instead of stopping at the first missing one, and returns true when
     * no permissions are passed.
     */
    public boolean hasPermissions(Activity activity, String... permissions) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        boolean result = true;
        for (String p : permissions) {
            if (!rxPermissions.isGranted(p)) {
                result = false;
            }
        }
        return result;
    }

    public interface PermissionCallback {
        void onResult(boolean granted);
    }
}
