/*
 * Lets the user edit the turnover reminder of one WarningSwitch passed in the intent. onCreate
 * sets the title from the remind_type extra, fills the on/off radio buttons, the start and end
 * times and the interval from the switch's turnover values, and creates the Calendar that the
 * pickers share. Tapping either time row builds an hour-and-minute picker seeded from that row's
 * text and writes the choice back as HH:mm. submit validates the fields and the radio choice, then
 * passes the values to a DetailRequester.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.basemessage;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import app.nursing.request.DetailRequester;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.hospital.WarningSwitch;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import app.util.StringUtils;

import com.bigkoo.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.view.DetailView;

public class UpdateRemindTurnOverActivity extends Base1Activity implements DetailView {
	/**
	 * Shared by both pickers; each time-row click resets it from the tapped field, and if parsing
	 * fails it keeps its last value, which is initially the time when onCreate ran.
	 */
	private Calendar calendar;
	private String remindType;

	private WarningSwitch warningSwitch;
	private DetailRequester presenter;

	@BindView(R.id.person_message_alarm)
	RadioGroup person_message_alarm;
	@BindView(R.id.person_message_time_start)
	TextView person_message_time_start;
	@BindView(R.id.person_message_time_end)
	TextView person_message_time_end;
	@BindView(R.id.person_message_time)
	TextView person_message_time;

	@BindView(R.id.yes)
	RadioButton yes;
	@BindView(R.id.no)
	RadioButton no;

	// 自定义控件
	private TimePickerView timePicker;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_person_message;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the three listed values set a title, and each sets a different one; an empty or
		// other remind_type leaves initTitle uncalled.
		remindType =(String) getIntent().getSerializableExtra("remind_type");
		if (!StringUtils.isEmpty(remindType)) {
			if (remindType.equals("remind_type1")) {
				initTitle(1, getResources().getString(R.string
						.catheter_remind_title),0);
			}

			if (remindType.equals("remind_type2")) {
				initTitle(1, getResources().getString(R.string
						.medicine_remind_title),0);
			}

			if (remindType.equals("remind_type3")) {
				initTitle(1, getResources().getString(R.string
						.inspection_remind_title),0);
			}
		}
		titleRightView.setVisibility(View.GONE);
		// The activity is passed twice, once as the DetailView it implements.
		presenter = new DetailRequester(this, this);
		warningSwitch = (WarningSwitch)getIntent()
				.getSerializableExtra("warningswitch_data");
		// If the warningswitch_data extra is absent, getUserId throws a NullPointerException that
		// is caught and printed, leaving userId as it was. fillForm and submit then do nothing
		// further because warningSwitch is null.
		try {
			userId = warningSwitch.getUserId();
		} catch (Exception e) {
			e.printStackTrace();
		}
		fillForm();
		calendar = Calendar.getInstance();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public String getPageName() {
		return "modifyRemindTurnOver";
	}

	/**
	 * A new picker is built on each call. The captured timeType decides the target field: 1 is the
	 * start field, 2 is the end field, and other values update nothing.
	 */
	private void showTimePicker(final int timeType, Calendar calendar) {
		Date startDate = new Date();
		Date endDate = new Date();

		try {
			startDate = new SimpleDateFormat("HH:mm").parse("16:00");
			endDate = new SimpleDateFormat("HH:mm").parse("10:59");
		} catch (ParseException parseException) {
			parseException.printStackTrace();
		}

		// The type array turns on only the hour and minute wheels, and setDate starts the picker
		// at the shared calendar's time.
		timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {

			@Override
			public void onTimeSelect(Date date, View v) {
				if (timeType == 1) {
					person_message_time_start.setText(formatTime(date));
				} else if (timeType == 2) {
					person_message_time_end.setText(formatTime(date));
				}
			}
		}).setDate(calendar)
				.setSubmitText(getResources().getString(R.string.timepick_ok))
				.setCancelText(getResources().getString(R.string.timepick_cancel))
				.setType(new boolean[]{false, false, false, true, true, false})
				.build();

	}

	/**
	 * Produces a 24-hour HH:mm string, e.g. a quarter past seven in the morning becomes "07:15",
	 * the same pattern the click handlers parse.
	 */
	private String formatTime(Date date) {
		Log.d("getTime()", "choice date millis: " + date.getTime());
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");

		return format.format(date);
	}

	@OnClick({R.id.person_message_c1})
	public void person_message_c1(View view) {
		hideSoftInput();
		Date tStartTime;

		// An empty or malformed field makes parse throw ParseException, which is printed, and the
		// picker then opens at the calendar's previous time.
		try {
			tStartTime = new SimpleDateFormat("HH:mm").parse(person_message_time_start.getText()
					.toString());
			calendar.setTime(tStartTime);
		} catch (ParseException parseException) {
			parseException.printStackTrace();
		}

		showTimePicker(1, calendar);
		// timePicker is assigned only inside showTimePicker, so the two calls must stay in this
		// order.
		timePicker.show();

	}

	@OnClick({R.id.person_message_c2})
	public void person_message_c2(View view) {
		hideSoftInput();
		Date tStartTime;

		try {
			tStartTime = new SimpleDateFormat("HH:mm").parse(person_message_time_end.getText()
					.toString());
			calendar.setTime(tStartTime);
		} catch (ParseException parseException) {
			parseException.printStackTrace();
		}

		showTimePicker(2, calendar);
		timePicker.show();
	}

	private void fillForm() {
		String type = "";
		if (warningSwitch != null) {
			// The time fields and the interval are filled only when the turnover switch value is
			// non-empty. A value other than ON or OFF checks neither radio button, and submit then
			// asks for a choice.
			if (!StringUtils.isEmpty(warningSwitch.getTurnoverSwitch())) {
				type = warningSwitch.getTurnoverSwitch();
				switch (type) {
					case "ON":
						yes.setChecked(true);
						break;
					case "OFF":
						no.setChecked(true);
						break;
					default:
						break;
				}
				if (!StringUtils.isEmpty(warningSwitch.getTurnoverBeginTime())) {
					person_message_time_start.setText(warningSwitch.getTurnoverBeginTime());
				}
				if (!StringUtils.isEmpty(warningSwitch.getTurnoverEndTime())) {
					person_message_time_end.setText(warningSwitch.getTurnoverEndTime());
				}
				if (!StringUtils.isEmpty(warningSwitch.getTurnoverIntervalDuration())) {
					person_message_time.setText(warningSwitch.getTurnoverIntervalDuration());
				}

			}
		}
	}

	@OnClick({R.id.submit})
	public void submit(View view) {
		hideSoftInput();
		// Checks run in order and stop at the first failure: start time, end time, interval
		// present, interval above 59, then interval at or below 0. So "59" passes and "-3" fails
		// the last check.
		if ("".equals(person_message_time_start.getText().toString())) {
			showToast(getResources().getString(R.string.person_remind_start_time));
			return;
		} else if ("".equals(person_message_time_end.getText().toString())) {
			showToast(getResources().getString(R.string.person_remind_end_time));
			return;
		} else if ("".equals(person_message_time.getText().toString())) {
			showToast(getResources().getString(R.string.person_remind_time));
			return;
		} else if (Integer.parseInt(person_message_time.getText().toString()) > 59) {
			showToast(getResources().getString(R.string.person_geqsc));
			return;
		} else if (Integer.parseInt(person_message_time.getText().toString()) <= 0) {
			showToast(getResources().getString(R.string.person_geqsc1));
			return;
		}

		String switchType = "";
		// The checked radio button becomes the ON or OFF argument to submitDetail. When nothing is
		// checked the id is -1, and the default branch shows a toast and stops.
		int checkedRadioButtonId = person_message_alarm.getCheckedRadioButtonId();
		switch (checkedRadioButtonId) {
			case R.id.yes:
				switchType = "ON";
				break;
			case R.id.no:
				switchType = "OFF";
				break;
			default:
				showToast(getResources().getString(R.string.person_remind_select));
				return;
		}

		// Without the intent's WarningSwitch there are no user or organisation ids, so the method
		// returns silently.
		if (warningSwitch == null) {
			return;
		}
		presenter.submitDetail(warningSwitch.getUserId(), warningSwitch.getOrgId(), switchType,
				person_message_time_start.getText().toString(),
				person_message_time_end.getText().toString(),
				person_message_time.getText().toString());
	}
}
