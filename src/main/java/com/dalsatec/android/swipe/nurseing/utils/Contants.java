package com.dalsatec.android.swipe.nurseing.utils;

import android.os.Environment;

/**
 * App-wide constants and flags. Both server bases are set here only, so a setting that points the
 * app at another server changes these two fields.
 */
public class Contants {

    /** Base of the nurse API (/api/...). */
    public static String BASIC_URL = "http://api.carehome.example/INS-MOBILE";
    /** Base of the care-plan, order and product API (/app/...). */
    public static String SECOND_BASIC_URL = "http://mobile.nursing.example/INS-MOBILE";

    public static final String APP_DIR = Environment.getExternalStorageDirectory().getPath() + "/nurse/";
    public static final String DOWNLOAD_DIR = APP_DIR + "download/";

    /** First year offered by the report date pickers. */
    public static final int REPORT_START_YEAR = 2018;

    /** Set once the buildings, rooms and residents have been loaded. */
    public static boolean getAllInfo = false;
    /** When set, going back from a resident's page skips the resident picker. */
    public static boolean isBackSkipSelectPeople = false;

    public static String getBasicUrl(String path) {
        return BASIC_URL + path;
    }

    public static String getSecondBasicUrl(String path) {
        return SECOND_BASIC_URL + path;
    }
}
