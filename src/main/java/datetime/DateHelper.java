package datetime;

import java.util.Calendar;
import java.util.Date;

import app.common.date.DateUtils;

/**
 * The day that the date pickers show and the lists are asked for, as "yyyy-MM-dd".
 */
public class DateHelper {

    private static final String DAY_FORMAT = "yyyy-MM-dd";

    private DateHelper() {
    }

    /** The day as a Calendar; text that is no such day gives today. */
    public static Calendar toCalendar(String day) {
        Calendar calendar = Calendar.getInstance();
        Date date = DateUtils.parseDate(day, DAY_FORMAT);
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    public static String toDateString(Date date) {
        return DateUtils.formatDate(date, DAY_FORMAT);
    }
}
