/*
 * Static helpers that parse, format and convert date strings with SimpleDateFormat, plus two
 * formatters that render millisecond durations as clock-style text. Each call builds a fresh
 * SimpleDateFormat, so no formatter state is shared between calls; parse and format only delegate
 * to parseDate and formatDate.
 */
package app.common.date;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * Parses with pattern1 and re-formats with pattern2, e.g. "2003-11-19" from yyyy-MM-dd to
     * yyyyMMdd gives "20031119"; on any failure, including an invalid pattern, the input string is
     * returned unchanged.
     */
    public static String convertFormat(String date, String pattern1, String pattern2) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern1);
            Date dt = sdf.parse(date);
            return new SimpleDateFormat(pattern2).format(dt);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * 根据指定的格式将字符串转换成Date 如输入：2003-11-19 11:20:20将按照这个转成时间
     *
     * @param src
     *            将要转换的原始字符窜
     * @param format
     *            转换格式
     * @return 如果转换成功则返回转换后的日期否则返回null
     */
    public static Date parseDate (String src, String format) {
        Date result = null;
        DateFormat formater = new SimpleDateFormat(format);
        try {
            result = formater.parse(src);
        } catch (ParseException e) {
            // A parse failure only prints the trace, so result stays null and the caller must
            // check for it.
            e.printStackTrace();
        }

        return result;
    }
    /**
     * 将日期类转换成字符串
     *
     * @param date
     *            需要转换的日期类
     * @param format
     *            需要转换的格式如yyyyMMdd
     */
    public static String formatDate(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    public static Date parse(String src, String format) {
        return parseDate(src, format);
    }

    public static String format(Date date, String format) {
        return formatDate(date, format);
    }


    /**
     * Values above 1000 ms go to formatElapsedTime; values up to 1000 ms are built here as mm:ss.
     */
    public static  String formatDuration(long milliseconds) {

        StringBuilder sb;
        if(milliseconds>1000l) {

            sb=new StringBuilder(formatElapsedTime(milliseconds));

        } else {

            long minutes = milliseconds / 60000l;
            // Seconds are rounded, not truncated: 600 ms gives 1 and "00:01", 400 ms gives 0 and
            // "00:00", and exactly 1000 ms also gives "00:01".
            long seconds = Math.round((milliseconds % 60000l) / 1000f);
             sb = new StringBuilder();
            if(minutes < 10) {
                sb.append("").append("0");
            }
            sb.append(minutes).append(":");
            if(seconds < 10) {
                sb.append("0");
            }
            sb.append(seconds);
        }
        return sb.toString();
    }

    public static String formatElapsedTime(long milliseconds) {
        try {
            // The milliseconds are split into hours, minutes and seconds. From one hour (3600000 ms)
            // on, HH:mm:ss is used; below that, mm:ss.
            long totalSeconds = milliseconds / 1000;
            if (milliseconds >= 1000 * 60 * 60) {
                // For 3725000 ms, totalSeconds is 3725, giving "01:02:05"; hours are not wrapped
                // at 24, so 90000000 ms gives "25:00:00".
                return String.format("%02d:%02d:%02d", totalSeconds / 3600, (totalSeconds / 60) % 60, totalSeconds % 60);
            } else {
                // Below one hour the minutes stay under 60, e.g. 125000 ms gives totalSeconds 125
                // and "02:05".
                return String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback text if formatting throws; note it has a single-digit minute unlike the
            // normal output.
            return "0:00";
        }
    }
}
