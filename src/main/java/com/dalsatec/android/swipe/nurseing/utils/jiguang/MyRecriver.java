/*
 * Receives JPush callbacks and turns them into app-side actions. onMessage parses a custom
 * message's JSON extra with Gson into JiGuangData and dispatches on its type. Permission and
 * password updates are broadcast locally when the app is in the foreground and otherwise end the
 * background process; a password update clears the session first. Measurement data is always
 * broadcast, and cache-related types go to offline sync only when offline inspection is on.
 * Arriving notifications refresh the launcher badge from the status-bar count and broadcast a
 * counter, opened notifications start the main activity with their extras, and the remaining
 * callbacks only log.
 */
package com.dalsatec.android.swipe.nurseing.utils.jiguang;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.annotation.RequiresApi;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.entity.JiGuangData;
import com.dalsatec.android.swipe.nurseing.service.OfflineCacheChangeService;
import com.lzy.okgo.OkGo;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.util.NotificationBadgeHelper;
import app.broadcast.LocalBroadcastHelper;
import app.offline.MiveVioSyncHandler;
import session.UserManager;
import app.util.HomeRouter;
import app.util.Logger;
import app.util.PrefsUtils;

public class MyRecriver extends JPushMessageReceiver {
    /**
     * Types whose content, in offline inspection mode, is forwarded to OfflineCacheChangeService.
     * They become typeList lazily on the first custom message.
     */
    private String[] messageTypes = new String[]{"notRegistered", "registered", "expiredMedicine", "medicineReminder", "attentionTag"};
    private List<String> typeList;
    private String logTag = "myReceiver";

    /**
     * 根据状态栏中的通知数更新角标
     */
    private void updateNotificationBadge(Context context) {
        // Counts the active status-bar notifications, which the platform exposes only from Android
        // M, so on older versions the badge is left as it is. Any failure is printed and ignored.
        try {
            NotificationManager notificationManager = (NotificationManager) context.getApplicationContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarNotification[] arr = notificationManager.getActiveNotifications();
                if (arr != null) {
                    NotificationBadgeHelper.setBadgeCount(context, arr.length, 2131624012);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭app
     */
    private void killBackgroundApp(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Reached only after isAppForeground returned false, so the process being ended is not one
        // the user is looking at.
        activityManager.killBackgroundProcesses("com.dalsatec.android.swipe.nurseing");
    }

    /**
     * 判断应用是否在前台，才能发广播出去
     */
    public boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();
        // Matches process names against the package name, so only the main process counts. A null
        // process list is treated as not in the foreground.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
        Logger.logErrorTagged(logTag, "自带广播注册失败回调");
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        super.onConnected(context, isConnected);
        Logger.logErrorTagged(logTag, "自带广播长连接状态回调");
    }

    @SuppressLint("NewApi")
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Logger.logInfoTagged(logTag, "onMessage: " + customMessage.toString());
        // Built once per receiver instance; later messages reuse the same list.
        if (typeList == null) {
            typeList = Arrays.stream(messageTypes).collect(Collectors.toList());
        }
        try {
            Gson gson = new Gson();
            // Any exception during parsing or dispatch lands in the empty catch below, so such a
            // message is ignored without a log.
            JiGuangData jiGuangData = gson.fromJson(customMessage.extra, JiGuangData.class);
            if (jiGuangData != null) {
                if (jiGuangData.getType().equals("permitUpdate")) {
                    // When the app is not in the foreground, the background process is killed
                    // instead of broadcasting, and the method returns.
                    if (!isAppForeground(context)) {
                        killBackgroundApp(context);
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setAction("broadcast_message_permit_update");
                    intent.putExtra("title", customMessage.title + "");
                    new LocalBroadcastHelper().send(intent, App.getContext());
                } else if (jiGuangData.getType().equals("passwordUpdate")) {// 修改密码
                    // Before the process is ended, pending network requests are cancelled, the
                    // session is cleared, and the login_success and permit flags are reset to 0.
                    if (!isAppForeground(context)) {
                        OkGo.getInstance().cancelAll();
                        UserManager.getInstance().clearSession(false);
                        PrefsUtils.put(context, "login_success", 0);
                        PrefsUtils.put(context, "permit", 0);
                        killBackgroundApp(context);
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setAction("broadcast_message_password_update");
                    intent.putExtra("title", customMessage.title + "");
                    new LocalBroadcastHelper().send(intent, App.getContext());
                } else if ("DEVICE_DATA_TTANSMIT".equals(jiGuangData.getType())) {
                    // Sent whether or not the app is in the foreground, as a local broadcast like
                    // the branches above: the measuring screen listens through LocalBroadcastHelper.
                    Intent intent = new Intent();
                    intent.setAction("broadcast_message_measure");
                    intent.putExtra("content", jiGuangData);
                    new LocalBroadcastHelper().send(intent, App.getContext());
                } else if (typeList.contains(jiGuangData.getType())) {
                    // The offline-inspection flag comes from preferences and defaults to false;
                    // when it is off, these messages are ignored.
                    boolean isOfflineInspection = (Boolean) PrefsUtils.get(context, "isOfflineInspection", Boolean.FALSE);
                    if (isOfflineInspection) {
                        Intent intent = new Intent(context, OfflineCacheChangeService.class);
                        intent.putExtra("data", jiGuangData.getContent());
                        context.startService(intent);
                    }
                } else if ("userReminder".equals(jiGuangData.getType())) {
                    boolean isOfflineInspection = (Boolean) PrefsUtils.get(context, "isOfflineInspection", Boolean.FALSE);
                    if (isOfflineInspection) {
                        // userReminder content goes straight to MiveVioSyncHandler rather than
                        // through the service, again only in offline inspection mode.
                        new MiveVioSyncHandler().syncMiveVio(jiGuangData.getContent());
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        super.onMultiActionClicked(context, intent);
        Logger.logErrorTagged(logTag, "onMultiActionClicked");
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        Logger.logErrorTagged(logTag, "自带广播收到通知回调\n" + notificationMessage.toString());
        // The badge is refreshed from the live notification count before the counter broadcast,
        // which carries messagesize 1 for each arrived notification.
        updateNotificationBadge(context);
        try {
            // 发送广播，
            Intent intent = new Intent("broadcast_message_red_num");
            intent.putExtra("messagesize", 1);
            // Unlike the other messages, this one is a global broadcast sent on the application
            // context, not through LocalBroadcastHelper.
            App.getContext().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Gson gson = new Gson();
            JiGuangData msg = gson.fromJson(notificationMessage.notificationExtras, JiGuangData.class);
            if (msg != null) {
                // Only notifications whose extras parse to type "8" produce the tip broadcast,
                // which carries the notification text as its title.
                if (msg.getType().equals("8")) {
                    Intent intent = new Intent();
                    intent.setAction("broadcast_message_tip");
                    intent.putExtra("title", notificationMessage.notificationContent + "");
                    new LocalBroadcastHelper().send(intent, App.getContext());
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageDismiss(context, notificationMessage);
        Logger.logErrorTagged(logTag, "自带广播清除通知回调");
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        Logger.logErrorTagged(logTag, "onNotifyMessageOpened: " + notificationMessage.toString());
        String msg = notificationMessage.notificationExtras;
        try {
            // NEW_TASK is needed because the start comes from a receiver context rather than an
            // activity. CLEAR_TOP brings an existing main activity forward and closes the
            // activities above it.
            Intent intent = new Intent(context, HomeRouter.getInstance().getMainActivityClass());
            // 设置 Flag
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("msg", msg);
            context.getApplicationContext().startActivity(intent);
            // Recounted after opening, so the badge reflects the notifications still active.
            updateNotificationBadge(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
        Logger.logErrorTagged(logTag, "自带广播注册成功回调");
    }
}
