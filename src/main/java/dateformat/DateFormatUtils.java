package dateformat;

import java.util.Date;

import app.common.date.DateUtils;

/**
 * Date texts by pattern under the name some screens use; the work is done by
 * app.common.date.DateUtils.
 */
public class DateFormatUtils {

    public static String formatDate(Date date, String pattern) {
        return DateUtils.formatDate(date, pattern);
    }

    public static Date parseDate(String text, String pattern) {
        return DateUtils.parseDate(text, pattern);
    }

    public static String convertFormat(String text, String fromPattern, String toPattern) {
        return DateUtils.convertFormat(text, fromPattern, toPattern);
    }
}
