/*
 * Registers a receiver with the app-local LocalBroadcastManager, sends intents through it and
 * later unregisters the receiver it kept. Only the receiver from the latest register call is
 * remembered for unregister.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * <pre>
 *     desc   : 局部广播管理
 */
public class LocalBroadcastHelper {

    private BroadcastReceiver receiver;

    /**
     * 注册局部广播
     */
    public void register(Context context, IntentFilter filter, BroadcastReceiver receiver) {
        // Keeping the receiver lets unregister remove it with only a Context.
        this.receiver = receiver;
        LocalBroadcastManager.getInstance(context).registerReceiver(this.receiver, filter);
    }

    /**
     * 发送广播
     */
    public void send(Intent intent, Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public void unregister(Context context) {
        try {
            // Any exception from unregistering is printed and swallowed.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
