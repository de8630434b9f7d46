/*
 * Keeps one low-importance notification whose number the launcher can show on the icon. Each call
 * either cancels it or posts it again under the same id, so this class leaves at most one such
 * notification.
 */
package app.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * The count on the launcher icon, carried by one notification whose number the launcher shows.
 */
public class NotificationBadgeHelper {
    /**
     * The fixed channel and notification id let each post replace the previous one and let cancel
     * find it.
     */
    private static final String CHANNEL_ID = "badge";
    private static final int NOTIFICATION_ID = 10086;

    /** Clears the count. */
    public static void showBadge(Context context, int iconRes) {
        // Passing 0 takes the cancel path in setBadgeCount.
        setBadgeCount(context, 0, iconRes);
    }

    /** Shows count on the icon; 0 removes it. */
    public static void setBadgeCount(Context context, int count, int iconRes) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (count <= 0) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        // Channels exist only from Android 8.0 (API 26); setShowBadge lets the launcher badge this
        // channel's notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(true);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(iconRes)
                .setContentTitle(String.valueOf(count))
                .setNumber(count)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
