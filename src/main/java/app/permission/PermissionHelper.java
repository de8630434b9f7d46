/*
 * Static helpers for Bluetooth state and for runtime permission requests built on RxPermissions.
 * requestPermissions folds every per-permission result into one Boolean with all() and reports it
 * once, always with a null denied name. requestPermissionsWithResult instead accumulates each
 * result in atomic holders and reports on completion, adding the name of a permission denied
 * without a rationale. On that path a stream error is swallowed, and because onComplete then never
 * runs, the callback is not called.
 */
package app.permission;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class PermissionHelper {

    public static void requestBluetoothEnable(Activity activity, int requestCode) {
        // The user's choice returns to the activity's onActivityResult under the given
        // requestCode.
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        activity.startActivityForResult(enableBtIntent, requestCode);
    }

    public static boolean isBluetoothEnabled(Context context) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A null adapter means the device has no Bluetooth, and that case is reported as disabled.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    public static void requestPermissions(Activity activity,
                                          PermissionCallback callback,
                                          String... permissions) {
        try {
            final RxPermissions rxPermissions = new RxPermissions(activity);
            // all() emits a single Boolean once every permission has been answered: true only if
            // each one was granted, so one denial out of three gives false.
            rxPermissions.requestEach(permissions)
                    .all(permission -> isGranted(permission))
                    // 请求权限后的回调
                    .subscribe(result -> notifyResult(callback, result));
        } catch (Exception exception) {
            // Exceptions raised while setting up the request are printed, and the callback is not
            // called.
            exception.printStackTrace();
        }
    }

    /**
     * 使用示例：
     * PermissionHelper.requestPermissionsWithResult(
     *     activity,
     *     (allValid, denied) -> {
     *         if (allValid) {
     *             // 权限处理逻辑
     *         }
     *     },
     *     Manifest.permission.CAMERA,
     *     Manifest.permission.READ_EXTERNAL_STORAGE
     * );
     */
    public static void requestPermissionsWithResult(
            Activity activity,
            PermissionCallback callback,
            String... permissions) {

        try {
            RxPermissions rxPermissions = new RxPermissions(activity);
            // 使用原子变量存储权限状态
            AtomicBoolean allGranted = new AtomicBoolean(true);
            // Keeps its initial value unless some permission is denied with no rationale to show.
            AtomicReference<String> deniedPermissionRef = new AtomicReference<>("");

            // onComplete runs after every requested permission has emitted, so the final callback
            // sees all the results.
            rxPermissions.requestEach(permissions)
                    .subscribe(
                            // onNext 处理每次权限回调
                            permission -> recordPermissionResult(allGranted, deniedPermissionRef, permission),
                            // onError 忽略异常
                            error -> ignoreError(error),
                            // onComplete 完成时回调
                            () -> notifyFinalResult(callback, allGranted, deniedPermissionRef)
                    );

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Checks the current grant state through a new RxPermissions instance, without showing a
     * prompt.
     */
    public static boolean isPermissionGranted(String permission, Activity activity) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        return rxPermissions.isGranted(permission);
    }


    // ---------------------- Helper Methods ----------------------

    // 检查权限是否被授予
    private static boolean isGranted(Permission permission) {
        return permission.granted;
    }

    // 通知单次权限结果
    private static void notifyResult(PermissionCallback callback, Boolean result) {
        if (callback != null) {
            // The denied name is always null on this path; only the combined boolean is reported.
            callback.onResult(result, null);
        }
    }

    // 记录权限请求结果
    private static void recordPermissionResult(
            AtomicBoolean allGranted,
            AtomicReference<String> deniedPermissionRef,
            Permission permission) {

        // Either kind of denial clears allGranted; only the branch without a rationale records the
        // name.
        if (!permission.granted) {
            if (permission.shouldShowRequestPermissionRationale) {
                allGranted.set(false); // 选择"拒绝"但未勾选"不再询问"
            } else {
                allGranted.set(false); // 选择"拒绝"并勾选"不再询问"
                // A later denial overwrites an earlier one, so if CAMERA and then STORAGE are both
                // denied this way, only STORAGE is reported.
                deniedPermissionRef.set(permission.name); // 记录被拒绝的权限
            }
        }
    }

    // 通知最终权限结果
    private static void notifyFinalResult(
            PermissionCallback callback,
            AtomicBoolean allGranted,
            AtomicReference<String> deniedPermissionRef) {
        // Unlike notifyResult, there is no null check here, so callers of
        // requestPermissionsWithResult must supply a callback.
        callback.onResult(allGranted.get(), deniedPermissionRef.get()); // 传递最终结果
    }

    // 忽略错误回调
    private static void ignoreError(Throwable error) {
        // 错误已忽略，不做任何处理
    }

    // ---------------------- Callback Interface ----------------------

    /**
     * 权限请求结果回调接口
     */
    public interface PermissionCallback {
        /**
         * 权限请求完成回调
         * @param allGranted 是否所有权限都被授予
         * @param deniedPermission 被拒绝且勾选"不再询问"的权限名（可能为 null 或空字符串）
         */
        void onResult(boolean allGranted, String deniedPermission);
    }
}
