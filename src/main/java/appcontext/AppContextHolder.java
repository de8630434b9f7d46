package appcontext;

import android.content.Context;

import com.belririo.developer.component_audiorecord.manager.CRecordManager;

/**
 * The application context as the app and the question module name it. It is the one that
 * CRecordManager holds (the recording component needs the Application), so setting it here
 * sets it there.
 */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static void setContext(Context context) {
        CRecordManager.setContext(context);
    }

    public static Context getContext() {
        return CRecordManager.getContext();
    }
}
