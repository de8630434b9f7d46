/*
 * Stand-in for CalendarView by huanghaibin (com.haibin:calendarview 3.7.x, not served here).
 */
package com.haibin.calendarview;

import java.io.Serializable;

/** A day: year, month (1 to 12) and day of month. */
public final class Calendar implements Serializable, Comparable<Calendar> {

    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** Midnight (local time) at the start of this day. */
    public long getTimeInMillis() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        return date.getTimeInMillis();
    }

    /** Days from {@code calendar} to this day: positive when this day is later. */
    public int differ(Calendar calendar) {
        if (calendar == null) {
            return 0;
        }
        long days = Math.round((getTimeInMillis() - calendar.getTimeInMillis()) / (24d * 60 * 60 * 1000));
        return (int) days;
    }

    @Override
    public int compareTo(Calendar calendar) {
        return calendar == null ? 1 : Integer.compare(year * 10000 + month * 100 + day,
                calendar.year * 10000 + calendar.month * 100 + calendar.day);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar other = (Calendar) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
