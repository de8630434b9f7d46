/*
 * Edits an elder's alarm settings: an on/off switch, a start time and an end time shown as HH:mm,
 * and a trigger value. onCreate fills the views from the OldMessageData intent extra. Each time
 * row builds a fresh hour-and-minute picker that writes its choice back to the matching text view.
 * Submit validates the views and sends warnSwitch, userId, the two times and warnIntervalDuration
 * through KinsfolkPresenter.updateKinsfolkInfo. Between these steps the edited state lives only in
 * the views.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.basemessage;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import app.callback.TwoListCallback;

import app.util.DateUtils;
import app.util.StringUtils;

import app.presenter5.KinsfolkPresenter;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.oldMessage.OldMessageData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import com.bigkoo.pickerview.view.TimePickerView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置长者告警
 */

public class OldMessageupdat3Activity extends Base1Activity implements TwoListCallback {

    private KinsfolkPresenter presenter;


    // 告警设置
    @BindView(R.id.person_message_alarm)
    RadioGroup person_message_alarm;
    @BindView(R.id.yes)
    RadioButton yes;
    @BindView(R.id.no)
    RadioButton no;
    @BindView(R.id.person_message_time_start)
    TextView person_message_time_start;
    @BindView(R.id.person_message_time_end)
    TextView person_message_time_end;
    @BindView(R.id.person_message_time)
    TextView person_message_time;
    private String remindType;

    /**
     * Rebuilt on every time-row click so that its callback writes to the row that opened it.
     */
    private TimePickerView timePicker;


    private OldMessageData messageData;
    /**
     * Shared by both time rows. It is created with the current time in onCreate and is then set to
     * a row's parsed time before that row's picker opens.
     */
    private Calendar calendar;

    /**
     * Keeps only hours and minutes in the device's default locale; for example, a date at 21:05
     * gives "21:05".
     */
    private String formatTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        DateFormat dateFormat = new SimpleDateFormat("HH:mm");
        return dateFormat.format(date);
    }

    /**
     * type 1 targets the start time view and 2 the end time view; any other value builds a picker
     * that writes nothing.
     */
    private void showTimePicker(int type, Calendar selectedDate) {
        Date startDate = new Date();
        Date endDate = new Date();
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        try {
            startDate = format.parse("16:00");

            endDate = format.parse("10:59");

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The picker opens at selectedDate and, through the library's year, month, day, hour,
        // minute, second flags, shows only the hour and minute columns.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                if (type == 1) {
                    person_message_time_start.setText(formatTime(date));
                } else if (type == 2) {
                    person_message_time_end.setText(formatTime(date));
                }


            }
        })
                .setDate(selectedDate)
                .setCancelText(getResources().getString(R.string.main_cancle))
                .setSubmitText(getResources().getString(R.string.main_confirm))
                .setType(new boolean[]{false, false, false, true, true
                        , false})
                .build();
    }


    /**
     * 显示告警设置
     */
    private void showWarnSettings() {
        // A null message or user is only logged here; the warning block below does its own null
        // check on messageData.
        try {
            userId = messageData.getUser().getUserId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 告警设置信息
        if (messageData != null && messageData.getWarning() != null) {
            // Only "OPEN" and "CLOSE" check a button. Any other value leaves both unchecked, so
            // submit then asks the user to choose.
            switch (messageData.getWarning().getWarnSwitch()) {
                case "OPEN":
                    yes.setChecked(true);
                    break;
                case "CLOSE":
                    no.setChecked(true);
                    break;
            }
            // DateUtils.formatHourMinute converts the stored times for display. An empty result
            // leaves the row as laid out.
            String time = DateUtils.formatHourMinute(messageData.getWarning().getWarnBeginTime());

            if (!StringUtils.isEmpty(DateUtils.formatHourMinute(time))) {
                person_message_time_start.setText(time);
            }
            time = DateUtils.formatHourMinute(messageData.getWarning().getWarnEndTime());
            if (!StringUtils.isEmpty(time)) {

                person_message_time_end.setText(time);
            }
            // The interval is shown as stored, with no formatting.
            person_message_time.setText(messageData.getWarning().getWarnIntervalDuration());
        }
    }


    /**
     * This screen uses no bed lists, so the callback does nothing.
     */
    @Override
    public void onTwoListsLoaded(ArrayList<String> firstList, ArrayList<String> secondList) {

    }


    /**
     * An empty result ends the request through the inherited onRequestDone instead of closing the
     * screen.
     */
    @Override
    public void onEmptyResult() {
        onRequestDone();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        remindType = (String) getIntent().getSerializableExtra("remind_type");

        initTitle(1, this.getResources().getString(R.string.old_message_alarm), 0);
        titleRightView.setVisibility(View.GONE);
        presenter = new KinsfolkPresenter(this, this);
        // 获取长者信息
        Intent intent = getIntent();
        // This is the elder's data that showWarnSettings reads and that submit takes the userId
        // from.
        messageData = (OldMessageData) intent.getSerializableExtra("message");
        showWarnSettings();
        // Created after showWarnSettings, but only the click handlers read it.
        calendar = Calendar.getInstance();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_old_messageupdat3;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.person_message_c1)
    public void person_message_c1(View view) {
        hideKeyboard();

        try {
            // Empty or malformed text throws ParseException, which is only logged, so calendar
            // keeps its last value. For example, if start parsed as 08:30 and end is empty, the
            // end picker opens at 08:30.
            Date date=new SimpleDateFormat("HH:mm").parse(person_message_time_start.getText().toString());
            calendar.setTime(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        showTimePicker(1,calendar);
        timePicker.show();
    }

    @OnClick(R.id.person_message_c2)
    public void person_message_c2(View view) {
        hideKeyboard();
        try {
            Date date=new SimpleDateFormat("HH:mm").parse(person_message_time_end.getText().toString());
            calendar.setTime(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        showTimePicker(2,calendar);
        timePicker.show();
    }

    /**
     * 提交
     */
    @OnClick(R.id.bt_submit)
    public void submit(View view) {
        hideKeyboard();

        try {
            JSONObject jsonObject = new JSONObject();
            // Validation runs in the order start, end, trigger text, trigger range, then switch.
            // The first failure shows its prompt and returns without a request.
            if ("".equals(person_message_time_start.getText().toString())) {
                showMessage(getResources().getString(R.string.old_message_starttime_null));
                return;
            }

            if ("".equals(person_message_time_end.getText().toString())) {
                showMessage(getResources().getString(R.string.old_message_endtime_null));
                return;
            }
            if ("".equals(person_message_time.getText().toString())) {
                showMessage(getResources().getString(R.string.old_message_trigger_null));
                return;
            }

            // The trigger must be 1 to 59: "60" gets the over-limit prompt, "0" or "-5" gets the
            // too-small prompt, and "15" passes.
            int time = Integer.parseInt(person_message_time.getText().toString());
            if (time > 59) {
                showMessage(getResources().getString(R.string.old_message_trigger_over));
                return;
            }
            if (time <= 0) {
                showMessage(getResources().getString(R.string.old_message_trigger_small));
                return;
            }

            // 告警设置
            switch (person_message_alarm.getCheckedRadioButtonId()) {
                // With no button checked, getCheckedRadioButtonId returns -1 and the default case
                // stops the submit.
                case R.id.no: // 关
                    jsonObject.put("warnSwitch", "CLOSE");
                    break;
                case R.id.yes:// 开
                    jsonObject.put("warnSwitch", "OPEN");
                    break;
                default:// 未选择
                    showMessage(getResources().getString(R.string.old_message_trigger_bopen));
                    return;
            }

            // userId is added only when the elder and its user are present; otherwise the request
            // is sent without it.
            if (messageData != null && messageData.getUser() != null) {
                jsonObject.put("userId", messageData.getUser().getUserId());
            }

            if (!"".equals(person_message_time_start.getText().toString())) {
                jsonObject.put("warnBeginTime", person_message_time_start.getText().toString());
            }
            if (!"".equals(person_message_time_end.getText().toString())) {
                jsonObject.put("warnEndTime", person_message_time_end.getText().toString());
            }

            // The interval is sent as the original text, not the parsed int, so "015" passes the
            // range check and is sent as "015".
            jsonObject.put("warnIntervalDuration",  person_message_time.getText().toString());

            // 提交
            presenter.updateKinsfolkInfo(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public String getPageName() {
        return "modifyAlarmSetting";
    }
}
