/*
 * Drives a screen for creating an activity (mode 0) or viewing and editing an existing one (mode
 * 1). The screen covers the activity's name, type, repeat cycle, one date or up to seven
 * weekday-and-time slots, place, people to notify, signed-up people and, in edit mode, photos.
 * onCreate builds fixed type and cycle lists and fills the fields from a serialized PlayItem. It
 * then starts a background task that turns the item's user list into adapter rows and photo URLs.
 * Pickers are built lazily on first tap and write into the weekTypes/weekTimes arrays at the index
 * of the tapped date row. Saving validates the fields, uploads any new photos (the result returns
 * through PlayHandler), then submitActivity sends an add or modify request through PlayPresenter3.
 * Removing a user from an existing activity goes to the server, then onResume asks PlayPresenter
 * to reload the detail, and openPlayDetail rebuilds the people lists from a bean.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.play;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import app.playview.PlayView;

import filepath.PathResolver;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.play.PlayPresenter;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import app.callback.MaxLengthInputFilter;
import app.callback.ActivityCallback;

import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.play.PlayPeoAdapter;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.GetActivityByIdRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.play.NewPlayModifyUserReq;
import com.dalsatec.android.swipe.nurseing.entity.User;
import com.dalsatec.android.swipe.nurseing.entity.User1;
import com.dalsatec.android.swipe.nurseing.entity.play.ActivityType;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayActivityBean;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayActivityDataBean;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayCircleType;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayItem;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayPeoBean;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayPeoItem;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.manage.medical.HotelActivityRecordActivity;
import com.dalsatec.android.swipe.nurseing.view.SlideRecyclerView;
import com.dalsatec.android.swipe.nurseing.view.recycleview.SpaceItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.picker.PhotoPicker;
import app.picker.PickerFactory;

import app.util.CallUtils;
import app.util.DateUtils;
import app.util.DensityUtil;
import app.util.ImageUtils;
import app.util.StringUtils;
import util.ToastUtils;



import app.api.NurseApi2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import view.LoadingView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import app.presenter5.ImageUploader;
import presenter.PlayPresenter3;

/**
 * Acts as its own view for the presenters, so their results arrive through the callback methods
 * near the end of the class.
 */
public class PlayDataActivity extends Base1Activity implements ActivityCallback, PlayView, LoadingView {
	/**
	 * Extra key for the int mode only; the PlayItem itself travels under "play_data".
	 */
	private static final String PLAY_DATA = "play";
	/**
	 * One key serves both directions: it sends the current notify ids to PlayNotifyPeoActivity and
	 * reads the edited list back from its result.
	 */
	private static final String NOTIFY_PEOPLE = "play_notify_people_data";
	/**
	 * Registered in a field initializer because registerForActivityResult must be called before
	 * the activity reaches STARTED; results go to onNotifyPeopleResult.
	 */
	private ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(), this::onNotifyPeopleResult);
	/**
	 * Request code for the signup picker started with the older startActivityForResult, handled in
	 * onActivityResult.
	 */
	private static final int REQUEST_CODE_SIGNUP_PEOPLE = 212;

	private String pageName;
	private PlayItem playItem;
	/**
	 * 0 means add and 1 means view/edit; read from the extras, where getInt yields 0 if the key is
	 * absent.
	 */
	private int mode = 0;

	@BindView(R.id.et_activity_name)
	EditText et_activity_name;
	@BindView(R.id.tv_activity_type)
	TextView tv_activity_type;
	@BindView(R.id.tv_activity_circle)
	TextView tvActivityCircle;
	/**
	 * Seven date rows in order; row i is paired with weekTypes[i] and weekTimes[i] throughout.
	 */
	@BindViews({R.id.ll_activity_date1, R.id.ll_activity_date2, R.id.ll_activity_date3, R.id.ll_activity_date4, R.id.ll_activity_date5, R.id.ll_activity_date6, R.id.ll_activity_date7})
	List<View> dates;
	@BindView(R.id.tv_activity_notify_peo)
	TextView tvActivityNotifyPeo;
	@BindView(R.id.tv_activity_addr)
	EditText tv_activity_addr;
	@BindView(R.id.tv_num)
	TextView tvNum;
	@BindView(R.id.ll_activity_signup)
	TextView tvAdd;
	@BindView(R.id.rv)
	SlideRecyclerView mRecyclerView;
	@BindView(R.id.nsv)
	NestedScrollView nsv;
	@BindView(R.id.photo_part)
	ConstraintLayout photoPart;
	@BindView(R.id.photo_rv)
	RecyclerView photoRv;

	private PlayHandler handler;
	private PlayPresenter3 requestHelper;
	private PlayPresenter activityLoader;
	private PlayPeoAdapter peopleAdapter;

	/**
	 * Last tapped date row; showWeekTime and onWeekTimeSelected find the slot index by comparing
	 * against it, so it must be set before a picker fires.
	 */
	View selectedDateView;

	private TimePickerView datePicker;
	private OptionsPickerView typePicker, circlePicker;
	private OptionsPickerView weekTimePicker;

	private ArrayList<String> typeNames = new ArrayList<>();
	private ArrayList<ActivityType> activityTypes = new ArrayList<>();
	private ArrayList<PlayCircleType> circleTypes = new ArrayList<>();
	/**
	 * selectedUsers and userIds are kept in the same order as the adapter rows, because the tv_del
	 * handler removes from all three by one position.
	 */
	private ArrayList<User1> selectedUsers = new ArrayList<>();

	private PhotoPicker photoManager;
	private ArrayList<String> userIds = new ArrayList<>();
	/**
	 * Holds the ids exactly as loaded from the activity data.
	 */
	private ArrayList<String> originalUserIds = new ArrayList<>();
	/**
	 * Filled from the comma-split peopleOriented field or from the notify picker's result; must be
	 * non-empty before saving.
	 */
	private List<String> notifyPeopleIds = new ArrayList<>();
	private String activityTypeId = "";
	private String activityId = "";
	private String circleTypeId = "";
	/**
	 * Per-row day as an enum-style name, e.g. "MONDAY"; empty or null when the row has no value.
	 */
	private String[] weekTypes = new String[7];
	/**
	 * Per-row time as "HH:mm", e.g. "09:05"; empty or null when unset.
	 */
	private String[] weekTimes = new String[7];
	/**
	 * Display names and enum names share indexes (Monday first), so picker column index i maps to
	 * weekEnumNames[i] and back to weekNames[i].
	 */
	private String[] weekNames = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
	private String[] weekEnumNames = new String[]{"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY",
			"FRIDAY", "SATURDAY", "SUNDAY"};
	/**
	 * Zero-padded hour and minute columns, filled once in initWeekTimePicker.
	 */
	private List<String> hourOptions = new ArrayList<>();
	private List<String> minuteOptions = new ArrayList<>();
	private AsyncTask peopleLoadTask;

	private ArrayList<String> photoUrls = new ArrayList<>();
	private ArrayList<String> photoPaths = new ArrayList<>();

	private AsyncTask photoLoadTask;
	/**
	 * Skips the first onResume after onCreate so the freshly filled intent data is not immediately
	 * reloaded; every later resume, including the explicit call after a delete, reloads the
	 * detail.
	 */
	private boolean skipNextResume = true;

	/**
	 * Builds "HH:mm" from the picker indexes, e.g. (2, 9, 5) gives WEDNESDAY and "09:05". It
	 * rejects the choice if any other row already holds the same day and time. The row being
	 * edited is skipped so it can be re-picked with its own value.
	 */
	private void onWeekTimeSelected(int optionIndex1, int optionIndex2, int optionsIndex3, View v) {
		boolean same = false;
		int index = dates.indexOf(selectedDateView);
		for (int i = 0; i < dates.size(); i++) {
			if (index != i) {
				if (Objects.equals(weekTypes[i], weekEnumNames[optionIndex1]) && Objects.equals(weekTimes[i], hourOptions.get(optionIndex2) + ":" + minuteOptions.get(optionsIndex3))) {
					ToastUtils.showToast("时间重复");
					same = true;
					break;
				}
			}
		}
		if (!same) {
			showWeekTime(weekEnumNames[optionIndex1], hourOptions.get(optionIndex2) + ":" + minuteOptions.get(optionsIndex3));
		}
	}

	/**
	 * Builds a three-column unlinked picker (setNPicker) of day, hour and minute. Hours 0–23 and
	 * minutes 0–59 are zero-padded, e.g. 7 becomes "07" and 15 stays "15".
	 */
	@SuppressLint("NewApi")
	public void initWeekTimePicker() {
		weekTimePicker = new OptionsPickerBuilder(this, (optionIndex1, optionIndex2, optionsIndex3, v) -> onWeekTimeSelected(optionIndex1, optionIndex2, optionsIndex3, v)).build();
		List<String> weekTypeNames = Arrays.stream(weekNames).collect(Collectors.toList());
		for (int i = 0; i < 24; i++) {
			if (i < 10) {
				hourOptions.add("0" + i);
			} else {
				hourOptions.add(i + "");
			}
		}
		for (int m = 0; m < 60; m++) {
			if (m < 10) {
				minuteOptions.add("0" + m);
			} else {
				minuteOptions.add(m + "");
			}
		}
		weekTimePicker.setNPicker(weekTypeNames, hourOptions, minuteOptions);
	}

	/**
	 * Clears every slot's stored day/time and shown text only when the chosen cycle differs from
	 * the current one, since the number and meaning of slots change; re-picking the same cycle
	 * keeps them.
	 */
	private void onCircleTypeSelected(int optionIndex1, int optionIndex2, int optionsIndex3, View v) {
		if (!Objects.equals(circleTypes.get(optionIndex1).getId(), circleTypeId)) {
			for (int i = 0; i < dates.size(); i++) {
				weekTypes[i] = "";
				weekTimes[i] = "";
				((TextView) dates.get(i).findViewById(R.id.tv_activity_date)).setText("");
			}
		}
		circleTypeId = circleTypes.get(optionIndex1).getId();
		// ONCE and ONCE_A_WEEK hide every row after the first and give it an unnumbered label;
		// ONCE_A_WEEKn shows the first n rows numbered from 1. Any other id leaves the rows
		// untouched.
		switch (circleTypeId) {
			case "ONCE_A_WEEK": { // 每周一次
				((TextView) dates.get(0).findViewById(R.id.tv_activity_date_name)).setText("活动时间");
				for (int i = 1; i < dates.size(); i++) {
					dates.get(i).setVisibility(View.GONE);
				}
				break;
			}
			case "ONCE": { // 单次活动
				((TextView) dates.get(0).findViewById(R.id.tv_activity_date_name)).setText("活动时间");
				for (int i = 1; i < dates.size(); i++) {
					dates.get(i).setVisibility(View.GONE);
				}
				break;
			}
			case "ONCE_A_WEEK2":
			case "ONCE_A_WEEK3":
			case "ONCE_A_WEEK4":
			case "ONCE_A_WEEK5":
			case "ONCE_A_WEEK6":
			case "ONCE_A_WEEK7": {
				// Example: ONCE_A_WEEK3 sets num to 3, so rows 0–2 become visible as
				// "活动时间1".."活动时间3" and rows 3–6 are hidden.
				int num = 1;
				if (circleTypeId.equals("ONCE_A_WEEK2")) {
					num = 2;
				} else if (circleTypeId.equals("ONCE_A_WEEK3")) {
					num = 3;
				} else if (circleTypeId.equals("ONCE_A_WEEK4")) {
					num = 4;
				} else if (circleTypeId.equals("ONCE_A_WEEK5")) {
					num = 5;
				} else if (circleTypeId.equals("ONCE_A_WEEK6")) {
					num = 6;
				} else if (circleTypeId.equals("ONCE_A_WEEK7")) {
					num = 7;
				}
				for (int i = 0; i < dates.size(); i++) {
					if (i < num) {
						dates.get(i).setVisibility(View.VISIBLE);
					} else {
						dates.get(i).setVisibility(View.GONE);
					}
					((TextView) dates.get(i).findViewById(R.id.tv_activity_date_name)).setText("活动时间" + (i + 1));
				}
				break;
			}
		}
		tvActivityCircle.setText(getCircleTypeNameById(circleTypeId));
	}

	@SuppressLint("NewApi")
	public void initTypePicker() {
		// typeNames is derived from activityTypes in the same order, so one index gives both the
		// label and the id.
		typePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v) {
				tv_activity_type.setText(typeNames.get(options1));
				activityTypeId = activityTypes.get(options1).getId();
			}
		}).build();
		typePicker.setPicker(typeNames);
		// Starts on the entry matching the current activityTypeId.
		typePicker.setSelectOptions(getActivityTypeIndex());
	}


	@SuppressLint("NewApi")
	public void initCirclePicker() {
		// Names are mapped from circleTypes in list order, so a picker index is also a circleTypes
		// index (8 entries in add mode, 2 in edit mode).
		circlePicker = new OptionsPickerBuilder(this, (optionIndex1, optionIndex2, optionsIndex3, v) -> onCircleTypeSelected(optionIndex1, optionIndex2, optionsIndex3, v)).build();
		List<String> circlePickerNames = circleTypes.stream().map(PlayDataActivity::toCircleTypeName).collect(Collectors.toList());
		circlePicker.setPicker(circlePickerNames);
		circlePicker.setSelectOptions(getCircleTypeIndex());
	}

	/**
	 * Used with hasWeekTime to drop unset slots before an add request.
	 */
	private static boolean hasWeekType(String s) {
		return !StringUtils.isEmpty(s);
	}

	private static boolean hasWeekTime(String s) {
		return !StringUtils.isEmpty(s);
	}

	@SuppressLint("NewApi")
	private String getCircleTypeNameById(String circleTypeId) {
		// Falls back to a PlayCircleType with empty id and name when no entry matches, e.g. for a
		// null id or a cycle absent from the current list.
		PlayCircleType type = circleTypes.stream().filter(it -> isSameCircleType(circleTypeId, it)).findAny().orElse(new PlayCircleType("", ""));
		return type.getCircleTypeName();
	}

	private static boolean isSameCircleType(String circleTypeId1, PlayCircleType it) {
		return Objects.equals(circleTypeId1, it.getId());
	}

	/**
	 * Builds the single-date picker once. Its start value is now in add mode, and in edit mode it
	 * is the item's date parsed as "yyyy-MM-dd HH:mm", or now if there is none. It allows dates
	 * from now up to one year ahead and hides the seconds column. The chosen date is written into
	 * the first row only.
	 */
	private void showDatePicker() {
		Calendar startDate = Calendar.getInstance();
		if (mode == 0) {
			startDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay(), DateUtils.getCurrentHour(), DateUtils.getCurrentMinute());
		} else {
			if (playItem == null || StringUtils.isEmpty(playItem.getDate())) {
				startDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay(), DateUtils.getCurrentHour(), DateUtils.getCurrentMinute());
			} else {
				Date date = app.common.date.DateUtils.parseDate(playItem.getDate(), "yyyy-MM-dd HH:mm");
				// Date years count from 1900 and months from 0, as Calendar expects
				startDate.set(date.getYear() + 1900, date.getMonth(), date.getDate(), date.getHours(), date.getMinutes());
			}
		}
		Calendar startCalendar = Calendar.getInstance();
		startCalendar.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay(), DateUtils.getCurrentHour(), DateUtils.getCurrentMinute());
		Calendar endCalendar = Calendar.getInstance();
		endCalendar.set(DateUtils.getCurrentYear() + 1, DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay(), DateUtils.getCurrentHour(), DateUtils.getCurrentMinute());
		datePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				((TextView) dates.get(0).findViewById(R.id.tv_activity_date)).setText(DateUtils.formatDateTime(date));
			}
		})
				.setDate(startDate)
				.setRangDate(startCalendar, endCalendar)
				.setType(new boolean[]{true, true, true, true, true, false})
				.setLabel("年", "月", "日", "时", "分", "秒")
				.setLineSpacingMultiplier(1.6f)
				.isCenterLabel(false)
				.build();
	}

	/**
	 * Receives the image upload result. The weak reference lets a finished activity be collected
	 * even while a message is still queued.
	 */
	private static class PlayHandler extends Handler {
		private WeakReference<PlayDataActivity> activityRef;

		public PlayHandler(PlayDataActivity activity) {
			activityRef = new WeakReference<>(activity);
		}

		@Override
		@SuppressLint("NewApi")
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			PlayDataActivity activity = activityRef.get();
			// Drops results that arrive after the activity is gone or finishing.
			if (activity == null || activity.isFinishing()) {
				return;
			}
			// arg2 of 200 means success, and obj carries the uploaded paths (null is treated as an
			// empty list); any other value shows a failure toast and ends loading without saving.
			if (msg.arg2 == 200) {
				List<String> imagePaths = Optional.ofNullable((List<String>) msg.obj).orElse(new ArrayList<>());
				activity.submitActivity(imagePaths);
			} else {
				ToastUtils.showToast("图片上传失败");
				activity.hideLoading();
			}
		}
	}

	@Override
	@SuppressLint("NewApi")
	public void openPlayDetail(PlayActivityBean playData) {
		// Rebuilds playItem and the people rows off the UI thread from freshly loaded data.
		peopleLoadTask = new AsyncTask<Object, Integer, List<PlayPeoItem>>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				showLoading();
			}

			private final ArrayList<User1> loadedUsers = new ArrayList<>();
			private final ArrayList<String> loadedIds = new ArrayList<>();

			@Override
			protected List<PlayPeoItem> doInBackground(Object... voids) {
				playItem = new PlayItem(playData);
				List<PlayPeoItem> userDataItems = new ArrayList<>();
				List<PlayPeoBean> peoDataList = Optional.ofNullable(playItem.getRealData().getInsUserActivityList()).orElseGet(this::emptyUserList);
				for (PlayPeoBean playPeoBean : peoDataList) { // 同一份数据， 一次遍历就设置了两个
					loadedIds.add(playPeoBean.getUserId());
					User1 user = new User1();
					user.setName(playPeoBean.getUserName());
					user.setId(playPeoBean.getUserId());
					user.setBuildingNo(playPeoBean.getBuildingNo());
					user.setRoomNo(playPeoBean.getRoomNo());
					user.setPhone(playPeoBean.getTelephone());
					user.setState(playPeoBean.getStatus());
					user.setMedicineState(playPeoBean.getMedicineStatus());
					user.setTreamentState(playPeoBean.getTreatmentStatus());
					loadedUsers.add(user);
					PlayPeoItem item = new PlayPeoItem(user);
					item.setAttend(playPeoBean.getStatus());
					userDataItems.add(item);
				}
				return userDataItems;
			}

			@Override
			protected void onPostExecute(List<PlayPeoItem> userDataItems) {
				// Unlike the task in onCreate, this one clears before adding, so the reload
				// replaces the lists instead of appending duplicates; select mode is also switched
				// off.
				super.onPostExecute(userDataItems);
				hideLoading();
				selectedUsers.clear();
				selectedUsers.addAll(loadedUsers);
				userIds.clear();
				userIds.addAll(loadedIds);
				originalUserIds.clear();
				originalUserIds.addAll(loadedIds);
				peopleAdapter.setNewData(userDataItems);
				peopleAdapter.setSelectMode(false);
				refreshCountText();
			}

			private List<PlayPeoBean> emptyUserList() {
				return new ArrayList<>();
			}
		}.execute();
	}

	/**
	 * Counts adapter rows, or "0" when the adapter or its data is null, e.g. 3 rows give
	 * "已报名人员（3）"; the delete control is hidden when there are no rows.
	 */
	private void refreshCountText() {
		String countStr = (peopleAdapter != null && peopleAdapter.getData() != null) ? ("" + peopleAdapter.getData().size()) : "0";
		tvNum.setText(String.format("已报名人员（%s）", countStr));
		tvDel.setVisibility("0".equals(countStr) ? View.GONE : View.VISIBLE);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_data;
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new PlayHandler(PlayDataActivity.this);
		requestHelper = new PlayPresenter3(this, this);
		activityLoader = new PlayPresenter(this, this);

		Bundle bundle = getIntent().getExtras();
		// Mode comes from the extras; getExtras is assumed non-null here.
		mode = bundle.getInt(PLAY_DATA);
		// Two fixed activity types; getActivityTypeIndex relies on ENTERTAINMENT staying at index
		// 1.
		ActivityType ageAdvice = new ActivityType();
		ageAdvice.setEventType("就医用药");
		ageAdvice.setId("SEEK_MEDICAL_ADVICE");
		ActivityType entertainment = new ActivityType();
		entertainment.setEventType("娱乐");
		entertainment.setId("ENTERTAINMENT");
		activityTypes.add(ageAdvice);
		activityTypes.add(entertainment);
		typeNames = (ArrayList<String>) activityTypes.stream().map(PlayDataActivity::toActivityEventType).collect(Collectors.toList());
		// ONCE must stay at index 0 and ONCE_A_WEEK at index 1, because many checks compare
		// against circleTypes.get(0) and get(1).
		PlayCircleType once = new PlayCircleType("ONCE", "单次活动");
		PlayCircleType week = new PlayCircleType("ONCE_A_WEEK", "一周一次");
		circleTypes.add(once);
		circleTypes.add(week);
		// Null for a brand-new activity, in which case the field prefill below is skipped.
		playItem = (PlayItem) bundle.getSerializable("play_data");

		if (playItem != null) {
			et_activity_name.setText(playItem.getName());
			tv_activity_type.setText(playItem.getType());
			activityTypeId = playItem.getRealData().getTypeId();
			activityId = playItem.getRealData().getId();
			circleTypeId = playItem.getRealData().getPeriodType();
			String circleTypeName = getCircleTypeNameById(circleTypeId);
			tvActivityCircle.setText(circleTypeName);
			String peopleOriented = playItem.getRealData().getPeopleOriented();
			if (!StringUtils.isEmpty(peopleOriented)) {
				// Splits the stored comma list into ids, e.g. "a,b,c" gives three ids and
				// "共计3位老人".
				notifyPeopleIds = Arrays.stream(peopleOriented.split(",")).collect(Collectors.toList());
			}
			tvActivityNotifyPeo.setText(String.format("共计%s位老人", "" + notifyPeopleIds.size()));
			tv_activity_addr.setText(playItem.getAddr());
			// A weekly cycle restores only the first slot, from weekType/weekTimes.
			// selectedDateView is set to row 0 first because showWeekTime finds its slot through
			// that view.
			if (Objects.equals(circleTypeId, circleTypes.get(1).getId())) {
				selectedDateView = dates.get(0);
				showWeekTime(playItem.getRealData().getWeekType(), playItem.getRealData().getWeekTimes());
			} else {
				((TextView) dates.get(0).findViewById(R.id.tv_activity_date)).setText(playItem.getDate());
			}
		}

		// Only add mode offers the several-times-a-week cycles, appended after the two base
		// entries so indexes 0 and 1 keep their meaning.
		if (mode == 0) {
			PlayCircleType circle2 = new PlayCircleType("ONCE_A_WEEK2", "一周两次");
			PlayCircleType circle3 = new PlayCircleType("ONCE_A_WEEK3", "一周三次");
			PlayCircleType circle4 = new PlayCircleType("ONCE_A_WEEK4", "一周四次");
			PlayCircleType circle5 = new PlayCircleType("ONCE_A_WEEK5", "一周五次");
			PlayCircleType circle6 = new PlayCircleType("ONCE_A_WEEK6", "一周六次");
			PlayCircleType circle7 = new PlayCircleType("ONCE_A_WEEK7", "一周七次");
			circleTypes.add(circle2);
			circleTypes.add(circle3);
			circleTypes.add(circle4);
			circleTypes.add(circle5);
			circleTypes.add(circle6);
			circleTypes.add(circle7);

			pageName = "addPlay";
			photoPart.setVisibility(View.GONE);
			// The title says add or modify depending on whether an item was passed in.
			setTitleBar(1, playItem == null ? getResources().getString(R.string.add_play) : getResources().getString(R.string.modify_play), R.layout.ic_back_layer);
			titleBarDivider.setVisibility(View.GONE);
			((TextView) dates.get(0).findViewById(R.id.tv_activity_date)).setText("");
		} else if (mode == 1) {
			pageName = "modifyPlay";
			setTitleBar(1, getResources().getString(R.string.play_data), R.layout.ic_back_layer);
			titleBarDivider.setVisibility(View.GONE);
			tv_activity_type.setEnabled(false);
			photoPart.setVisibility(View.VISIBLE);
			String holdTime = playItem.getRealData().getHoldTime();
			Date playDate = app.common.date.DateUtils.parseDate(holdTime, "yyyy-MM-dd HH:mm:ss");
			// If the hold time is now or already past, every schedule field is disabled and
			// greyed; only the people and photo parts stay active.
			if (!new Date().before(playDate)) {
				et_activity_name.setEnabled(false);
				tv_activity_type.setEnabled(false);
				tvActivityCircle.setEnabled(false);
				dates.get(0).setEnabled(false);
				tv_activity_addr.setEnabled(false);
				tvActivityNotifyPeo.setEnabled(false);
				int unableColor = getColor(R.color.col_39);
				et_activity_name.setTextColor(unableColor);
				tv_activity_type.setTextColor(unableColor);
				tvActivityCircle.setTextColor(unableColor);
				((TextView) dates.get(0).findViewById(R.id.tv_activity_date)).setTextColor(unableColor);
				tv_activity_addr.setTextColor(unableColor);
				tvActivityNotifyPeo.setTextColor(unableColor);
			}
		}

		// Converts the item's users to rows and, in edit mode, its photos to URL/key lists off the
		// UI thread. onPreExecute creates the photo picker before the background work starts.
		// Although peopleAdapter is created after execute(), onPostExecute runs on the main thread
		// only after onCreate returns, so the adapter already exists there.
		photoLoadTask = new AsyncTask<Object, Integer, List<PlayPeoItem>>() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				showLoading();
				photoManager = PickerFactory.create(PlayDataActivity.this);
				photoRv.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(PlayDataActivity.this, 80.0F)));
			}

			@Override
			protected List<PlayPeoItem> doInBackground(Object... voids) {
				List<PlayPeoItem> userDataItems = new ArrayList<>();
				if (playItem == null || playItem.getRealData() == null) {
					return userDataItems;
				}
				PlayActivityBean playData = playItem.getRealData();
				Optional.ofNullable(playData.getInsUserActivityList()).orElseGet(this::emptyUserList).stream().forEach(bean -> addUserItem(userDataItems, bean));
				if (mode != 0) { // 修改
					// Rebuilds photoUrls from the stored photos while also filling photoPaths;
					// both feed the photo picker's adapter later.
					photoUrls = ImageUtils.addNormalizedUrlsAndKeys(photoUrls, photoPaths, playData.getPhotos());
				}
				return userDataItems;
			}

			private List<PlayPeoBean> emptyUserList() {
				return new ArrayList<>();
			}

			private final ArrayList<User1> loadedUsers = new ArrayList<>();
			private final ArrayList<String> loadedIds = new ArrayList<>();

			private void addUserItem(List<PlayPeoItem> userDataItems, PlayPeoBean playPeoBean) {
				loadedIds.add(playPeoBean.getUserId());
				User1 user = new User1();
				user.setName(playPeoBean.getUserName());
				user.setId(playPeoBean.getUserId());
				user.setBuildingNo(playPeoBean.getBuildingNo());
				user.setRoomNo(playPeoBean.getRoomNo());
				user.setPhone(playPeoBean.getTelephone());
				user.setState(playPeoBean.getStatus());
				user.setMedicineState(playPeoBean.getMedicineStatus());
				user.setTreamentState(playPeoBean.getTreatmentStatus());
				loadedUsers.add(user);
				PlayPeoItem item = new PlayPeoItem(user);
				item.setAttend(playPeoBean.getStatus());
				userDataItems.add(item);
			}

			@Override
			protected void onPostExecute(List<PlayPeoItem> userDataItems) {
				super.onPostExecute(userDataItems);
				// Appends rather than clears, since the lists start empty on creation.
				selectedUsers.addAll(loadedUsers);
				userIds.addAll(loadedIds);
				originalUserIds.addAll(loadedIds);
				peopleAdapter.setNewData(userDataItems);
				refreshCountText();
				// Posted to photoRv so the picker's adapter is attached after the view is laid
				// out; at most 9 photos.
				photoRv.post(this::setupPhotoPicker);
				hideLoading();
			}

			private void setupPhotoPicker() {
				photoManager.setRecyclerView(photoRv).setMaxCount(9).initAdapter(photoUrls, photoPaths);
			}
		}.execute();

		peopleAdapter = new PlayPeoAdapter(R.layout.view_toysinhome_adapter);
		peopleAdapter.setMode(mode);
		// subMode 0 is used for SEEK_MEDICAL_ADVICE and 1 for any other type. A failure while
		// reading the item is logged, and the adapter's default sub-mode is kept.
		if (mode != 0 && playItem != null) {
			try {
				peopleAdapter.setSubMode("SEEK_MEDICAL_ADVICE".equals(playItem.getRealData().getTypeId()) ? 0 : 1);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		mRecyclerView.setItemViewCacheSize(110);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		mRecyclerView.setAdapter(peopleAdapter);
		peopleAdapter.addChildClickViewIds(R.id.tv_left, R.id.tv_right, R.id.tv_del, R.id.tv_attendance, R.id.iv_phone);
		peopleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			int id = view.getId();
			PlayPeoItem item = (PlayPeoItem) adapter.getData().get(position);
			switch (id) {
				case R.id.iv_phone:
					try {
						if (item.getPhone() != null) {
							CallUtils.call(this, item.getPhone());
						} else {
							ToastUtils.showToast("无号码信息");
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case R.id.tv_del:
					// Row position doubles as an index into userIds, relying on the parallel
					// ordering.
					String userId = userIds.get(position);
					// A new activity with no id yet is edited locally in all three parallel lists;
					// an existing one sends a server delete of this one user and relies on the
					// reload after success.
					if (StringUtils.isEmpty(activityId)) {
						userIds.remove(position);
						selectedUsers.remove(position);
						adapter.removeAt(position);
						adapter.notifyItemRemoved(position);
						refreshCountText();
					} else {
						List<String> tempIds = new ArrayList<>();
						tempIds.add(userId);
						modifyPlayUsers(activityId, tempIds);
					}
					break;
				case R.id.tv_left:
				case R.id.tv_right: {
					// subMode 0 opens the record screen with type 0 for the left button and 1 for
					// the right; otherwise the buttons post attendance "NORMAL_YES" or "NO",
					// passing the position so onActivitySaved can update that row.
					int subMode = peopleAdapter.getSubMode();
					if (subMode == 0) {
						int tmpMode = (id == R.id.tv_left) ? 0 : 1;
						startActivity(new Intent(PlayDataActivity.this, HotelActivityRecordActivity.class)
								.putExtra("type", tmpMode)
								.putExtra("userId", item.getRealData().getId())
								.putExtra("activityId", activityId)
						);
					} else { // 出席或缺席
						if (id == R.id.tv_left) {
							requestHelper.updateAttendStatus(playItem.getRealData().getId(), item.getRealData().getId(), "NORMAL_YES", position);
						} else {
							requestHelper.updateAttendStatus(playItem.getRealData().getId(), item.getRealData().getId(), "NO", position);
						}
					}
					break;
				}
			}
		});
		et_activity_name.setMovementMethod(ScrollingMovementMethod.getInstance());
		// Limits the activity name to 12 characters.
		et_activity_name.setFilters(new InputFilter[]{new MaxLengthInputFilter(12, this)});
	}

	/**
	 * Serializes the request with NewPlayModifyUserReq.toString and shows loading from start to
	 * finish. A result code of 1000 counts as success: it clears any open swipe and calls
	 * onResume, which reloads the detail because skipNextResume is already false. Otherwise the
	 * server message is shown, and a null response shows nothing.
	 */
	public void modifyPlayUsers(String activityId, List<String> userIds) {
		try {
			NurseApi2.deleteActivityUserById(new NewPlayModifyUserReq(activityId, userIds).toString(), new BaseCallBack<BaseRsp>(BaseRsp.class) {
				@Override
				public void onFinish() {
					super.onFinish();
					hideLoading();
				}

				@Override
				public void onStart(Request<BaseRsp, ? extends Request> request) {
					super.onStart(request);
					showLoading();
				}

				@Override
				public void onSuccess(Response<BaseRsp> response) {
					if (response != null && response.body() != null && response.body().getResult() == 1000) {
						mRecyclerView.resetSwipe();
						onResume();
					} else if (response != null && response.body() != null) {
						showMessage(response.body().getMessage());
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (skipNextResume) {
			skipNextResume = false;
			return;
		}
		// Without an id there is nothing on the server to reload.
		if (StringUtils.isEmpty(activityId)) {
			return;
		}
		activityLoader.loadPlayDetail(activityId);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// cancel(true) may interrupt doInBackground, and a cancelled AsyncTask never runs
			// onPostExecute, so no callback touches destroyed views.
			if (photoLoadTask != null && !photoLoadTask.isCancelled()) {
				photoLoadTask.cancel(true);
				photoLoadTask = null;
			}
		} catch (Exception ignore) {
		}
		try {
			if (peopleLoadTask != null) {
				if (!peopleLoadTask.isCancelled()) {
					peopleLoadTask.cancel(true);
					peopleLoadTask = null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void openNotifyPeople() {
		Intent intent = new Intent(this, PlayNotifyPeoActivity.class);
		// Sends the current ids so the notify screen can start from the existing selection.
		intent.putStringArrayListExtra(NOTIFY_PEOPLE, (ArrayList<String>) notifyPeopleIds);
		resultLauncher.launch(intent);
	}

	private void onNotifyPeopleResult(ActivityResult result) {
		// Only RESULT_OK replaces the ids; a cancelled screen keeps the previous list.
		if (result.getResultCode() == RESULT_OK) {
			notifyPeopleIds = result.getData().getStringArrayListExtra(NOTIFY_PEOPLE);
			tvActivityNotifyPeo.setText(String.format("共计%s位老人", "" + notifyPeopleIds.size()));
		}
	}

	@SuppressLint("NewApi")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Signup results apply only to an activity with no id yet; an existing activity's people
		// change through server calls instead.
		if (requestCode == REQUEST_CODE_SIGNUP_PEOPLE) {
			if (!StringUtils.isEmpty(activityId)) {
				return;
			}
			if (data != null) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					peopleAdapter.setSelectMode(false);
					mRecyclerView.resetSwipe();
					selectedUsers.clear();
					// The picker returns the full new selection, which replaces selectedUsers;
					// userIds is then rebuilt in the same order.
					selectedUsers = (ArrayList<User1>) bundle.getSerializable("play_singup_people_data");
					if (selectedUsers != null) {
						userIds.clear();
						for (int i = 0; i < selectedUsers.size(); i++) {
							User user = selectedUsers.get(i);
							userIds.add(user.getId());
						}
						// With no rows yet, rows are built directly from the selection. Otherwise
						// the list is rebuilt in selection order, reusing existing row objects
						// matched by id so their state is kept, creating rows for new users and
						// dropping unselected ones. Example: rows [A, B] with selection [B, C]
						// give [B (existing row), C (new row)].
						List<PlayPeoItem> peoList = Optional.ofNullable(peopleAdapter.getData()).orElse(new ArrayList<>());
						if (peoList.isEmpty()) {
							List<PlayPeoItem> newUserIds = selectedUsers.stream().map(PlayDataActivity::toPlayPeoItem).collect(Collectors.toList());
							peopleAdapter.setNewData(newUserIds);
						} else {
							if (peoList.isEmpty()) {
								for (User1 user : selectedUsers) {
									peoList.add(new PlayPeoItem(user));
								}
								peopleAdapter.setNewData(peoList);
								return;
							}
							// 移除未选中的老人
							List<PlayPeoItem> adapterList = new ArrayList<>();
							for (User1 user : selectedUsers) {
								boolean add = false;
								for (PlayPeoItem adapterUserItem : peoList) {
									if (adapterUserItem.getRealData().getId().equals(user.getId())) {
										add = true;
										adapterList.add(adapterUserItem);
										break;
									}
								}
								if (!add) {
									adapterList.add(new PlayPeoItem(user));
								}
							}
							peopleAdapter.setNewData(adapterList);
							peopleAdapter.notifyDataSetChanged();
						}
					}
				}
			}
			refreshCountText();
		} else if (requestCode == PhotoPicker.getRequestCode()) {
			if (resultCode == RESULT_OK) {
				photoManager.handleResult(data);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@BindView(R.id.ll_activity_del)
	TextView tvDel;

	@OnClick({R.id.ll_activity_date1, R.id.ll_activity_date2, R.id.ll_activity_date3, R.id.ll_activity_date4, R.id.ll_activity_date5, R.id.ll_activity_date6, R.id.ll_activity_date7})
	public void ll_activity_date(View view) {
		// The tapped row is stored first so whichever picker fires writes into this row.
		selectedDateView = view;
		restoreWindowAlpha();
		if (StringUtils.isEmpty(circleTypeId)) {
			ToastUtils.showToast("请先选择活动周期");
			return;
		}
		// ONCE uses the date picker; any other cycle uses the weekday/time picker.
		if (!Objects.equals(circleTypeId, circleTypes.get(0).getId())) {
			if (weekTimePicker == null) {
				initWeekTimePicker();
			}
			for (int i = 0; i < dates.size(); i++) {
				if (selectedDateView.getId() == dates.get(i).getId()) {
					// Presets the picker to this row's current value; an unset row defaults to
					// index 0 for each column, i.e. Monday 00:00.
					weekTimePicker.setSelectOptions(getWeekDayIndex(weekTypes[i]), parseHour(weekTimes[i]), parseMinute(weekTimes[i]));
					break;
				}
			}
			weekTimePicker.show();
		} else {
			if (datePicker == null) {
				showDatePicker();
			}
			datePicker.show();
		}
	}

	@SuppressLint("NewApi")
	@OnClick(R.id.ll_activity_del)
	public void ll_activity_del(View view) {
		restoreWindowAlpha();
		// The first tap enters select mode. A tap while in select mode with checked rows deletes
		// them, and with nothing checked it just leaves select mode through the toggle below.
		if (peopleAdapter.isSelectMode()) {
			List<PlayPeoItem> adapterUserList = peopleAdapter.getData();
			List<String> tempIds = new ArrayList<>();
			if (adapterUserList != null) {
				List<Integer> positions = new ArrayList<>();
				boolean select = false;
				for (int i = 0; i < adapterUserList.size(); i++) {
					PlayPeoItem item = adapterUserList.get(i);
					if (item.isChecked()) {
						positions.add(i);
						select = true;
						tempIds.add(item.getRealData().getId());
					}
				}
				// Removes the checked ids from selectedUsers before branching.
				selectedUsers = (ArrayList<User1>) selectedUsers.stream().filter(user -> isNotInList(tempIds, user)).collect(Collectors.toList());
				if (select) {
					List<PlayPeoItem> newUserIds = new ArrayList<>();
					for (User1 user : selectedUsers) {
						newUserIds.add(new PlayPeoItem(user));
					}
					peopleAdapter.setSelectMode(false);
					// A new activity rebuilds rows and userIds locally from the remaining users;
					// an existing one sends one server delete for all checked ids and waits for
					// the reload.
					if (StringUtils.isEmpty(activityId)) {
						userIds.clear();
						selectedUsers.forEach(user -> userIds.add(user.getId()));
						peopleAdapter.setNewData(newUserIds);
						peopleAdapter.notifyDataSetChanged();
						refreshCountText();
					} else {
						modifyPlayUsers(activityId, tempIds);
					}
					return;
				}
			}
		}
		peopleAdapter.toggleSelectMode();
		peopleAdapter.notifyDataSetChanged();
		refreshCountText();
	}

	private static PlayPeoItem toPlayPeoItem(User1 it) {
		return new PlayPeoItem(it);
	}

	@OnClick(R.id.ll_activity_signup)
	public void ll_activity_signup(View view) {
		restoreWindowAlpha();
		// Passes the activity id and the current selection so the signup screen starts from it;
		// the result returns to onActivityResult with REQUEST_CODE_SIGNUP_PEOPLE.
		Intent intent = new Intent(this, PlaySelectSignupActivity.class);
		intent.putExtra("play_data", activityId);
		intent.putExtra("play_singup_people_data", selectedUsers);
		startActivityForResult(intent, REQUEST_CODE_SIGNUP_PEOPLE);
	}

	@OnClick(R.id.ll_activity_name)
	public void ll_activity_name(View view) {
		// Opens the keyboard and moves the cursor to the end of any existing text.
		showSoftInput(et_activity_name);
		String text = et_activity_name.getText().toString();
		if (!StringUtils.isEmpty(text)) {
			et_activity_name.setSelection(text.length());
		}
	}

	@OnClick(R.id.tv_activity_type)
	public void ll_activity_type(View view) {
		if (typePicker == null) {
			initTypePicker();
		}
		if (typeNames != null && typeNames.size() > 0) {
			restoreWindowAlpha();
			// In edit mode the picker is preselected by matching the shown label text against
			// typeNames.
			if (mode == 1) {
				String typeLabel = tv_activity_type.getText().toString();
				if (!StringUtils.isEmpty(typeLabel)) {
					for (int i = 0; i < typeNames.size(); i++) {
						if (typeLabel.equals(typeNames.get(i))) {
							typePicker.setSelectOptions(i);
							break;
						}
					}
				}
			}
			typePicker.show();
		}
	}

	@OnClick(R.id.tv_activity_circle)
	public void ll_activity_circle(View view) {
		restoreWindowAlpha();
		if (circlePicker == null) {
			initCirclePicker();
		}
		circlePicker.show();
	}

	@OnClick(R.id.tv_activity_notify_peo)
	public void onClickNotifyPeo(View view) { // 通知人员布局点击事件，查看
		restoreWindowAlpha();
		openNotifyPeople();
	}

	private static boolean isNotInList(List<String> usersToRemove, User1 user) {
		return !usersToRemove.contains(user.getId());
	}

	private static String toActivityEventType(ActivityType it) {
		return it.getEventType();
	}

	private int getActivityTypeIndex() {
		// Returns 1 for ENTERTAINMENT and 0 for any other id, including an empty one.
		if (Objects.equals(activityTypeId, activityTypes.get(1).getId())) {
			return 1;
		} else {
			return 0;
		}
	}

	private static String toCircleTypeName(PlayCircleType it) {
		return it.getCircleTypeName();
	}

	private int getCircleTypeIndex() {
		// Returns 1 only for ONCE_A_WEEK; every other id, including the several-per-week cycles,
		// maps to 0.
		if (Objects.equals(circleTypeId, circleTypes.get(1).getId())) {
			return 1;
		} else {
			return 0;
		}
	}

	/**
	 * Maps an enum-style day name to its picker index, e.g. "FRIDAY" gives 4; an empty or unknown
	 * name gives 0.
	 */
	private int getWeekDayIndex(String type) {
		if (!StringUtils.isEmpty(type)) {
			for (int i = 0; i < weekEnumNames.length; i++) {
				if (Objects.equals(weekEnumNames[i], type)) {
					return i;
				}
			}
		}
		return 0;
	}

	/**
	 * Extracts the hour from an "HH:mm" string, e.g. "09:05" gives 9; an empty string or any parse
	 * failure gives 0.
	 */
	private int parseHour(String time) {
		if (!StringUtils.isEmpty(time)) {
			try {
				String hh = app.common.date.DateUtils.convertFormat(time, "HH:mm", "HH");
				return Integer.parseInt(hh);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return 0;
	}

	/**
	 * Extracts the minute the same way, e.g. "09:05" gives 5; failures give 0.
	 */
	private int parseMinute(String time) {
		if (!StringUtils.isEmpty(time)) {
			try {
				String mm = app.common.date.DateUtils.convertFormat(time, "HH:mm", "mm");
				return Integer.parseInt(mm);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return 0;
	}

	/**
	 * Stores the value in the slot of selectedDateView and shows it, e.g. WEDNESDAY and "09:05"
	 * give "周三 09:05". A day matching no enum name still updates the arrays but leaves the text
	 * unchanged.
	 */
	private void showWeekTime(String week, String time) {
		for (int i = 0; i < dates.size(); i++) {
			if (dates.get(i).getId() == selectedDateView.getId()) {
				weekTypes[i] = week;
				weekTimes[i] = time;
				break;
			}
		}
		for (int i = 0; i < weekEnumNames.length; i++) {
			if (Objects.equals(weekEnumNames[i], week)) {
				((TextView) selectedDateView.findViewById(R.id.tv_activity_date)).setText(weekNames[i] + " " + time);
				break;
			}
		}
	}

	@SuppressLint("NewApi")
	@Override
	protected void onTitleRightClicked() {
		super.onTitleRightClicked();
		// Checks run in form order and the first failure shows its toast and stops the save.
		if (TextUtils.isEmpty(et_activity_name.getText().toString())) {
			ToastUtils.showResToast(R.string.put_in_the_active_name);
			return;
		}
		if (TextUtils.isEmpty(activityTypeId)) {
			ToastUtils.showResToast(R.string.put_in_the_type_of_activity);
			return;
		}
		if (TextUtils.isEmpty(circleTypeId)) {
			ToastUtils.showResToast(R.string.put_in_the_type_of_circle);
			return;
		}
		// For any cycle other than ONCE, every visible row must have text, and the message names
		// the row by its label; hidden rows are ignored.
		if (!Objects.equals(circleTypes.get(0).getId(), circleTypeId)) {
			boolean isInactive = false;
			for (View date : dates) {
				if (date.getVisibility() == View.VISIBLE) {
					String dateText = ((TextView) date.findViewById(R.id.tv_activity_date)).getText().toString();
					if (StringUtils.isEmpty(dateText)) {
						String dateName = ((TextView) date.findViewById(R.id.tv_activity_date_name)).getText().toString();
						ToastUtils.showToast(dateName + "不允许为空");
						isInactive = true;
						break;
					}
				}
			}
			if (isInactive) {
				return;
			}
		} else {
			String activeDate = ((TextView) dates.get(0).findViewById(R.id.tv_activity_date)).getText().toString();
			if (TextUtils.isEmpty(activeDate)) {
				ToastUtils.showResToast(R.string.plays_dates_not_be_null);
				return;
			}
		}
		if (TextUtils.isEmpty(tv_activity_addr.getText().toString())) {
			ToastUtils.showResToast(R.string.activity_site_canot_be_empty);
			return;
		}
		if (notifyPeopleIds.isEmpty()) {
			ToastUtils.showResToast(R.string.please_add_one_people_notify);
			return;
		}
		// 先提交图片，得到图片地址再提交数据
		List<File> files = photoManager.getSelectedFiles();
		if (!files.isEmpty()) {
			new ImageUploader(this, this).uploadImages(files, handler, "play");
		} else {
			submitActivity(new ArrayList<>());
		}
	}

	@SuppressLint("NewApi")
	private void submitActivity(List<String> newUrls) {
		String playName = et_activity_name.getText().toString();
		String addr = tv_activity_addr.getText().toString();
		String notifyList = notifyPeopleIds.stream().collect(Collectors.joining(","));
		String startTime = "";
		String cycle = "";
		// 如果新建，userIds 为最终提交的用户信息
		if (Objects.equals(circleTypes.get(0).getId(), circleTypeId)) {
			cycle = circleTypeId;
			startTime = ((TextView) dates.get(0).findViewById(R.id.tv_activity_date)).getText().toString();
		} else {
			cycle = circleTypes.get(1).getId();
		}
		// Media whose resolved local path does not exist are treated as images already on the
		// server; the fixed image host prefix is stripped and they are appended to newUrls, so
		// photos lists the new uploads followed by the kept ones.
		for (LocalMedia localMedia : photoManager.getSelectedMedia()) {
			String path = PathResolver.getRealPath(App.getContext(), localMedia.getPath());
			File file = new File(path);
			if (!file.exists()) {
				newUrls.add(localMedia.getPath().replace("https://img.example/", ""));
			}
		}
		String photos = newUrls.stream().collect(Collectors.joining(","));
		if (mode == 0) {
			// Add mode sends only the filled slots, e.g. weekTypes [MONDAY, "", null, ...] becomes
			// [MONDAY]; the two lists stay aligned as long as each slot has both its day and time
			// set or both unset.
			List<String> weekTypesStr = Arrays.stream(weekTypes).filter(PlayDataActivity::hasWeekType).collect(Collectors.toList());
			List<String> weekTimesStr = Arrays.stream(weekTimes).filter(PlayDataActivity::hasWeekTime).collect(Collectors.toList());
			requestHelper.addPlay(playName, activityTypeId, startTime, addr, userIds, cycle, photos, notifyList, weekTypesStr, weekTimesStr);
		} else {
			// Edit mode passes null for the user lists and sends only the first slot's day and
			// time.
			requestHelper.modifyPlay(playItem.getRealData().getId(), playName, activityTypeId, startTime, addr, null, null, cycle, photos, notifyList, weekTypes[0], weekTimes[0]);
		}
	}

	@Override
	public void onActivitySaved(int position, String status) {
		// The position is the one given to updateAttendStatus; only that row's attendance is
		// changed and redrawn.
		PlayPeoItem item = peopleAdapter.getData().get(position);
		item.setAttend(status);
		peopleAdapter.notifyItemChanged(position);
	}

	@Override
	public String getPageName() {
		// "addPlay" or "modifyPlay" as set in onCreate; null for any other mode value.
		return pageName;
	}

	@Deprecated
	public void onLoadComplete() {
	}

	@Override
	public void onActivityTypesLoaded(ArrayList<ActivityType> types) {
	}


	@Override
	public void onActivityLoaded(GetActivityByIdRsp.GetActivityByIdRspData playData) {
	}

	@Override
	@Deprecated
	public void showPlayData(PlayActivityDataBean playData) {
	}

	@Override
	public void finishRefresh() {
	}
}
