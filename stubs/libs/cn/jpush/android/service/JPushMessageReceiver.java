/*
 * Stand-in for the JPush client's cn.jpush.android.service.JPushMessageReceiver, which is not
 * served here. The app subclasses it and declares the subclass as a receiver in its manifest. There
 * is no push server: a run or a test hands over what the server would push with the static
 * deliver... methods, which find the app's declared subclass and call its callback on the main
 * looper. Nothing is delivered before JPushInterface.init has run with the user's permission.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    // ---- what the push server would send, given by a run or a test ----

    public static boolean deliverMessage(Context context, CustomMessage message) {
        return deliver(context, receiver -> receiver.onMessage(context, message));
    }

    public static boolean deliverNotificationArrived(Context context, NotificationMessage message) {
        return deliver(context, receiver -> receiver.onNotifyMessageArrived(context, message));
    }

    public static boolean deliverNotificationOpened(Context context, NotificationMessage message) {
        return deliver(context, receiver -> receiver.onNotifyMessageOpened(context, message));
    }

    public static boolean deliverNotificationDismissed(Context context, NotificationMessage message) {
        return deliver(context, receiver -> receiver.onNotifyMessageDismiss(context, message));
    }

    /** The server registered this device under the id; JPushInterface.getRegistrationID returns it. */
    public static boolean deliverRegistration(Context context, String registrationId) {
        if (!JPushInterface.isInitialized()) {
            return false;
        }
        JPushInterface.setRegistrationID(registrationId);
        return deliver(context, receiver -> receiver.onRegister(context, registrationId));
    }

    public static boolean deliverConnected(Context context, boolean isConnected) {
        return deliver(context, receiver -> receiver.onConnected(context, isConnected));
    }

    public static boolean deliverCommandResult(Context context, CmdMessage cmdMessage) {
        return deliver(context, receiver -> receiver.onCommandResult(context, cmdMessage));
    }

    public static boolean deliverMultiActionClicked(Context context, Intent intent) {
        return deliver(context, receiver -> receiver.onMultiActionClicked(context, intent));
    }

    /** Calls the callback on each receiver subclass the app's manifest declares. */
    private static boolean deliver(Context context, Consumer<JPushMessageReceiver> callback) {
        if (!JPushInterface.isInitialized()) {
            return false;
        }
        final List<JPushMessageReceiver> receivers = declaredReceivers(context);
        if (receivers.isEmpty()) {
            return false;
        }
        Runnable run = () -> {
            for (JPushMessageReceiver receiver : receivers) {
                callback.accept(receiver);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }
        return true;
    }

    private static List<JPushMessageReceiver> declaredReceivers(Context context) {
        List<JPushMessageReceiver> receivers = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_RECEIVERS);
            if (info.receivers == null) {
                return receivers;
            }
            for (ActivityInfo receiver : info.receivers) {
                Class<?> clazz;
                try {
                    clazz = Class.forName(receiver.name, true, context.getClassLoader());
                } catch (ClassNotFoundException e) {
                    continue;
                }
                if (JPushMessageReceiver.class.isAssignableFrom(clazz)) {
                    receivers.add((JPushMessageReceiver) clazz.getDeclaredConstructor().newInstance());
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load the app's push receiver", e);
        }
        return receivers;
    }
}
