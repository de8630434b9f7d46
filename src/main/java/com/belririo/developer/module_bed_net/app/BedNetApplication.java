/*
 * Holds a process-wide Context in a static field, written by setContext and read by getContext.
 */
package com.belririo.developer.module_bed_net.app;

import android.app.Application;
import android.content.Context;

public class BedNetApplication extends Application {

    public static Context getContext() {
        return context;
    }

    public static Context context;
    public static void  setContext(Context context_) {
        context = context_;
    }
}
