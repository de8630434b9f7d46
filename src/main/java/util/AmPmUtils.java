package util;

import app.util.DateUtils;

/**
 * Morning or afternoon of a time text: "0" before noon, "1" from noon (DateUtils.getAmPmFlag).
 */
public class AmPmUtils {

    public static String getAmPmFlag(String dateTime) {
        return DateUtils.getAmPmFlag(dateTime);
    }
}
