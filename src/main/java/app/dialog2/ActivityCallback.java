/*
 * Single-method callback that hands an activity a type string to act on.
 */
package app.dialog2;

import android.app.Activity;

public interface ActivityCallback {
    /**
     * 通知 activity 相应处理
     */
    void notifyActivity(String type, Activity activity);
}
