/*
 * Shows a bottom calendar dialog through the activity's showAnyWhereDialog and turns taps into
 * calls on a CalendarDialogListener. The dialog starts in single-day mode. A first allowed tap
 * stores selectedDate and switches the RadioGroup to range mode, and each later tap is checked
 * with isRangeValid against that stored date. Year and month live in AtomicInteger holders shared
 * by the lambdas, and the navigation buttons scroll the CalendarView and clear its highlight.
 * Confirm closes the dialog only when canClose agrees, and every dismissal reaches
 * listener.dismiss.
 */
package app.ui.picker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorlerex.activity.BaseActivity;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.dalsatec.android.swipe.nurseing.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class CalendarDialog {
    /**
     * Held weakly so this object does not keep the activity alive; show() checks it again before
     * each use.
     */
    private WeakReference<BaseActivity> activityRef;
    private CalendarDialog.CalendarDialogListener listener;
    /**
     * First day accepted in single mode. It stays null until canSelectDate accepts a tap, and it
     * is kept across mode switches as the start passed to isRangeValid.
     */
    private Calendar selectedDate;

    public CalendarDialog(BaseActivity activity,CalendarDialogListener listener){
        this.activityRef = new WeakReference<>(activity);
        this.listener = listener;
    }

    public interface CalendarDialogListener {

        void onDateSelected(Calendar calendar);

        boolean canSelectDate(Calendar calendar);

        boolean canClose();

        void onRangeSelected(Calendar calendar);

        void dismiss();

        boolean isRangeValid(Calendar selectedDate, Calendar calendar);
    }

    public void show() {
        // Returns without showing when the activity has been collected or is finishing.
        if (activityRef == null || activityRef.get() == null || activityRef.get().isFinishing()) return;
        BaseActivity activity = activityRef.get();
        activity.showAnyWhereDialog(activity, Gravity.BOTTOM, R.layout.dialog_my_calendar, (contentView,dialog)-> {
            setupDialog(activity,contentView,dialog);
        });
    }

    private void setupDialog(BaseActivity activity, View contentView, Dialog dialog) {
        // 设置点击对话框外部取消
        dialog.setCanceledOnTouchOutside(true);
        // Mutable holder because the anonymous listeners below can only capture effectively final
        // locals. It starts true, matching setSelectSingleMode.
        AtomicBoolean isSigleMode = new AtomicBoolean(true);
        RadioGroup radioGroup = contentView.findViewById(R.id.my_radioGroupMode);
        RadioButton radioBtnSingle = radioGroup.findViewById(R.id.radioButton_single);
        RadioButton radioBtnRange = radioGroup.findViewById(R.id.radioButton_range);

        CalendarView calendarView = contentView.findViewById(R.id.my_calendarView);
        TextView titleTextView = contentView.findViewById(R.id.my_txt_current_date);
        calendarView.setSelectSingleMode();

        AtomicInteger curYear = new AtomicInteger(calendarView.getCurYear());
        AtomicInteger curMonth = new AtomicInteger(calendarView.getCurMonth());
        // Snapshot of the year and month at opening; the next-year and jump handlers compare
        // against it.
        int tempCurYear = curYear.get();
        int tempCurMonth = curMonth.get();
        int tempCurDay = calendarView.getCurDay();

        updateTitle(titleTextView,curYear.get(),curMonth.get());
        // Starts with no highlighted day, so a highlight appears only after a tap.
        calendarView.clearSingleSelect();

        // RadioGroup监听器
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than radioButton_single counts as range mode.
                isSigleMode.set(isSelectedId(checkedId));
                if (isSigleMode.get()) {
                    // 单日模式配置
                    radioBtnSingle.setTextSize(16);
                    radioBtnRange.setTextSize(14);
                    // When switching back to single mode, the earlier pick, if any, is passed to
                    // calendarView.scrollToCalendar.
                    if (!(null == selectedDate)){
                        calendarView.scrollToCalendar(selectedDate.getYear(),selectedDate.getMonth(),selectedDate.getDay());
                    }
                } else {
                    // Range mode enlarges its own button and shrinks the single button, the
                    // reverse of the branch above.
                    radioBtnRange.setEnabled(true);
                    radioBtnRange.setTextSize(16);
                    radioBtnSingle.setTextSize(14);
                }
            }
        });

        // 日期选择监听器
        CalendarView.OnCalendarSelectListener monthSelectListener = new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Runs on every select callback, clicked or not, so the title and the shared year
                // and month follow the selected day. Only clicks reach the listener.
                curYear.set(calendar.getYear());
                curMonth.set(calendar.getMonth());
                updateTitle(titleTextView,curYear.get(),curMonth.get());
                if (isClick && null != listener) {
                    if (isSigleMode.get()) {
                        // 单日模式处理
                        if (listener.canSelectDate(calendar)) {
                            selectedDate = calendar;
                            radioGroup.check(R.id.radioButton_range);
                            listener.onDateSelected(calendar);
                        }
                        // The highlight is cleared in single mode whether or not the day was
                        // accepted.
                        calendarView.clearSingleSelect();
                    } else {
                        // 范围模式处理
                        if (listener.isRangeValid(selectedDate, calendar)) {
                            listener.onRangeSelected(calendar);
                        } else {
                            calendarView.clearSingleSelect();
                        }
                    }
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
        };

        // 设置日历控件
        calendarView.setOnCalendarSelectListener(monthSelectListener);


// 上一年点击事件
        contentView.findViewById(R.id.my_btnNext).setOnClickListener(v -> {
            // Moves back one year, keeping the month and landing on day 1.
            onPrevClick(calendarView, curYear, curMonth, v);
        });

// 下一年点击事件
        contentView.findViewById(R.id.my_btnPre).setOnClickListener(v -> {
            // Moves forward only while the shown year differs from the opening year Y: after two
            // back clicks (Y-2), it goes to Y-1, then to Y, then stops.
            onNextClick(tempCurYear, curYear, calendarView, curMonth, v);
        });

// 今日点击事件
        contentView.findViewById(R.id.my_txt_today).setOnClickListener(v -> {
            // Scrolls to the current date and leaves no day highlighted.
            onTodayClick(calendarView, v);
        });

// 月日选择器点击事件
        contentView.findViewById(R.id.my_txt_month_day).setOnClickListener(v -> {
            // Does nothing while the opening year and month are still shown; otherwise it scrolls
            // with scrollToSelectCalendar.
            onJumpClick(tempCurYear, curYear, tempCurMonth, curMonth, calendarView, v);
        });

// 确认按钮点击事件
        contentView.findViewById(R.id.my_confirm).setOnClickListener(v -> onCloseClick(activity, v));

        // 对话框dismiss监听
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            // Covers every way the dialog closes, including the outside tap enabled at the start.
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (null != listener) {
                    listener.dismiss();
                }
            }
        });
    }

    private boolean isSelectedId(int checkedId){
        return R.id.radioButton_single == checkedId;
    }

    private void updateTitle(TextView titleTextView,int curYear,int curMonth){
        // Month is not zero-padded: year Y and month 3 give "Y年3月".
        titleTextView.setText(curYear + "年" + curMonth + "月");

    }

    private static void onPrevClick(CalendarView calendarView,AtomicInteger curYear, AtomicInteger curMonth, View v){
        // 上一年点击事件处理
        calendarView.scrollToCalendar(curYear.addAndGet(-1), curMonth.get(), 1);
        calendarView.clearSingleSelect();
    }

    private static void onNextClick(int tempCurYear,AtomicInteger curYear,CalendarView calendarView,AtomicInteger curMonth,View v){
        // 下一年点击事件处理
        // 比较和打开时的年份是否一致,如果一致,则不执行
        if (tempCurYear == curYear.get()) {
            return;
        }
        calendarView.scrollToCalendar(curYear.addAndGet(1), curMonth.get(), 1);
        calendarView.clearSingleSelect();
    }

    private static void onTodayClick(CalendarView calendarView,View v){
        // 今日点击事件处理
        calendarView.scrollToCurrent();
        calendarView.clearSingleSelect();
    }

    private static void onJumpClick(int tempCurYear,AtomicInteger curYear,int tempCurMonth,AtomicInteger curMonth,CalendarView calendarView,View v){
        // 跳转点击事件处理
        // 比较和打开时的年份和月份是否一致,如果一致,则不执行
        if (tempCurYear == curYear.get() && tempCurMonth == curMonth.get()) {
            return;
        }
        calendarView.scrollToSelectCalendar();
        calendarView.clearSingleSelect();
    }

    private void onCloseClick(BaseActivity activity,View v) {
        // 关闭弹窗
        if (null != listener && listener.canClose()) {
            activity.closeAnyWhereDialag();
        }
    }


}
