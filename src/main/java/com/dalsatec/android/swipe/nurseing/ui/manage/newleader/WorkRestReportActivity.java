/*
 * Shows a weekly or monthly sleep report for one organization, whose id is read from the "orgid"
 * intent extra. WorkRestReportHelper loads the period lists and requests the report. The result
 * returns through onWorkReport, which fills the summary figures, the short-sleep and late-sleep
 * lists, and the abnormal-record list. Each period keeps its own selected value, so switching
 * between the week and month buttons re-requests the last choice for that period. The date picker
 * writes a new choice back and reloads.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.newleader;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.AbnormalRecord;
import com.dalsatec.android.swipe.nurseing.entity.leader.DateBean;
import com.dalsatec.android.swipe.nurseing.entity.leader.WRAbnormalRecord;
import com.dalsatec.android.swipe.nurseing.entity.leader.WRSleepTime;
import com.dalsatec.android.swipe.nurseing.entity.leader.WRSleepTimeData;
import com.dalsatec.android.swipe.nurseing.entity.leader.WorkAndRestReport;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.Unhealth;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealthDetailsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import app.callback2.StatusBarHelper;

import app.util.DateUtils;

import app.util.StringUtils;

import app.callback3.WorkReportListener;

import app.ui.picker.DatePickerDialog;

import app.leader.report.WorkRestReportHelper;

public class WorkRestReportActivity extends Base1Activity implements WorkReportListener {
	/**
	 * Loads the period lists and the report, and builds rows into the given containers through the
	 * callbacks passed to it.
	 */
	private WorkRestReportHelper dataLoader;

	@BindView(R.id.tv_sleep_time)
	TextView mTvSleepTime;
	@BindView(R.id.tv_sleep_score)
	TextView mTvSleepScore;
	@BindView(R.id.tv_sleep_start)
	TextView mTvSleepStart;
	@BindView(R.id.tv_wake_start)
	TextView mTvWakeStart;
	@BindView(R.id.ll_sleep_time_short)
	LinearLayout mLlSleepTimeShort;
	@BindView(R.id.ll_sleep_time_later)
	LinearLayout mLlSleepTimeLater;
	@BindView(R.id.iv_generalization1)
	ImageView mIvGeneralization1;
	@BindView(R.id.iv_generalization2)
	ImageView mIvGeneralization2;
	@BindView(R.id.iv_generalization3)
	ImageView mIvGeneralization3;
	@BindView(R.id.iv_generalization4)
	ImageView mIvGeneralization4;
	@BindView(R.id.tv_generalization1)
	TextView mTvGeneralization1;
	@BindView(R.id.tv_generalization2)
	TextView mTvGeneralization2;
	@BindView(R.id.tv_generalization3)
	TextView mTvGeneralization3;
	@BindView(R.id.tv_generalization4)
	TextView mTvGeneralization4;
	@BindView(R.id.ll_health_change)
	LinearLayout mLlHealthChange;
	@BindView(R.id.tv_health_change_num)
	TextView mTvHealthChangeNum;
	@BindView(R.id.rb_week)
	RadioButton mRbWeek;
	@BindView(R.id.rb_month)
	RadioButton mRbMonth;
	@BindView(R.id.tv_wr_time)
	NiceSpinner mTvWRTime;

	private String orgId = "";
	/**
	 * Hold the params value of the chosen week and month; they are sent as the report key and
	 * shown in the spinner.
	 */
	private String selectedWeek = "";
	private String selectedMonth = "";
	/**
	 * One group per DateBean; onCreate reverses the dates inside each group after reading the
	 * defaults.
	 */
	List<DateBean> weekDates = new ArrayList<>();
	List<DateBean> monthDates = new ArrayList<>();
	/**
	 * Created again on each tap of the date spinner and cleared in its dismiss callback.
	 */
	private DatePickerDialog weekPicker;
	private DatePickerDialog monthPicker;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_work_rest_report;
	}

	@Override
	public void initStatusBar() {
		StatusBarHelper
				.with(this)
				.fitsSystemWindows(true)
				.statusBarDarkFont(true)
				.statusBarColor(R.color.global_white)
				.navigationBarDarkIcon(false).init();
	}

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String title = getIntent().getStringExtra("activity_title");
		orgId = getIntent().getStringExtra("orgid");
		if (!StringUtils.isEmpty(title)) {
			// Falls back to the built-in report title when no title extra is given.
			setupTitleBar(1, title, 0);
		} else {
			setupTitleBar(1, getResources().getString(R.string.rest_report), 0);
		}
		setTitleBarTextColor(getResources().getColor(R.color.global_black_1));
		setLeftIcon(R.drawable.ic_catogray);
		setTitleBarBackgroundColor(getResources().getColor(R.color.global_white));
		titleBarDivider.setVisibility(View.GONE);

		dataLoader = new WorkRestReportHelper(this, this);

		// Each bind method returns at once for null data.
		bindShortSleepRecords(null);
		bindLaterSleepRecords(null);
		bindAbnormalRecords(null);

		dataLoader.loadWeeks(weekDates);
		dataLoader.loadMonths(monthDates);
		// Requires at least one group with at least one date, or get(0) throws. The default is
		// read before the reversal below. For a first group [a, b, c], a is selected and the group
		// is then shown as [c, b, a].
		selectedWeek = weekDates.get(0).getDates().get(0).getParams();
		selectedMonth = monthDates.get(0).getDates().get(0).getParams();
		// Only the order inside each group is reversed; the order of the groups stays the same.
		for (DateBean item : monthDates) {
			Collections.reverse(item.getDates());
		}
		for (DateBean item : weekDates) {
			Collections.reverse(item.getDates());
		}
		// The first request is always weekly.
		dataLoader.uploadReport(orgId, "WEEKLY", selectedWeek);
		mTvWRTime.setText(selectedWeek);
	}

	@OnClick({R.id.rb_week, R.id.rb_month})
	public void onClick(View view) {
		// Switching periods reuses that period's remembered selection instead of resetting to the
		// default.
		switch (view.getId()) {
			case R.id.rb_week:
				dataLoader.uploadReport(orgId, "WEEKLY", selectedWeek);
				mTvWRTime.setText(selectedWeek);
				break;
			case R.id.rb_month:
				dataLoader.uploadReport(orgId, "MONTHLY", selectedMonth);
				mTvWRTime.setText(selectedMonth);
				break;
		}
	}

	@OnClick({R.id.tv_wr_time})
	public void onClickDate(View view) {
		int screenWidth = getResources().getDisplayMetrics().widthPixels;
		if (mRbWeek.isChecked()) {
			weekPicker = new DatePickerDialog(this, weekDates, new DatePickerDialog.DatePickerCallback() {
				@Override
				public void onResult(String date) {
					selectedWeek = date;
					mTvWRTime.setText(selectedWeek);

					// 重新加载数据
					dataLoader.uploadReport(orgId, "WEEKLY", selectedWeek);
				}

				@Override
				public void dismiss() {
					// Closes the spinner's own dropdown along with the dialog and drops the dialog
					// reference.
					mTvWRTime.dismissDropDown();
					weekPicker = null;
				}
			}, R.layout.dialog_date_picker, screenWidth);
			weekPicker.show();
		} else {
			monthPicker = new DatePickerDialog(this, monthDates, new DatePickerDialog.DatePickerCallback() {
				@Override
				public void onResult(String date) {
					selectedMonth = date;
					mTvWRTime.setText(selectedMonth);

					// 重新加载数据
					dataLoader.uploadReport(orgId, "MONTHLY", selectedMonth);
				}

				@Override
				public void dismiss() {
					mTvWRTime.dismissDropDown();
					monthPicker = null;
				}
			}, R.layout.dialog_date_picker1, screenWidth);
			monthPicker.show();
		}
	}

	/**
	 * 睡眠汇总信息
	 */
	@Override
	public void onWorkReport(WorkAndRestReport data) {
		// A null report leaves all previously shown values in place. The health-change count is
		// only overwritten when the value is non-empty.
		if (data != null) {
			bindSleepSummary(data);
			bindShortSleepRecords(data);
			bindLaterSleepRecords(data);

			if (!StringUtils.isEmpty(data.getEleven())) {
				mTvHealthChangeNum.setText(data.getEleven() + getResources().getString(R.string.people));
			}
			bindAbnormalRecords(data);
		}
	}

	/**
	 * Each of the four deltas picks an icon and colour from its sign and then shows its absolute
	 * value. For example, getTwo() = -15 gives the down icon in pink and "15" followed by the
	 * minute unit. The colours are reversed for getSix() and getEight(): a positive value shows
	 * the bed icon in pink, and a negative one shows the top icon in blue.
	 */
	public void bindSleepSummary(WorkAndRestReport data) {
		if (data != null) {
			mTvSleepTime.setText(data.getOne());

			long oneNum = data.getTwo();
			if (oneNum > 0) {
				mIvGeneralization1.setImageResource(R.drawable.ic_good2);
				mTvGeneralization1.setTextColor(getResources().getColor(R.color.global_deep_blue));
			} else if (oneNum < 0) {
				oneNum = 0 - oneNum;
				mIvGeneralization1.setImageResource(R.drawable.ic_down);
				mTvGeneralization1.setTextColor(getResources().getColor(R.color.global_deep_pink));
			} else {
				oneNum = 0;
				mIvGeneralization1.setImageResource(R.drawable.ic_remain);
				mTvGeneralization1.setTextColor(getResources().getColor(R.color.global_black_1));
			}
			mTvGeneralization1.setText(oneNum + getResources().getString(R.string.minute));

			mTvSleepScore.setText(data.getThree());

			long two = data.getFour();
			if (two > 0) {
				mIvGeneralization2.setImageResource(R.drawable.ic_good2);
				mTvGeneralization2.setTextColor(getResources().getColor(R.color.global_deep_blue));
			} else if (two < 0) {
				two = 0 - two;
				mIvGeneralization2.setImageResource(R.drawable.ic_down);
				mTvGeneralization2.setTextColor(getResources().getColor(R.color.global_deep_pink));
			} else {
				two = 0;
				mIvGeneralization2.setImageResource(R.drawable.ic_remain);
				mTvGeneralization2.setTextColor(getResources().getColor(R.color.global_black_1));
			}
			mTvGeneralization2.setText(two + getResources().getString(R.string.score));

			mTvSleepStart.setText(data.getFive());

			long three = data.getSix();
			if (three > 0) {
				mIvGeneralization3.setImageResource(R.drawable.ic_bed);
				mTvGeneralization3.setTextColor(getResources().getColor(R.color.global_deep_pink));
			} else if (three < 0) {
				three = 0 - three;
				mIvGeneralization3.setImageResource(R.drawable.ic_top);
				mTvGeneralization3.setTextColor(getResources().getColor(R.color.global_deep_blue));
			} else {
				three = 0;
				mIvGeneralization3.setImageResource(R.drawable.ic_remain);
				mTvGeneralization3.setTextColor(getResources().getColor(R.color.global_black_1));
			}
			mTvGeneralization3.setText(three + getResources().getString(R.string.minute));

			mTvWakeStart.setText(data.getSeven());

			long wakeNum = data.getEight();
			if (wakeNum > 0) {
				mIvGeneralization4.setImageResource(R.drawable.ic_bed);
				mTvGeneralization4.setTextColor(getResources().getColor(R.color.global_deep_pink));
			} else if (wakeNum < 0) {
				wakeNum = 0 - wakeNum;
				mIvGeneralization4.setImageResource(R.drawable.ic_top);
				mTvGeneralization4.setTextColor(getResources().getColor(R.color.global_deep_blue));
			} else {
				wakeNum = 0;
				mIvGeneralization4.setImageResource(R.drawable.ic_remain);
				mTvGeneralization4.setTextColor(getResources().getColor(R.color.global_black_1));
			}
			mTvGeneralization4.setText(wakeNum + getResources().getString(R.string.minute));
		}
	}

	public void bindAbnormalRecords(WorkAndRestReport data) {
		if (data != null) {
			// The helper calls createRecordView for each AbnormalRecord and bindRecordView for
			// each WRAbnormalRecord, filling mLlHealthChange.
			ArrayList<WRAbnormalRecord> records = data.getTwelve();
			dataLoader.showAbnormalRecords(records, mLlHealthChange, new WorkRestReportHelper.AbnormalRecordCallback() {
				@Override
				public View createRecordView(AbnormalRecord record) {
					View view = View.inflate(WorkRestReportActivity.this, R.layout.item_abnormal_record, null);
					if (view != null) {
						TextView tvTitle = view.findViewById(R.id.tv_home_title);
						tvTitle.setText(record.getAbnormalDate() + " " + record.getAbnormalName());

						View ivNext = view.findViewById(R.id.iv_next);
						// Opens the details screen in view mode ("look" = 1); the Unhealth passed
						// carries only the abnormal id.
						ivNext.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Unhealth unhealth = new Unhealth();
								unhealth.setId(record.getAbnormalId());
								startActivity(new Intent(WorkRestReportActivity.this, UnHealthDetailsActivity.class)
										.putExtra("unhealth_data", unhealth)
										.putExtra("look", 1)
								);
							}
						});
					}

					return view;
				}

				@Override
				public void bindRecordView(View view, WRAbnormalRecord record) {
					TextView tvName = view.findViewById(R.id.tv_ab_record_name);
					tvName.setText(record.getUserName());
				}
			});
		}
	}

	/**
	 * Builds the late-sleep list from getTen(), using the same row layout as the short-sleep list
	 * but with a date and sleep-time format.
	 */
	public void bindLaterSleepRecords(WorkAndRestReport data) {
		if (data != null) {
			ArrayList<WRSleepTime> records = data.getTen();
			dataLoader.showSleepTimes(records, mLlSleepTimeLater, new WorkRestReportHelper.SleepTimeCallback() {
				@Override
				public View createSleepView(WRSleepTimeData sleepTimeData) {
					View view = View.inflate(WorkRestReportActivity.this, R.layout.item_later_time, null);
					if (view != null) {
						TextView tvTime1 = view.findViewById(R.id.tv_later_time1);
						tvTime1.setText(DateUtils.formatDate(sleepTimeData.getDate()));

						TextView tvTime2 = view.findViewById(R.id.tv_later_time2);
						tvTime2.setText(DateUtils.formatSleepDate(sleepTimeData.getSleepDate()));
					}

					return view;
				}

				@Override
				public void bindSleepView(View view, WRSleepTime sleepTime) {
					TextView name = view.findViewById(R.id.tv_ab_record_name);
					name.setText(sleepTime.getUserName());

					TextView time = view.findViewById(R.id.tv_later_time2);
					time.setText(sleepTime.getTime());
				}
			});
		}
	}

	public void bindShortSleepRecords(WorkAndRestReport data) {
		if (data != null) {
			// Filters the report's own list in place, dropping entries whose time parses above 7.
			// For example, "6.5" is kept, "8" is removed, and "abc" is kept. The parse failure is
			// caught after next() has already advanced, so an unparseable entry stays in the list
			// and the loop moves on.
			ArrayList<WRSleepTime> records = data.getNine();
			if (records != null) {
				Iterator<WRSleepTime> iterator = records.iterator();
				while (iterator.hasNext()) {
					try {
						float timeValue = Float.parseFloat(iterator.next().getTime());
						if (timeValue > 7) {
							iterator.remove();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			// A null list is passed to the helper unchanged.
			dataLoader.showSleepTimes(records, mLlSleepTimeShort, new WorkRestReportHelper.SleepTimeCallback() {
				@Override
				public View createSleepView(WRSleepTimeData sleepTimeData) {
					View view = View.inflate(WorkRestReportActivity.this, R.layout.item_later_time, null);
					if (view != null) {
						TextView tvTime1 = view.findViewById(R.id.tv_later_time1);
						// Shows a sleep-to-wake range with the duration in hours beside it.
						tvTime1.setText(DateUtils.formatShortDate(sleepTimeData.getSleepDate()) + "-"
								+ DateUtils.formatShortDate(sleepTimeData.getWakeDate()));

						TextView tvTime2 = view.findViewById(R.id.tv_later_time2);
						tvTime2.setText(sleepTimeData.getTime() + getResources().getString(R.string.hour));
					}

					return view;
				}

				@Override
				public void bindSleepView(View view, WRSleepTime sleepTime) {
					TextView name = view.findViewById(R.id.tv_ab_record_name);
					name.setText(sleepTime.getUserName());

					TextView time = view.findViewById(R.id.tv_later_time2);
					time.setText(sleepTime.getTime() + getResources().getString(R.string.hour));
				}
			});
		}
	}

    @Override
    public String getPageName() {
        // Fixed page name for this report screen.
        return "restReport";
    }
}
