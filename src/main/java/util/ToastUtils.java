/*
 * Every public method ends in showToastWithContext. That method drops a null context or message
 * and shows the toast on the application context, or on the given context when that is null. It
 * shows the toast at once on the main thread; from any other thread it posts it through one shared
 * main-looper handler. The resource forms first resolve the text with getText. The forms without a
 * context use BaseLibApplication.getAppContext(). The remaining names only pass through to these.
 */
package util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lorlerex.BaseLibApplication;

/**
 * Shows short toasts. Calls from a worker thread are posted to the main thread. The forms
 * without a context use the application context.
 */
public class ToastUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showToastWithContext(final Context context, final CharSequence message) {
        if (context == null || message == null) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // On a thread without a looper, myLooper() is null, which differs from the main looper, so
        // the toast is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void showResToastWithContext(Context context, int resId) {
        // A null context is skipped here because getText would need it.
        if (context != null) {
            showToastWithContext(context, context.getText(resId));
        }
    }

    public static void showToast(String message) {
        showToastWithContext(BaseLibApplication.getAppContext(), message);
    }

    public static void showResToast(int resId) {
        showResToastWithContext(BaseLibApplication.getAppContext(), resId);
    }

    public static void show(String message) {
        showToast(message);
    }

    public static void show(int resId) {
        showResToast(resId);
    }

    public static void show(Context context, String message) {
        showToastWithContext(context, message);
    }

    public static void showMessage(String message) {
        showToast(message);
    }

    public static void showMessageRes(int resId) {
        showResToast(resId);
    }

    public static void showRes(Context context, int resId) {
        showResToastWithContext(context, resId);
    }
}
