/*
 * Stand-in for Android-PickerView 4.1.x (com.contrarywind:Android-PickerView, not served here).
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.NumericWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date and time with one wheel per field that setType turns on (year, month, day, hours,
 * minutes, seconds), within the range set by setRangDate. returnData hands the picked date to the
 * OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHours;
    private final WheelView wvMinutes;
    private final WheelView wvSeconds;

    private int startYear;
    private int endYear;
    /** The range as it stood when the picker was built: the real wheels read it once. */
    private final Calendar rangeStart;
    private final Calendar rangeEnd;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context, pickerOptions);
        initViews("timepicker");
        wvYear = addWheel();
        wvMonth = addWheel();
        wvDay = addWheel();
        wvHours = addWheel();
        wvMinutes = addWheel();
        wvSeconds = addWheel();
        WheelView[] wheels = {wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds};
        String[] labels = {pickerOptions.labelYear, pickerOptions.labelMonth, pickerOptions.labelDay,
                pickerOptions.labelHours, pickerOptions.labelMinutes, pickerOptions.labelSeconds};
        boolean[] type = pickerOptions.type6;
        for (int i = 0; i < wheels.length; i++) {
            // A null label reaches setLabel unchanged in this stub. The library puts its own year,
            // month, day, hours, minutes or seconds text on a time wheel whose label is null.
            wheels[i].setLabel(labels[i]);
            wheels[i].setCyclic(pickerOptions.cyclic);
            wheels[i].setVisibility(type != null && i < type.length && type[i] ? View.VISIBLE : View.GONE);
        }
        startYear = pickerOptions.startDate != null ? pickerOptions.startDate.get(Calendar.YEAR) : DEFAULT_START_YEAR;
        endYear = pickerOptions.endDate != null ? pickerOptions.endDate.get(Calendar.YEAR) : DEFAULT_END_YEAR;
        if (endYear < startYear) {
            endYear = startYear;
        }
        wvYear.setAdapter(new NumericWheelAdapter(startYear, endYear));
        wvMonth.setAdapter(new NumericWheelAdapter(1, 12));
        wvHours.setAdapter(new NumericWheelAdapter(0, 23));
        wvMinutes.setAdapter(new NumericWheelAdapter(0, 59));
        wvSeconds.setAdapter(new NumericWheelAdapter(0, 59));
        wvYear.setOnItemSelectedListener(index -> refreshDays(wvDay.getCurrentItem()));
        wvMonth.setOnItemSelectedListener(index -> refreshDays(wvDay.getCurrentItem()));
        rangeStart = pickerOptions.startDate == null ? null : (Calendar) pickerOptions.startDate.clone();
        rangeEnd = pickerOptions.endDate == null ? null : (Calendar) pickerOptions.endDate.clone();
        setDate(pickerOptions.date);
    }

    /** Selects the given date (now when null), kept within the range. */
    public void setDate(Calendar date) {
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTimeInMillis(date.getTimeInMillis());
        }
        mPickerOptions.date = calendar;
        keepInRange(calendar);
        wvYear.setCurrentItem(calendar.get(Calendar.YEAR) - startYear);
        wvMonth.setCurrentItem(calendar.get(Calendar.MONTH));
        refreshDays(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        wvHours.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
        wvMinutes.setCurrentItem(calendar.get(Calendar.MINUTE));
        wvSeconds.setCurrentItem(calendar.get(Calendar.SECOND));
    }

    /** Keeps the date's day within the range's days, as the real day wheels stop there; the hours are not limited. */
    private void keepInRange(Calendar calendar) {
        Calendar bound = rangeStart != null && day(calendar) < day(rangeStart) ? rangeStart
                : rangeEnd != null && day(calendar) > day(rangeEnd) ? rangeEnd : null;
        if (bound != null) {
            calendar.set(bound.get(Calendar.YEAR), bound.get(Calendar.MONTH), bound.get(Calendar.DAY_OF_MONTH));
        }
    }

    private static int day(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
    }

    private void refreshDays(int dayIndex) {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), 1);
        wvDay.setAdapter(new NumericWheelAdapter(1, month.getActualMaximum(Calendar.DAY_OF_MONTH)));
        wvDay.setCurrentItem(dayIndex);
    }

    /**
     * The date the wheels rest on, its day kept within the range's days; fields whose wheel is off
     * keep the value of the set date.
     */
    private Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mPickerOptions.date.getTimeInMillis());
        calendar.set(Calendar.MILLISECOND, 0);
        boolean[] type = mPickerOptions.type6;
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        if (on(type, 0)) {
            calendar.set(Calendar.YEAR, startYear + wvYear.getCurrentItem());
        }
        if (on(type, 1)) {
            calendar.set(Calendar.MONTH, wvMonth.getCurrentItem());
        }
        int day = on(type, 2) ? wvDay.getCurrentItem() + 1 : mPickerOptions.date.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (on(type, 3)) {
            calendar.set(Calendar.HOUR_OF_DAY, wvHours.getCurrentItem());
        }
        if (on(type, 4)) {
            calendar.set(Calendar.MINUTE, wvMinutes.getCurrentItem());
        }
        if (on(type, 5)) {
            calendar.set(Calendar.SECOND, wvSeconds.getCurrentItem());
        }
        keepInRange(calendar);
        return calendar.getTime();
    }

    private static boolean on(boolean[] type, int index) {
        return type != null && index < type.length && type[index];
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }
}
