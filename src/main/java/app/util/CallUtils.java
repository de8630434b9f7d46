package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Phone calls: call places the call at once (it needs the CALL_PHONE permission), dial opens the
 * dialer with the number filled in.
 */
public class CallUtils {

    public static void call(Context context, String phoneNumber) {
        start(context, Intent.ACTION_CALL, phoneNumber);
    }

    public static void dial(Context context, String phoneNumber) {
        start(context, Intent.ACTION_DIAL, phoneNumber);
    }

    private static void start(Context context, String action, String phoneNumber) {
        Intent intent = new Intent(action, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
