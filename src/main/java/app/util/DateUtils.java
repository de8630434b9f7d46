/*
 * Converts between date text, Date objects, epoch millis and single calendar fields. All of it
 * goes through SimpleDateFormat in the device's default time zone and locale. Most parsers build a
 * fresh formatter, parse the text, and format the result again with a one-field pattern to read
 * that field. On failure they return 0, null, "" or the input text. getPunchStatus combines
 * parseMillis, formatDay and formatDateTimeMillis to test two fixed clock times of a day against a
 * task's time span. The members after the regex patterns forward to the earlier methods or read
 * fields with regular expressions that accept several text shapes.
 */
package app.util;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Every method builds the SimpleDateFormat it uses. This matters because a SimpleDateFormat keeps
 * mutable state during parse and format, so an instance shared across threads can mix up results.
 */
public class DateUtils {

	private static  SimpleDateFormat minuteSecondFormat = new SimpleDateFormat("mm:ss");
	private static  SimpleDateFormat hourMinuteSecondFormat = new SimpleDateFormat("HH:mm:ss");
	// type of date：yyyy-MM-dd HH:mm
	public static int parseHour(String date) {
		// Parsing is lenient by default, so out-of-range fields roll over; a minute of 75, for
		// example, moves into the next hour before the hour is read back.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		int hour = 0;
		try {
			Date a = df.parse(date);
			// The hour is read back from the parsed Date rather than cut from the text, so it
			// reflects any rollover; a failed parse leaves 0, which cannot be told apart from the
			// midnight hour.
			SimpleDateFormat dfHour = new SimpleDateFormat("HH");
			String hourStr = dfHour.format(a);
			hour = Integer.valueOf(hourStr);
		} catch (ParseException e) {
			
			e.printStackTrace();
		}
		
		return hour;
		
	}
	
	// type of date：HH:mm
	public static int parseHourOfTime(String date) {
		// Only the time is parsed, so the Date falls on the epoch day. "09:45" formats back as
		// "09" and gives 9, while a lenient "25:10" rolls to the next day and gives 1.
		DateFormat df = new SimpleDateFormat("HH:mm");
		int hour = 0;
		try {
			Date a = df.parse(date);
			SimpleDateFormat dfHour = new SimpleDateFormat("HH");
			String hourStr = dfHour.format(a);
			hour = Integer.valueOf(hourStr);
		} catch (ParseException e) {
			
			e.printStackTrace();
		}
		
		return hour;
		
	}
	
	/**
	 * The month is 1-based here (January gives 1), unlike the 0-based Calendar.MONTH field.
	 */
	public static int getMonth(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM");
		int month = Integer.valueOf(sdf.format(date));
		
		return month;
	}
	
	public static int getYear(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
		int year = Integer.valueOf(sdf.format(date));
		
		return year;
	}
	
	/**
	 * Each getCurrent* call reads the clock on its own, so several calls in a row can straddle a
	 * change of day or hour.
	 */
	public static int getCurrentDay() {
		
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("dd");
		int day = Integer.valueOf(sdf.format(date));
		
		return day;
		
	}
	
	public static int getCurrentHour() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("HH");

		int hour = Integer.valueOf(sdf.format(date));
		return hour;
	}
	
	public static int getCurrentMinute() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("mm");
		int minute = Integer.valueOf(sdf.format(date));
		return minute;
	}

	public static int getCurrentMonth() {
		
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("MM");
		int month = Integer.valueOf(sdf.format(date));
		
		return month;
	}
	
	public static int getCurrentYear() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
		int year = Integer.valueOf(sdf.format(date));
		
		return year;
	}
	
	/**
	 * January rolls back to December of the previous year. A day the target month lacks is
	 * clamped to its last day, so the 31st of March gives the end of February.
	 */
	public static Date getLastMonthDate() {
		Date now = new Date();
		Calendar cal = Calendar.getInstance(); 
		cal.setTime(now);
		// Only the month field moves; the time of day taken from now is kept.
		cal.add(Calendar.MONTH, -1);
		
		return cal.getTime();
	}
	
	/**
	 * Returns epoch millis in the default time zone, or 0 when the text does not start with
	 * "yyyy-MM-dd HH:mm"; getPunchStatus reads that 0 as "no end time".
	 */
	public static long parseMillis(String str) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		long millis = 0;
		try {
			Date a = df.parse(str);
			millis = a.getTime();
		} catch (ParseException e) {
			
			e.printStackTrace();
		}
	
		return millis;
		
	}
	// type of date：yyyy-MM-dd HH:mm
	public static int parseMinute(String date) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		int minute = 0;
		try {
			Date a = df.parse(date);
			SimpleDateFormat dfMinute = new SimpleDateFormat("mm");
			String minuteStr = dfMinute.format(a);
			minute = Integer.valueOf(minuteStr);
		} catch (ParseException e) {
			
			e.printStackTrace();
		}
		
		return minute;
		
	}
	
	public static int parseMinuteOfTime(String date) {  // type of date："HH:mm"
		DateFormat df = new SimpleDateFormat("HH:mm");
		int minute = 0;
		try {
			Date a = df.parse(date);
			SimpleDateFormat dfMinute = new SimpleDateFormat("mm");
			String minuteStr = dfMinute.format(a);
			minute = Integer.valueOf(minuteStr);
		} catch (ParseException e) {
			
			e.printStackTrace();
		}
		
		return minute;
		
	}

	
	// type of date: yyyy-MM-dd HH:mm
	public static int parseMonth(String date) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		int month = 0;
		try {
			Date a = df.parse(date);
			SimpleDateFormat dfMonth = new SimpleDateFormat("MM");
			String monthStr = dfMonth.format(a);
			month = Integer.valueOf(monthStr);
		} catch (ParseException e) {
			
			e.printStackTrace();
		}
		
		return month;
		
	}
	
	// type of date：yyyy-MM-dd
	public static int parseMonthOfDate(String date) {
		// DateFormat.parse may stop before the end of the text, so a date-time text also parses
		// here and its trailing time is ignored.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		int month = 0;
		try {
			Date a = df.parse(date);
			SimpleDateFormat dfMonth = new SimpleDateFormat("MM");
			String monthStr = dfMonth.format(a);
			month = Integer.valueOf(monthStr);
		} catch (ParseException e) {
			
			e.printStackTrace();
		}
		
		return month;
		
	}
	
	// type of date: yyyy-MM
	public static int parseMonthOfYearMonth(String date) {
		// A text with only a year and a month parses to the first day of that month, and the month
		// is read back from that.
		DateFormat df = new SimpleDateFormat("yyyy-MM");
		int month = 0;
		try {
			Date a = df.parse(date);
			SimpleDateFormat dfMonth = new SimpleDateFormat("MM");
			String monthStr = dfMonth.format(a);
			month = Integer.valueOf(monthStr);
		} catch (ParseException e) {
			
			e.printStackTrace();
		}
		
		return month;
		
	}
	
	/**
	 * The month is 1-based, and any value outside 1 to 12 falls through the switch and gives 0.
	 * February uses the Gregorian leap rule: a year divisible by 4 and not by 100, or divisible by
	 * 400, gets 29, so a year divisible by 100 but not by 400 gets 28.
	 */
	public static int getDaysInMonth(int year, int month) {
		int days = 0;
		switch (month) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			days = 31;
			break;
		case 4:
		case 6:
		case 9:
		case 11:
			days = 30;
			break;
		case 2:
			if (year%4 == 0 && year%100 != 0 || year%400 == 0) {
				days = 29;
			} else {
				days = 28;
			}
			break;
		}
		
		return days;
	}
	
	public static String getCurrentTime() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		return sdf.format(date);
	}


	
	public static String formatDate(Date date) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		return df.format(date);
	}
	
	public static String formatDateTime(Date date) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return df.format(date);
	}
	
	public static String formatTime(Date date) {
		DateFormat df = new SimpleDateFormat("HH:mm");
		return df.format(date);
	}
	
	public static  String formatYearMonth(Date date) {
		 DateFormat df = new SimpleDateFormat("yyyy-MM");
		 return df.format(date);
	}
	
	public static String formatYearDotMonth(Date date) {
		// Logs the input's epoch millis on every call before formatting.
		Log.d("getTime()","choice date millis: "+date.getTime());
		DateFormat df = new SimpleDateFormat("yyyy.MM");
		return df.format(date);
	}
	
	/**
	 * Parses "HH:mm:ss" and drops the seconds, so "07:05:30" gives "07:05"; text that fails to
	 * parse is returned as given.
	 */
	public static String toHourMinute(String timeStr) {
		DateFormat df = new SimpleDateFormat("HH:mm:ss");
		try {
			Date a = df.parse(timeStr);
			DateFormat df2 = new SimpleDateFormat("HH:mm");
			timeStr = df2.format(a);
		} catch (ParseException e) {
		
			e.printStackTrace();
		}

		return timeStr;
	}
	
	// type：yyyy-MM-dd HH:mm
	public static int parseYear(String date) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		int year = 0;
		try {
			Date a = df.parse(date);
			SimpleDateFormat dfHour = new SimpleDateFormat("yyyy");
			String yearStr = dfHour.format(a);
			year = Integer.valueOf(yearStr);
		} catch (ParseException e) {
			
			e.printStackTrace();
		}
		
		return year;
		
	}
	
	// type：yyyy-MM-dd
	public static int parseYearOfDate(String date) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		int year = 0;
		try {
			Date a = df.parse(date);
			SimpleDateFormat dfHour = new SimpleDateFormat("yyyy");
			String yearStr = dfHour.format(a);
			year = Integer.valueOf(yearStr);
		} catch (ParseException e) {
			
			e.printStackTrace();
		}
		
		return year;
		
	}
	/**
	 * Accepts only the exact "yyyy-MM-dd" shape, split on '-'. The day is the whole remainder, so
	 * trailing time text makes Integer.valueOf throw and the catch returns false.
	 */
	public static boolean isValidDate(String startTime) {
		try {
			if (startTime == null || startTime.equals(""))
				return false;
			int year = Integer.valueOf(startTime.substring(0, startTime.indexOf('-')));
			
			int yearNow = getTodayYear();
			// Accepts years from 130 before the current year up to the current year; with a
			// current year Y, both Y-131 and Y+1 are rejected.
			if (year < yearNow - 130 || year > yearNow) {
				return false;
			}
			String leftStr = startTime.substring(startTime.indexOf('-') + 1);
			int month = Integer.valueOf(leftStr.substring(0, leftStr.indexOf('-')));
			if (month < 1 || month > 12) {
				return false;
			}
			
			leftStr = leftStr.substring(leftStr.indexOf('-') + 1);
			int day = Integer.valueOf(leftStr);
			// The day limit comes from getDaysInMonth, so the 30th of February fails and the 29th
			// passes only in leap years.
			int monthDay = DateUtils.getDaysInMonth(year, month);
			if (day < 1 || day > monthDay) {
				return false;
			}
			
			return true;
		} catch (Exception e) {
			return false;
		}

	}
	
	// type: yyyy-MM
	public static int parseYearOfYearMonth(String date) {
		DateFormat df = new SimpleDateFormat("yyyy-MM");
		int year = 0;
		try {
			Date a = df.parse(date);
			SimpleDateFormat dfHour = new SimpleDateFormat("yyyy");
			String yearStr = dfHour.format(a);
			year = Integer.valueOf(yearStr);
		} catch (ParseException e) {
			
			e.printStackTrace();
		}
		
		return year;
		
	}
	
	
	
	// return value: 0 none, 1 first stage (08:30), 2 second stage (13:30), 3 both
	public static int getPunchStatus (String taskStartTime, String taskEndTime, long currentTime) {
		int status;
		int yearStart = parseYear(taskStartTime);
		int monthStart = parseMonth(taskStartTime);
		int dayStart = parseDayOfDateTime(taskStartTime);
		int hourStart = parseHour(taskStartTime);
		int minuteStart = parseMinute(taskStartTime);
		// An unparsable start gives 0, so every stage time is at or after it.
		long startTime = parseMillis(taskStartTime);
		
		int yearEnd = parseYear(taskEndTime);
		int monthEnd = parseMonth(taskEndTime);
		int dayEnd = parseDayOfDateTime(taskEndTime);
		int hourEnd = parseHour(taskEndTime);
		int minuteEnd = parseMinute(taskEndTime);
		// An empty or unparsable end gives 0, which the checks below treat as a task with no end.
		long endTime = parseMillis(taskEndTime);
		
		String currentTimeStr = formatDateTimeMillis(currentTime);
		int yearNow = parseYear(currentTimeStr);
		int monthNow = parseMonth(currentTimeStr);
		int dayNow = parseDayOfDateTime(currentTimeStr);
		int hourNow = parseHour(currentTimeStr);
		int minuteNow = parseMinute(currentTimeStr);

		// The stage instants are built from the calendar day of currentTime in the default time
		// zone: that day's "yyyy-MM-dd" text plus " 08:30" or " 13:30", parsed back to millis.
		long firstStageTime = parseMillis(formatDay(currentTime)+" "+"08:30");

		long SecondStageTime = parseMillis(formatDay(currentTime)+" "+"13:30");

		int status1 = 0;
		// Without an end, a stage counts once the task has started by that time; with an end, the
		// stage must fall between start and end, both bounds inclusive.
		if (endTime == 0 && firstStageTime >= startTime) {
			status1 = 1;
		} else if (endTime != 0 && firstStageTime <= endTime && firstStageTime >= startTime) {
			status1 = 1;
		}

		int status2 = 0;
		if (endTime == 0 && SecondStageTime >= startTime) {
			status2 = 2;
		} else if (endTime != 0 && SecondStageTime <= endTime && SecondStageTime >= startTime) {
			status2 = 2;
		}

		// Stage one adds 1 and stage two adds 2, so the sum encodes both. A task from 10:00 to
		// 18:00 that day misses 08:30, covers 13:30 and yields 2; a task spanning the whole day
		// yields 3.
		status = status1 + status2;
		
		return status;
	}

	/**
	 * Expects "yyyy-MM-dd HH..." text, since the day is read up to the first space. A bare date
	 * has no space, so substring gets -1 and the catch returns false.
	 */
	public static boolean isToday(String startTime) {
		try {
			if (startTime == null || startTime.equals(""))
				return false;
			int year = Integer.valueOf(startTime.substring(0, startTime.indexOf('-')));

			int todayYear = getTodayYear();
			if (year != todayYear) {
				return false;
			}  
			String leftStr = startTime.substring(startTime.indexOf('-') + 1);
			int month = Integer.valueOf(leftStr.substring(0, leftStr.indexOf('-')));
			if (getCurrentMonth() != month) {
				return false;
			}

			leftStr = leftStr.substring(leftStr.indexOf('-') +1);
			int day = Integer.valueOf(leftStr.substring(0, leftStr.indexOf(' ')));
			if (getCurrentDay() != day) {
				return false;
			}

			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Skips past two '-' and the first space to reach the hour, then cuts at ':'. "...-05 14:30"
	 * gives hour 14 and "1", while "...-05 09:00" gives "0"; any failure, a null input included,
	 * returns "0".
	 */
	public static String getAmPmFlag(String startTime) {
		try {
			String leftStr = startTime.substring(startTime.indexOf("-")+1);
			leftStr = leftStr.substring(leftStr.indexOf("-")+1);
			leftStr = leftStr.substring(leftStr.indexOf(" ")+1);
			int intHour = Integer.valueOf(leftStr.substring(0, leftStr.indexOf(":")));
			if (intHour < 12) {
				return "0";
			} else {
				return "1";
			}
		} catch (Exception e) {
			return "0";
		}
	}
	
	/**
	 * Hours 0 to 12 give 1 and hours 13 to 23 give 0, so the noon hour counts with the earlier
	 * group.
	 */
	public static int getCurrentAmPm() {
		int hour = getCurrentHour();
		if (hour > 12) {
			return 0;
		} else {
			return 1;
		}
	}

	/**
	 * Formats in the default time zone; "" is returned only if formatting throws.
	 */
	public static String formatDay(long theTime) {
		String theDate = "";
		try {
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			theDate = df.format(new Date(theTime));
			
		} catch (Exception e) {
		}
		return theDate;
	}
	
	public static String formatDateTimeMillis(long theTime) {
		String theDateTime = "";
		try {
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			theDateTime = df.format(new Date(theTime));
			
		} catch (Exception e) {
		}
		return theDateTime;
	}

	/**
	 * Formatting to "yyyy-MM-dd" and parsing back drops the time, which gives local midnight of
	 * that day; the result is null if either step throws.
	 */
	public static Date getDayStart(long time) {
		Date cal = null;
		try {
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			cal = df.parse(df.format(new Date(time)));
			
		} catch (Exception e) {

		}
		return cal;
	}
	
	/**
	 * Null and empty text are returned unchanged, as is any text that does not start with
	 * "yyyy-MM-dd HH:mm:ss", because the catch swallows the parse error.
	 */
	public static String toDateOnly (String dateTime) {
		try {
			if (dateTime != null && !dateTime.equals("")) {
				DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date fullDateTime = df.parse(dateTime);
				
				DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
				
				dateTime = df2.format(fullDateTime);
			}
		} catch (Exception e) {
		
		}
		return dateTime;
	}
	public static String toMonthDay (String dateOnly) {
		try {
			if (dateOnly != null && !dateOnly.equals("")) {
				DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
				Date fullDateTime = df.parse(dateOnly);
				DateFormat df2 = new SimpleDateFormat("MM-dd");
				dateOnly = df2.format(fullDateTime);
			}
		} catch (Exception e) {

		}
		return dateOnly;
	}
	public static String toChineseDate(String dateOnly) {
		try {
			if (dateOnly != null && !dateOnly.equals("")) {
				DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
				Date fullDateTime = df.parse(dateOnly);
				// The literal CJK characters in the pattern are copied into the output after the
				// year, month and day fields.
				DateFormat df2 = new SimpleDateFormat("yyyy年MM月dd日");
				dateOnly = df2.format(fullDateTime);
			}
		} catch (Exception e) {

		}
		return dateOnly;
	}
	public static  String toChineseDateTime(String dateTime) {
		try {
			if (dateTime != null && !dateTime.equals("")) {
				DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date fullDateTime = df.parse(dateTime);
				
				// The output drops the year and the seconds; toTimeFromChineseDateTime parses this
				// same shape back.
				DateFormat df2 = new SimpleDateFormat("MM月dd日 HH:mm");
				
				dateTime = df2.format(fullDateTime);
			}
		} catch (Exception e) {
		
		}
		return dateTime;
	}
	public static  String toChineseMonthDay(String dateOnly) {
		try {
			if (dateOnly != null && !dateOnly.equals("")) {
				DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
				Date date = df.parse(dateOnly);
				DateFormat df2 = new SimpleDateFormat("MM月dd日");
				dateOnly = df2.format(date);
			}
		} catch (Exception e) {

		}
		return dateOnly;
	}

	public static  String toChineseMonthDayFromDateTime(String dateTime) {
		try {
			if (dateTime != null && !dateTime.equals("")) {
				DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date date = df.parse(dateTime);
				DateFormat df2 = new SimpleDateFormat("MM月dd日");
				dateTime = df2.format(date);
			}
		} catch (Exception e) {

		}
		return dateTime;
	}
	
	public static String toTimeFromChineseDateTime(String dateTime) {
		try {
			if (dateTime != null && !dateTime.equals("")) {
				// The year is missing from this shape, so it defaults to 1970; that has no effect
				// because only HH:mm is written out.
				DateFormat df = new SimpleDateFormat("MM月dd日 HH:mm");
				Date date = df.parse(dateTime);
				DateFormat df2 = new SimpleDateFormat("HH:mm");
				dateTime = df2.format(date);
			}
		} catch (Exception e) {

		}
		return dateTime;
	}
	/**
	 * timelist must not be null. Entries that fail to parse are printed and skipped, so the result
	 * can be shorter than the input and its positions need not line up with it.
	 */
	public static ArrayList<String> toTimeList(ArrayList<String> timelist) {
		ArrayList<String> timeArrayList = new ArrayList<>();
		for (int i = 0; i < timelist.size(); i++) {
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				Date a = df.parse(timelist.get(i));
				DateFormat df2 = new SimpleDateFormat("HH:mm");
				String time = df2.format(a);
				timeArrayList.add(time);
			} catch (ParseException e) {
				e.printStackTrace();
			}

		}
		return timeArrayList;
	}

	/**
	 * The pattern goes straight to SimpleDateFormat, so an invalid pattern throws
	 * IllegalArgumentException.
	 */
	public static String formatWithPattern(Date date, String pattern) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		return sdf.format(date);
	}

	/**
	 * Returns 0 for null, empty, or any text not shaped "year-month-day" with the day running to
	 * the end. The year and month are parsed only so that a non-numeric one throws and yields 0.
	 */
	public static int parseDayField(String dateStr) {
		try {
			if (dateStr == null || dateStr.equals(""))
				return 0;
			int year = Integer.valueOf(dateStr.substring(0, dateStr.indexOf('-')));

			String leftStr = dateStr.substring(dateStr.indexOf('-') + 1);
			int month = Integer.valueOf(leftStr.substring(0, leftStr.indexOf('-')));
			leftStr = leftStr.substring(leftStr.indexOf('-') + 1);
			int day = Integer.valueOf(leftStr);
			return day;
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Needs two '-' so the month can be cut between them; "yyyy-MM" alone makes indexOf return -1,
	 * and the result is 0.
	 */
	public static  int parseMonthField(String dateStr) {
		try {
			if (dateStr == null || dateStr.equals(""))
				return 0;
			int year = Integer.valueOf(dateStr.substring(0, dateStr.indexOf('-')));
			String leftStr = dateStr.substring(dateStr.indexOf('-') + 1);
			int month = Integer.valueOf(leftStr.substring(0, leftStr.indexOf('-')));

			return month;
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Text without '-' makes substring(0, -1) throw, and the catch leaves the year at 0.
	 */
	public static  int parseYearOrZero(String dateStr) {
		int year = 0;
		try {
			if (dateStr == null || dateStr.equals(""))
				return 0;
			year = Integer.valueOf(dateStr.substring(0, dateStr.indexOf('-')));
		} catch (Exception e) {

		}
		return year;
	}

	public static int getTodayDay() {

		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("dd");
		int day = Integer.valueOf(sdf.format(date));

		return day;

	}

	public static int getTodayMonth() {

		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("MM");
		int month = Integer.valueOf(sdf.format(date));

		return month;
	}

	public static int getTodayYear() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
		int year = Integer.valueOf(sdf.format(date));
		return year;
	}

	/**
	 * On a parse failure the Calendar stays at the current time rather than null, so a caller
	 * cannot tell a failure from today.
	 */
	public static Calendar parseCalendar(String date) {
		DateFormat df  = new SimpleDateFormat("yyyy-MM-dd");
		Calendar curCalendar = Calendar.getInstance();
		try {
			Date curDate = df.parse(date);
			curCalendar.setTime(curDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return curCalendar;
	}

	/**
	 * Returns null on failure, unlike the int parsers, which return 0.
	 */
	public static Date parseDateTime(String dateTime) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date a = null;
		try {
			a = df.parse(dateTime);
		} catch (ParseException e) {

			e.printStackTrace();
		}

		return a;

	}

	/**
	 * Returns the day of month, 1 to 31, or 0 on failure.
	 */
	public static  int parseDayOfDateTime(String datetime) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		int month = 0;
		try {
			Date a = df.parse(datetime);
			SimpleDateFormat dfHour = new SimpleDateFormat("dd");
			String monthStr = dfHour.format(a);
			month = Integer.valueOf(monthStr);
		} catch (ParseException e) {

			e.printStackTrace();
		}

		return month;

	}

	public static  int parseDayOfDate(String date) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		int month = 0;
		try {
			Date a = df.parse(date);
			SimpleDateFormat dfHour = new SimpleDateFormat("dd");
			String monthStr = dfHour.format(a);
			month = Integer.valueOf(monthStr);
		} catch (ParseException e) {

			e.printStackTrace();
		}

		return month;

	}

	/**
	 * Returns "" on failure; formatShortDate uses that empty result to fall back to its input.
	 */
	public static String extractTimeOfDateTime(String timeStr) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date a = df.parse(timeStr);
			DateFormat df2 = new SimpleDateFormat("HH:mm:ss");
			return df2.format(a);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";
	}

	// The members below are the forms the callers use: the current fields without "get", the
	// fields read from a date text ("yyyy-MM-dd", "yyyy-MM-dd HH:mm[:ss]" or "HH:mm[:ss]"), and
	// other names for the formatters above.
	private static final java.util.regex.Pattern DATE_PART = java.util.regex.Pattern.compile("(\\d{4})-(\\d{1,2})(?:-(\\d{1,2}))?");
	/**
	 * find searches anywhere in the text, so in "yyyy-MM-dd HH:mm" the first match is the time,
	 * since the date part has no ':'. Group 1 is the hour and group 2 the minute; seconds are not
	 * captured.
	 */
	private static final java.util.regex.Pattern TIME_PART = java.util.regex.Pattern.compile("(\\d{1,2}):(\\d{1,2})(?::\\d{1,2})?");

	/**
	 * The DATE_PART groups are 1 for year, 2 for month and 3 for day, and the first match anywhere
	 * in the text is used. A text with a four-digit year and "-7" but no day gives 7 for group 2
	 * and 0 for group 3. Digit counts are bounded, so parseInt cannot overflow.
	 */
	private static int datePart(String text, int group) {
		if (text == null) {
			return 0;
		}
		java.util.regex.Matcher m = DATE_PART.matcher(text);
		if (m.find() && m.group(group) != null) {
			return Integer.parseInt(m.group(group));
		}
		return 0;
	}

	/**
	 * "9:05:30" gives 9 for group 1 and 5 for group 2; a text with no digit-colon-digit pair, such
	 * as a bare date, gives 0.
	 */
	private static int timePart(String text, int group) {
		if (text == null) {
			return 0;
		}
		java.util.regex.Matcher m = TIME_PART.matcher(text);
		if (m.find()) {
			return Integer.parseInt(m.group(group));
		}
		return 0;
	}

	public static int currentYear() {
		return getCurrentYear();
	}

	public static int currentMonth() {
		return getCurrentMonth();
	}

	public static int currentDay() {
		return getCurrentDay();
	}

	public static int currentHour() {
		return getCurrentHour();
	}

	public static int currentMinute() {
		return getCurrentMinute();
	}

	/**
	 * The no-argument getters read the clock, while the Date and String overloads below read the
	 * value they are given.
	 */
	public static int getYear() {
		return getCurrentYear();
	}

	public static int getMonth() {
		return getCurrentMonth();
	}

	public static int getDay() {
		return getCurrentDay();
	}

	public static int getHour() {
		return getCurrentHour();
	}

	public static int getMinute() {
		return getCurrentMinute();
	}

	public static int getDay(Date date) {
		return Integer.valueOf(new SimpleDateFormat("dd").format(date));
	}

	public static int getYear(String date) {
		return datePart(date, 1);
	}

	public static int getMonth(String date) {
		return datePart(date, 2);
	}

	public static int getDay(String date) {
		return datePart(date, 3);
	}

	public static int getHour(String time) {
		return timePart(time, 1);
	}

	public static int getMinute(String time) {
		return timePart(time, 2);
	}

	/**
	 * The "yyyy-MM-dd" part of a date or date-time text; other text is returned unchanged.
	 */
	public static String formatDate(String dateTime) {
		// Pads the month and day to two digits, so a text with month 3 and day 7 comes out ending
		// in "-03-07"; Locale.US keeps the digits ASCII. Without a day group the text is returned
		// unchanged.
		if (dateTime != null) {
			java.util.regex.Matcher m = DATE_PART.matcher(dateTime);
			if (m.find() && m.group(3) != null) {
				return String.format(java.util.Locale.US, "%s-%02d-%02d", m.group(1),
						Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
			}
		}
		return dateTime;
	}

	public static String format(Date date) {
		return formatDateTime(date);
	}

	public static String formatMonth(Date date) {
		return formatYearMonth(date);
	}

	/**
	 * Formats to "yyyy-MM-dd" only; the time of day is dropped.
	 */
	public static String formatMillis(long millis) {
		return formatDay(millis);
	}

	public static String formatHourMinute(Date date) {
		return formatTime(date);
	}

	public static String formatHourMinute(String time) {
		return toHourMinute(time);
	}

	public static String formatReminderTime(String time) {
		return toHourMinute(time);
	}

	/**
	 * "yyyy-MM-dd HH:mm:ss" gives "HH:mm"; other text is returned unchanged.
	 */
	public static String formatShortDate(String dateTime) {
		// A text ending in " 14:30:15" gives "14:30"; a text that does not parse comes back as
		// given, after a stack trace is printed.
		String time = extractTimeOfDateTime(dateTime);
		return time.isEmpty() ? dateTime : toHourMinute(time);
	}

	public static String formatSleepDate(String dateTime) {
		return formatShortDate(dateTime);
	}

	public static ArrayList<String> formatTimeList(ArrayList<String> timelist) {
		return toTimeList(timelist);
	}

	/**
	 * getShiftType, getAmPm and getPeriod all return the same "0" or "1" text from getAmPmFlag.
	 */
	public static String getShiftType(String dateTime) {
		return getAmPmFlag(dateTime);
	}

	public static String getAmPm(String dateTime) {
		return getAmPmFlag(dateTime);
	}

	public static String getPeriod(String dateTime) {
		return getAmPmFlag(dateTime);
	}

	public static int getInspectMode() {
		return getCurrentAmPm();
	}

	public static int getTimeSlot(String taskStartTime, String taskEndTime, long currentTime) {
		return getPunchStatus(taskStartTime, taskEndTime, currentTime);
	}
}
