/*
 * Lets the user edit the inspection reminder of one WarningSwitch passed in the intent. onCreate
 * sets the title from the remind_type extra, fills the on/off radio buttons, the start and end
 * times and the interval from the switch's inspection values, and creates the Calendar that the
 * pickers share. Tapping either time row builds an hour-and-minute picker seeded from that row's
 * text and writes the chosen time back as HH:mm. submit validates the fields and the radio choice,
 * then hands the values to a FormRequester.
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

import app.nursing.request.FormRequester;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.hospital.WarningSwitch;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import app.util.StringUtils;

import com.bigkoo.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.view.FormView;

public class UpdateRemindInspectionActivity extends Base1Activity implements FormView {
	/**
	 * Shared by both time pickers. Each click overwrites it with the time parsed from the tapped
	 * field, so a failed parse leaves the last value, which is initially the time when onCreate
	 * ran.
	 */
	private Calendar calendar;
	private String remindType;

	private WarningSwitch warningSwitch;
	private FormRequester presenter;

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
		// Each of the three values picks its own title string; an empty or unrecognised
		// remind_type leaves initTitle uncalled.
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
		// The activity passes itself twice, once as the FormView it implements.
		presenter = new FormRequester(this, this);
		warningSwitch = (WarningSwitch)getIntent()
				.getSerializableExtra("warningswitch_data");
		// A missing warningswitch_data extra makes getUserId throw a NullPointerException, which
		// is caught and printed, and userId keeps its previous value. fillForm and submit then
		// skip their work because warningSwitch is null.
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
		return "modifyRemindinspection";
	}

	/**
	 * Builds a new picker on every call. A timeType of 1 writes the chosen time into the start
	 * field and 2 writes it into the end field; any other value writes nothing.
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

		// The type array enables only the hour and minute wheels, and setDate opens the picker at
		// the shared calendar's time.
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
	 * Formats hours and minutes in 24-hour form, e.g. 9:05 in the evening becomes "21:05", which
	 * is the same pattern the click handlers parse back.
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

		// If the field is empty or not in HH:mm form, parse throws ParseException, which is
		// printed, and the picker opens at whatever time calendar already holds.
		try {
			tStartTime = new SimpleDateFormat("HH:mm").parse(person_message_time_start.getText()
					.toString());
			calendar.setTime(tStartTime);
		} catch (ParseException parseException) {
			parseException.printStackTrace();
		}

		showTimePicker(1, calendar);
		// show() has to follow showTimePicker, because that call is what assigns timePicker.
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
			// The times and the interval are filled only when the inspection switch value is
			// non-empty. A value other than ON or OFF leaves both radio buttons unchecked, so
			// submit will ask for a selection.
			if (!StringUtils.isEmpty(warningSwitch.getInspectionSwitch())) {
				type = warningSwitch.getInspectionSwitch();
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
				if (!StringUtils.isEmpty(warningSwitch.getInspectionBeginTime())) {
					person_message_time_start.setText(warningSwitch.getInspectionBeginTime());
				}
				if (!StringUtils.isEmpty(warningSwitch.getInspectionEndTime())) {
					person_message_time_end.setText(warningSwitch.getInspectionEndTime());
				}
				if (!StringUtils.isEmpty(warningSwitch.getInspectionIntervalDuration())) {
					person_message_time.setText(warningSwitch.getInspectionIntervalDuration());
				}

			}
		}
	}

	@OnClick({R.id.submit})
	public void submit(View view) {
		hideSoftInput();
		// Checks run in order and stop at the first failure: start time, end time, interval
		// present, then interval within 1 to 59. For example, "60" fails the upper bound, "0"
		// fails the lower one, and "30" passes.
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
		// Maps the checked radio button to the ON or OFF value given to submitForm. With nothing
		// checked, getCheckedRadioButtonId returns -1, and the default branch stops submission
		// with a toast.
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

		// Without the intent's WarningSwitch there are no user or organisation ids to send, so the
		// method returns without a message.
		if (warningSwitch == null) {
			return;
		}
		presenter.submitForm(warningSwitch.getUserId(), warningSwitch.getOrgId(), switchType,
				person_message_time_start.getText().toString(),
				person_message_time_end.getText().toString(),
				person_message_time.getText().toString());
	}
}
