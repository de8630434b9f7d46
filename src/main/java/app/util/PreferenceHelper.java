/*
 * Wraps one SharedPreferences file in a process-wide instance; every getInstance call rebinds that
 * instance to the named file, so all holders read and write whichever file was named last.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    protected static PreferenceHelper instance;

    private SharedPreferences preferences;

    protected PreferenceHelper() {
    }

    public static PreferenceHelper getInstance(Context context, String PREFER_NAME) {
        if (null == instance) {
            instance = new PreferenceHelper();
        }
        instance.bindPreferences(context, PREFER_NAME);
        return instance;
    }

    private void bindPreferences(Context context, String PREFER_NAME) {
        preferences = context.
                getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * Each put opens its own editor and commits synchronously, so the write is stored before the
     * method returns; the success flag from commit is ignored.
     */
    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public void clear() {
        preferences.edit().clear().commit();
    }

}
