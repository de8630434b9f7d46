/*
 * Stand-in for CalendarView by huanghaibin (com.haibin:calendarview 3.7.x, not served here).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A month grid (a row of week days, then six weeks of day cells). A tap on a day selects it and
 * tells the listener (isClick true); moving to another month selects a day in it and tells the
 * listener with isClick false. The selected day is highlighted.
 */
public class CalendarView extends LinearLayout {

    /** Told which day was selected. */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    private final TextView[] cells = new TextView[42];
    private final Calendar current;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private OnCalendarSelectListener listener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        current = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        LinearLayout header = new LinearLayout(context);
        for (String name : WEEK) {
            header.addView(cell(name), new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(header);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView cell = cell("");
                final int index = row * 7 + col;
                cell.setOnClickListener(v -> onCellClick(index));
                cells[index] = cell;
                line.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(line);
        }
        selected = current;
        show(current.getYear(), current.getMonth());
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 12, 0, 12);
        view.setText(text);
        return view;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private int firstCellOffset() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private void show(int year, int month) {
        shownYear = year;
        shownMonth = month;
        int offset = firstCellOffset();
        int days = daysIn(year, month);
        for (int i = 0; i < cells.length; i++) {
            int dayOfMonth = i - offset + 1;
            boolean inMonth = dayOfMonth >= 1 && dayOfMonth <= days;
            TextView cell = cells[i];
            cell.setText(inMonth ? String.valueOf(dayOfMonth) : "");
            cell.setEnabled(inMonth);
            boolean isSelected = inMonth && selected != null && selected.equals(day(year, month, dayOfMonth));
            cell.setSelected(isSelected);
            cell.setBackgroundColor(isSelected ? 0xFF3F8CFF : Color.TRANSPARENT);
            cell.setTextColor(isSelected ? Color.WHITE : Color.DKGRAY);
        }
    }

    private void onCellClick(int index) {
        int dayOfMonth = index - firstCellOffset() + 1;
        if (dayOfMonth < 1 || dayOfMonth > daysIn(shownYear, shownMonth)) {
            return;
        }
        select(day(shownYear, shownMonth, dayOfMonth), true);
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        show(calendar.getYear(), calendar.getMonth());
        if (listener != null) {
            listener.onCalendarSelect(calendar, isClick);
        }
    }

    private void moveTo(int year, int month, int dayOfMonth) {
        while (month < 1) {
            month += 12;
            year--;
        }
        while (month > 12) {
            month -= 12;
            year++;
        }
        select(day(year, month, Math.max(1, Math.min(dayOfMonth, daysIn(year, month)))), false);
    }

    public int getCurYear() {
        return current.getYear();
    }

    public int getCurMonth() {
        return current.getMonth();
    }

    public int getCurDay() {
        return current.getDay();
    }

    /** The selected day, or null after clearSingleSelect. */
    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** One day at a time is selected; this grid has no other selection mode. */
    public void setSelectSingleMode() {
        show(shownYear, shownMonth);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** Shows and selects the given day (month 1 to 12). */
    public void scrollToCalendar(int year, int month, int day) {
        moveTo(year, month, day);
    }

    /** Shows and selects today. */
    public void scrollToCurrent() {
        moveTo(current.getYear(), current.getMonth(), current.getDay());
    }

    /** Shows the next month (selecting its first day). */
    public void scrollToNext() {
        moveTo(shownYear, shownMonth + 1, 1);
    }

    /** Shows the previous month (selecting its first day). */
    public void scrollToPre() {
        moveTo(shownYear, shownMonth - 1, 1);
    }

    /** Shows the month of the selected day. */
    public void scrollToSelectCalendar() {
        if (selected != null) {
            show(selected.getYear(), selected.getMonth());
        }
    }

    /** Removes the selection mark (the month shown stays). */
    public void clearSingleSelect() {
        selected = null;
        show(shownYear, shownMonth);
    }
}
