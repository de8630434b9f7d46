package app.nfc;

import android.nfc.Tag;
import android.util.Log;

/**
 * Plain stand-in for the NFC reader of MainActivity (NFC is a device). Between onStart and onStop
 * it takes the tags that MainActivity receives in onNewIntent and logs their ids.
 */
public class NfcUtil {
    private static final String TAG = "FlashTestNFC";
    private static boolean reading;

    public static void onStart() {
        reading = true;
    }

    public static void onStop() {
        reading = false;
    }

    /** A null tag, or one that arrives while not reading, is ignored. */
    public static void handleTag(Tag tag) {
        if (!reading || tag == null) {
            return;
        }
        StringBuilder id = new StringBuilder();
        for (byte b : tag.getId()) {
            id.append(String.format("%02X", b));
        }
        Log.i(TAG, "tag " + id);
    }
}
