package service;

import android.content.Context;

/**
 * The presenter slot of the mental-health service screens (depression, mental health, anxiety),
 * made with the screen. These screens load their records through their base list and call
 * nothing on it.
 */
public class ServiceHelper {

    private final Context context;

    public ServiceHelper(Context context) {
        this.context = context;
    }
}
