/*
 * Checks DateUtils.isToday on times written as yyyy-MM-dd HH:mm:ss. The current time passes, while
 * a time one day back, a time forty days ahead, null, an empty string and a date with no time part
 * all fail.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;

/** InspectionDataActivity lets a record be edited only on its own day, through isToday. */
public class DateUtilsTest {

    private static String at(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    @Test
    public void isTodayHoldsOnlyForARecordOfToday() {
        long now = System.currentTimeMillis();
        assertTrue(DateUtils.isToday(at(now)));
        assertFalse(DateUtils.isToday(at(now - 24L * 3600 * 1000)));
        assertFalse(DateUtils.isToday(at(now + 40L * 24 * 3600 * 1000)));
    }

    @Test
    public void isTodayRejectsEmptyAndDateOnlyTimes() {
        assertFalse(DateUtils.isToday(null));
        assertFalse(DateUtils.isToday(""));
        // substring(0, 10) keeps only the yyyy-MM-dd part of today's time, and isToday must still
        // reject it.
        assertFalse(DateUtils.isToday(at(System.currentTimeMillis()).substring(0, 10)));
    }
}
