/*
 * Screen for adding an inspection record or viewing and editing an existing one, picked by the int
 * extra "inspection" (0 adds, any other value edits). onCreate builds the presenter. initView then
 * reads the mode and, when editing, the serialized InspectionData that fills the date, remark and
 * image lists. readIntentExtras copies the two ids, and initTimePicker comes last because it reads
 * inspectionMode and inspectionData to set the picker's range. The picker writes the chosen time
 * into dateText, and the title's right action checks dateText and the remark before passing them
 * to the presenter to create or update the record.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.inspection;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import app.callback.SessionCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.InspectionData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.luck.picture.lib.entity.LocalMedia;

import com.bigkoo.pickerview.view.TimePickerView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.util.DateUtils;
import app.util.ImageUtils;
import app.util.StringUtils;
import util.ToastUtils;

import app.presenter5.InspectionSubmitPresenter;

public class InspectionDataActivity extends Base1Activity implements SessionCallback {
    private ConstraintLayout sameRoomLayout;
    private ConstraintLayout addTimeLayout;
    private TextView dateText;
    private TextView headerText;
    private EditText remarkEdit;
    private RecyclerView imageList;

    private InspectionSubmitPresenter presenter;

    private String defaultOldPeopleId = "0";
    private String oldPeopleId = "0";
    private String recordUserId = "0";

    private InspectionData inspectionData;
    private TimePickerView timePicker;

    private int maxImageCount = 9;
    private int spareCounter = 0;

    /**
     * Read from the "inspection" extra in initView; 0 means add, anything else means edit, and
     * every later branch tests it against 0.
     */
    private int inspectionMode = 0;
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Rebuilt on each add submit so it holds exactly the current oldPeopleId.
     */
    private ArrayList<String> oldPeopleIds = new ArrayList<>();
    private ArrayList<String> recordUserIds = new ArrayList<>();
    private ArrayList<String> reservedPaths = new ArrayList<>();

    /**
     * In edit mode imagePaths is replaced by the result of ImageUtils.addUrlsAndKeys, which also
     * receives imageUrls; imageUrls is later passed to uploadAndSubmitLocal.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private ArrayList<String> imageUrls = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_inspection_data;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new InspectionSubmitPresenter(this, this);

        // initView must run before initTimePicker, since the picker's range depends on
        // inspectionMode and, in edit mode, on inspectionData.
        initView();
        readIntentExtras();
        initTimePicker();
    }

    private void initView() {
        dateText = findViewById(R.id.tv_inspection_data_date);
        headerText = findViewById(R.id.header_text);
        remarkEdit = findViewById(R.id.inspection_add_desc_edit);
        imageList = findViewById(R.id.rv_inspection_add_images);
        sameRoomLayout = findViewById(R.id.cl_inspection_same_room_people);
        addTimeLayout = findViewById(R.id.cl_inspection_add_time);

        // The activity must be started with extras; Bundle.getInt returns 0 for an absent
        // "inspection" key, so a launch without it opens in add mode.
        Bundle bundle = getIntent().getExtras();
        inspectionMode = bundle.getInt("inspection");
        if (inspectionMode == 0) {
            // Both branches use the same stub layout and hide baseStub; only the title string
            // differs.
            initViewStubs(1, getResources().getString(R.string.inspection_add), R.layout.fragment_rounds_report_forward);
            baseStub.setVisibility(View.GONE);
        } else {
            initViewStubs(1, getResources().getString(R.string.inspection), R.layout.fragment_rounds_report_forward);
            baseStub.setVisibility(View.GONE);

            // Edit mode needs a Serializable InspectionData under "inspection_data", as
            // InspectionSearchActivity supplies.
            inspectionData = (InspectionData) bundle.getSerializable("inspection_data");
            dateText.setText(inspectionData.getDateTime());
            remarkEdit.setText(inspectionData.getRemark());
            imagePaths = ImageUtils.addUrlsAndKeys(imagePaths, imageUrls, inspectionData.getImages());

            sameRoomLayout.setVisibility(View.GONE);
            // Without the re-edit permission, a record not dated today cannot be changed: the time
            // row and remark are disabled and the right title stub is made visible. A record dated
            // today stays editable for every user.
            if (!hasPermission(Base3Activity.INSPECTION, Base3Activity.ACTION_REEDIT)) {
                if (!DateUtils.isToday(inspectionData.getDateTime())) {
                    addTimeLayout.setEnabled(false);
                    remarkEdit.setEnabled(false);
                    setRightStubVisible(View.VISIBLE);
                }
            }
        }
        // Lets a long remark scroll inside the EditText.
        remarkEdit.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * Bundle.getString returns null for a missing key, so either id can become null;
     * onTitleRightClicked checks both before an add submit. pageName receives the same value as
     * oldPeopleId.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String oldpeopleid = extras.getString("oldpeopleid");
                String recorduserid = extras.getString("recorduserid");

                pageName = oldPeopleId = oldpeopleid;
                recordUserId = recorduserid;
			}
        }
    }

    /**
     * In add mode the range runs from a fixed early start to endDate, which stays at the current
     * moment, and the current time is preselected. In edit mode the range is locked to the
     * record's own day, so a record at 14:30 opens at 14:30 and can only move between 00:00:00 and
     * 23:59:59 of that day.
     */
    private void initTimePicker() {
        // Calendar.set(year, month, day) keeps the clock fields from getInstance(), so a bound set
        // that way carries the current time of day. Calendar months are zero-based, so a parsed month 5
        // becomes index 4.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if (inspectionMode == 0) {
            //设置起始时间
            startDate.set(1960, 0, 1);
            selectedDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay(),
                DateUtils.getCurrentHour(), DateUtils.getCurrentMinute());
        } else {
            String date = inspectionData.getDateTime();
            startDate.set(DateUtils.parseYearOrZero(date), DateUtils.parseMonthField(date) - 1, DateUtils.parseDayOfDateTime(date), 0, 0, 0);
            selectedDate.set(DateUtils.parseYearOrZero(date), DateUtils.parseMonthField(date) - 1, DateUtils.parseDayOfDateTime(date),
                DateUtils.parseHour(date), DateUtils.parseMinute(date));
            endDate.set(DateUtils.parseYearOrZero(date), DateUtils.parseMonthField(date) - 1, DateUtils.parseDayOfDateTime(date), 23, 59, 59);
        }

        // The picker shows year, month, day, hour and minute but no seconds, with empty unit
        // labels; confirming overwrites dateText, the value the submit reads.
        timePicker = new TimePickerBuilder(InspectionDataActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                dateText.setText(DateUtils.formatDateTime(date));
            }
        }).setDate(selectedDate)
            .setTextColorCenter(getResources().getColor(R.color.colorPrimary))
            .setRangDate(startDate, endDate)
            .setContentTextSize(20)
            .setType(new boolean[]{true, true, true, true, true, false})
            .setLabel("", "", "", "", "", "")
            .setLineSpacingMultiplier(1.6f)
            .isCenterLabel(false)
            .setCancelText(getResources().getString(R.string.cancel))
            .setSubmitText(getResources().getString(R.string.confirm))
            .setCancelColor(getResources().getColor(R.color.colorPrimary))
            .setSubmitColor(getResources().getColor(R.color.colorPrimary))
            .build();
    }

    /**
     * An empty time or remark shows a toast and stops before anything is sent.
     */
    @Override
    protected void onTitleRightClicked() {
        String submitTime = dateText.getText().toString();
        String remark = remarkEdit.getText().toString();

        if (TextUtils.isEmpty(submitTime)) {
            ToastUtils.showResToast(R.string.submit_time_cant_null);
            return;
        }
        if (TextUtils.isEmpty(remark)) {
            ToastUtils.showResToast(R.string.remark_cant_null);
            return;
        }

        if (inspectionMode == 0) {
			// An add submit needs both ids non-null; otherwise no request is made.
			if (oldPeopleId != null && recordUserId != null) {
				oldPeopleIds.clear();
				oldPeopleIds.add(oldPeopleId);
				presenter.checkAndSave(selectedMedia, oldPeopleIds, recordUserIds, submitTime, remark, recordUserId, false, new HashMap<>());
			}
        } else {
            // Edit mode sends the record's id together with the existing imageUrls.
            presenter.uploadAndSubmitLocal(selectedMedia, inspectionData.getId(), submitTime, remark, imageUrls);
        }
    }

    @OnClick(R.id.cl_inspection_same_room_people)
    public void cl_inspection_same_room_people(View view) {
    }

    /**
     * Opens the keyboard on the remark and, when it already has text, puts the cursor after the
     * last character so typing appends.
     */
    @OnClick(R.id.cl_inspection_add_desc)
    public void cl_inspection_add_desc(View view) {
        showKeyboard(remarkEdit);
        String descStr = remarkEdit.getText().toString();
        if (!StringUtils.isEmpty(descStr))
            remarkEdit.setSelection(descStr.length());
    }

    /**
     * Hides the soft keyboard before showing the picker; timePicker exists because onCreate always
     * calls initTimePicker.
     */
    @OnClick(R.id.cl_inspection_add_time)
    public void cl_inspection_add_time(View view) {
        hideKeyboard();
        timePicker.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Returns a fixed name whatever ids the screen was opened with.
     */
    @Override
    public String getPageName() {
        return "modifyInspection";
    }
}
