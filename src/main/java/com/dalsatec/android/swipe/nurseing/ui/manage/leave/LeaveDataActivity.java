/*
 * Form screen for creating (mode 0) or editing (mode 1) a leave request for an elderly resident.
 * onCreate reads the mode and a LeaveData from the intent extras, fills the form in edit mode,
 * builds the time and leave-type pickers, and asks NurseApi2 for leave types; LeaveRequester
 * routes the results back through the LeaveListener methods. When no resident is preset, the user
 * picks a building and room and then a person, with addressIndex and roomIndex carrying the first
 * choice into the second lookup in OldPeopleDataManager. onSubmit checks the inputs, copies them
 * into the shared leaveData, sends an insert or update, and registers the pending leave on the
 * presenter's submit callback; the screen closes when onLeaveSubmitted is called.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.leave;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.LeaveListener;
import app.callback.MaxLengthInputFilter;
import app.callback.StringPairCallback;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.SelectAskForLeaveTypeRsp;
import com.dalsatec.android.swipe.nurseing.entity.LeaveData;
import com.dalsatec.android.swipe.nurseing.entity.SelectKinsfolkData;
import com.dalsatec.android.swipe.nurseing.entity.User2;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.ChooseAccompanyActivity;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import app.api.NurseApi2;

import app.util.AppInfoUtil;
import app.util.DateUtils;
import app.util.Logger;
import app.util.StringUtils;
import util.ToastUtils;

import session.OldPeopleDataManager;
import session.UserManager;

import app.presenter5.LeaveRequester;

/**
 * 添加/修改请假信息
 */
public class LeaveDataActivity extends Base1Activity implements LeaveListener, StringPairCallback {
    /**
     * Set to "building#room" by onAddressSelected once the address picker returns.
     */
    @BindView(R.id.whereShow)
    TextView whereLeave; // 显示选择的区域 楼号#房间
    /**
     * Cleared whenever a new building and room are picked, and set to the chosen name in
     * onPeopleSelected.
     */
    @BindView(R.id.whoShow)
    TextView whoLeave; // 显示选择的人
    @BindView(R.id.tv_leave_accompany)
    TextView tv_leave_accompany;
    @BindView(R.id.cl_leave_starttime)
    ConstraintLayout mLeaveStartTime;
    @BindView(R.id.addrShow)
    TextView addrShow;
    @BindView(R.id.cl_leave_peo)
    ConstraintLayout mLeavePeo;
    @BindView(R.id.cl_leave_situation)
    ConstraintLayout mLeaveSituation;
    @BindView(R.id.cl_leave_other_situation)
    ConstraintLayout mLeaveOtherSituation;
    @BindView(R.id.cl_leave_addr)
    ConstraintLayout mLeaveAddr;
    @BindView(R.id.cl_leave_accompany)
    ConstraintLayout mLeaveAccompany;
    @BindView(R.id.cl_leave_other_accompany)
    ConstraintLayout mLeaveOtherAccompany;
    @BindView(R.id.cl_leave_desc)
    ConstraintLayout mLeaveDesc;
    @BindView(R.id.nsv_event)
    NestedScrollView nsv_event;

    // 开始时间选择器与结束时间选择器
    private TimePickerView startTimePicker;
    /**
     * Both pickers use the same listener body and decide which field to update from pickerTarget,
     * not from which picker fired.
     */
    private TimePickerView endTimePicker;

    // 用一个变量区分当前操作的是开始时间还是结束时间
    private int pickerTarget;

    // 开始时间，结束时间
    private Date startTime, endTime;
    // 开始日期、结束日期控件
    @BindView(R.id.tv_leave_starttime)
    TextView tv_leave_starttime;
    @BindView(R.id.tv_leave_endtime)
    TextView tv_leave_endtime;

    // 请假事由控件
    @BindView(R.id.tv_leave_situation)
    TextView tv_leave_situation;
    // 其他情况描述
    @BindView(R.id.et_leave_desc)
    EditText et_leave_desc;

    // 申请事由picker
    private OptionsPickerView leaveCasePicker;

    // 位置picker
    private OptionsPickerView addressPicker;

    // 人picker
    private OptionsPickerView peoplePicker;

    // 页面名
    private String pageName;

    // 模式，是申请或修改
    private int mode = 0;

    /**
     * Position of the edited leave in the caller's list, read from "leave_data_position" in mode 1
     * and left at 0 for a new leave; it is handed to setPendingLeave and comes back in
     * onLeaveSubmitted.
     */
    private int leavePosition = 0;

    // 申请事由
    @BindView(R.id.et_leave_other_situation)
    EditText et_leave_other_situation;

    // 同行人-其他
    @BindView(R.id.et_leave_other_accompany)
    EditText et_leave_other_accompany;

    /**
     * Display names kept index-aligned with leaveTypes, so a picker position chosen from these
     * names is used directly as an index into leaveTypes.
     */
    private ArrayList<String> leaveCaseNames = new ArrayList<>();

    // 陪同人
    private ArrayList<SelectKinsfolkData> kinsfolks = new ArrayList<>();
    /**
     * Replaced by the loaded list in onLeaveTypesLoaded only when that list is non-empty.
     */
    private ArrayList<SelectAskForLeaveTypeRsp.SelectAskForLeaveTypeData> leaveTypes = new ArrayList<>();
    /**
     * Rebuilt from kinsfolks on every submit and then attached to leaveData as its accompanying
     * people.
     */
    private ArrayList<User2> leaveUsers = new ArrayList<>();

    /**
     * Taken from the "leave_data" extra in onCreate; onSubmit writes its fields into this object,
     * so it must be present before a submit.
     */
    private LeaveData leaveData; // 请假对象

    /**
     * 表明当前注册页面的语句
     */
    @Override
    public String getPageName() {
        // Returns "addLeave" or "modifyLeave" as set in onCreate, and null for any other mode.
        return this.pageName;
    }

    /**
     * Stays "0" for a new leave until a leave case is picked; in edit mode it starts as the saved
     * type so an unchanged type is sent back as it was.
     */
    private String typeId = "0"; // 请假的类型id

    /**
     * Created in onCreate; its leaveTypeCallback and leaveSubmitCallback are what the NurseApi2
     * calls report to, and it calls this activity back as the LeaveListener.
     */
    private LeaveRequester presenter;

    /**
     * Checks run in a fixed order and the first failure shows a toast and returns: address (only
     * when that row is visible), resident id, start time (skipped for mode 2), leave case, then
     * the other-situation text. End time and accompanying people are not checked.
     */
    @OnClick(R.id.tv_base_option)
    public void onSubmit() {
        // The address row is only made visible for a new leave with no preset resident;
        // addressIndex below 0 means the address picker has never returned a choice.
        if (mLeaveAddr.getVisibility() == View.VISIBLE && addressIndex < 0) {
            ToastUtils.showToast("请选择" + addrShow.getText());
            return;
        }
        // oldPeopleId comes from the preset LeaveData or from onPeopleSelected, and is reset to ""
        // whenever a new building and room are picked.
        if (StringUtils.isEmpty(oldPeopleId)) {
            ToastUtils.showToast("请选择老人姓名");
            return;
        }
        // 假期开始时间
        String start_time = tv_leave_starttime.getText().toString();

        if (mode != 2 && TextUtils.isEmpty(start_time)) {
            // The toast text is the field's hint followed by a fixed suffix, so the message
            // depends on the hint set in the layout.
            ToastUtils.showToast(tv_leave_starttime.getHint().toString() + "开始时间");
            return;
        }
        // 假期结束时间
        String end_time = tv_leave_endtime.getText().toString();

        // 申请事由
        String leaveCase = tv_leave_situation.getText().toString();
        if (StringUtils.isEmpty(leaveCase)) {
            ToastUtils.showToast(tv_leave_situation.getHint().toString() + getString(R.string.leave_situation));
            return;
        }

        // 申请事由-其他
        String otherSituation = et_leave_other_situation.getText().toString();
        // The free-text reason is required even though a leave case has already been chosen.
        if (StringUtils.isEmpty(otherSituation)) {
            ToastUtils.showToast(et_leave_other_situation.getHint().toString() + "请假事由");
            return;
        }

        // 同行人
        String accompany = tv_leave_accompany.getText().toString();

        // 同行人-其他
        String otherAccompany = et_leave_other_accompany.getText().toString();

        // 其他情况说明
        String desc = et_leave_desc.getText().toString();
        // An empty description is stored as "" so the remark is never left unset by this path.
        if (TextUtils.isEmpty(desc)) {
            desc = "";
        }

        // The shared leaveData is updated in place before the request, and the same object is then
        // passed to setPendingLeave.
        leaveData.setStartTime(start_time);
        leaveData.setEndTime(end_time);
        leaveData.setRemark(desc);
        leaveData.setTypeId(typeId);
        // Each chosen companion becomes a User2 with the same id and name, the reverse of the
        // conversion done in onCreate for edit mode.
        leaveUsers.clear();
        for (int i = 0; i < kinsfolks.size(); i++) {
            User2 user = new User2();
            user.setId(kinsfolks.get(i).getOld_people_id());
            user.setName(kinsfolks.get(i).getName());
            leaveUsers.add(user);
        }
        leaveData.setKinsfolks(leaveUsers);
        // A new leave is inserted for oldPeopleId (preset or picked); any other mode updates the
        // record identified by leaveData's own resident id and leave id.
        if (mode == 0) {
            // 保存
            try {
                NurseApi2.insertAskForLeave(oldPeopleId, leaveData.getTypeId(), leaveData.getStartTime(),
                        leaveData.getEndTime(), otherSituation, leaveData.getKinsfolks(),
                        leaveData.getRemark(), otherAccompany, presenter.leaveSubmitCallback);
            } catch (Exception e) {
                // An exception while issuing the request is only printed; the pending leave below
                // is still registered.
                e.printStackTrace();
            }
            // The submit callback is told the mode, the filled leaveData and the list position so
            // they can be passed on to onLeaveSubmitted when the request completes.
            presenter.leaveSubmitCallback.setPendingLeave(mode, leaveData, leavePosition);
        } else {
            try {
                NurseApi2.updateAskForLeave(leaveData.getOldPeopleId(), leaveData.getTypeId(), leaveData.getStartTime(),
                        leaveData.getEndTime(), otherSituation, leaveData.getKinsfolks(),
                        leaveData.getRemark(), leaveData.getId(), otherAccompany, presenter.leaveSubmitCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same registration as the insert path, so both branches report through
            // onLeaveSubmitted.
            presenter.leaveSubmitCallback.setPendingLeave(mode, leaveData, leavePosition);
        }
    }

    /**
     * addressIndex holds the chosen building and roomIndex the chosen room. Both stay -1 until
     * the address picker returns, which clPeople and onSubmit rely on.
     */
    private int addressIndex = -1, roomIndex = -1;

    /**
     * 选择被请假人
     */
    @SuppressLint("NewApi")
    @OnClick(R.id.cl_leave_addr)
    public void clAddress() {
        // 楼号数据为空时先加载老人数据，否则显示楼号选择器
        List<String> buildingNos = Optional.ofNullable(OldPeopleDataManager.getInstance().getBuildingNos()).orElse(new ArrayList<>());
        // With no building numbers cached, the resident data is fetched with this activity as the
        // callback; otherwise onPairEmpty builds the picker if needed and shows it, and any
        // exception from it is ignored.
        if (buildingNos.isEmpty()) {
            OldPeopleDataManager.getInstance().fetchInspectionRecords(this);
        } else {
            try {
                this.onPairEmpty();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 选择被请假人
     */
    @OnClick(R.id.cl_leave_peo)
    public void clPeople() {
        // Both conditions are needed: peoplePicker exists only after initAddressPicker had data,
        // and it receives its options only inside onAddressSelected.
        if (peoplePicker != null && addressIndex >= 0) {
            peoplePicker.show();
        } else {
            ToastUtils.showToast("请先选择" + addrShow.getText());
        }
    }

    // 选择同行人
    @OnClick(R.id.cl_leave_accompany)
    public void cl_leave_accompany(View v) {
        hideSoftKeyboard();
        // The companion chooser needs the resident id, so a resident must be fixed first.
        if (StringUtils.isEmpty(oldPeopleId)) {
            ToastUtils.showToast("请先选择老人");
        } else {
            Intent intent = new Intent(this, ChooseAccompanyActivity.class);
            intent.putExtra("oldpeopleid", oldPeopleId);
            // The current companions are passed so the chooser can open with them; request code
            // 210 is the one onActivityResult checks.
            intent.putExtra("accompany_data", kinsfolks);
            startActivityForResult(intent, 210);
        }
    }

    private String oldPeopleId;

    // 选择陪同人返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent leaves the current companions and text untouched.
        if (requestCode == 210) { // 选择陪同人
            if (data != null) {
                Bundle bundle = data.getExtras();
                // The old companions are cleared before the result is read, so a result with no
                // usable names leaves none selected.
                kinsfolks.clear();
                tv_leave_accompany.setText("");
                ArrayList<SelectKinsfolkData> accompanyList = (ArrayList<SelectKinsfolkData>) bundle.getSerializable("accompany_data");
                if (accompanyList != null && accompanyList.size() > 0) {
                    // An empty name in the first slot is dropped. Example: names ["", "A", "B"]
                    // become ["A", "B"] and the text reads "A,B"; a single entry [""] returns here
                    // with no companions and blank text.
                    if (accompanyList.size() > 1) {
                        if (accompanyList.get(0).getName().equals("")) {
                            accompanyList.remove(0);
                        }
                    } else if (accompanyList.size() == 1) {
                        if (accompanyList.get(0).getName().equals("")) {
                            return;
                        }
                    }
                    // The returned list itself becomes kinsfolks, which onSubmit later converts to
                    // User2 entries.
                    kinsfolks = accompanyList;
                    if (accompanyList.size() > 0) {
                        int listLength = accompanyList.size();
                        String names = "";
                        for (int i = 0; i < listLength; i++) {
                            if (!"".equals(accompanyList.get(i).getName())) {
                                // A comma follows every non-empty name except the one at the last
                                // index.
                                if (i == listLength - 1) {
                                    names = names + accompanyList.get(i).getName();
                                } else {
                                    names = names + accompanyList.get(i).getName() + ",";
                                }
                            }
                        }
                        tv_leave_accompany.setText(names);
                    }
                }
            }
        }
    }

    // 选择其他情况描述
    @OnClick(R.id.cl_leave_desc)
    public void cl_leave_desc(View v) {
        // Opens the keyboard on the description and moves the cursor after any existing text.
        showSoftKeyboard(et_leave_desc);
        String text = et_leave_desc.getText().toString();
        if (!StringUtils.isEmpty(text)) {
            et_leave_desc.setSelection(text.length());
        }
    }

    // 选择申请事由
    @OnClick(R.id.cl_leave_situation)
    public void cl_leave_situation(View v) {
        // 隐藏软键盘
        hideSoftKeyboard();
        // With no loaded leave types the click does nothing, so the picker never opens empty.
        if (leaveCaseNames != null && leaveCaseNames.size() > 0) {
            hideSoftKeyboard();
            // 为防止为空_为空不显示_picker
            leaveCasePicker.setSelectOptions(0);
            String situation = tv_leave_situation.getText().toString();
            if (!StringUtils.isEmpty(situation)) {
                for (int i = 0; i < leaveCaseNames.size(); i++) {
                    if (situation.equals(leaveCaseNames.get(i))) {
                        leaveCasePicker.setSelectOptions(i);
                        break;
                    }
                }
            }
            // Data is set again just before showing so the picker reflects the latest loaded
            // names.
            leaveCasePicker.setPicker(leaveCaseNames);
            if (leaveCaseNames.isEmpty()) {
                ToastUtils.showToast("请假类型为空");
                return;
            }
            leaveCasePicker.show();
        }
    }

    // 选择申请事由-其他
    @OnClick(R.id.cl_leave_other_situation)
    public void cl_leave_other_situation(View v) {
        // Same keyboard-and-cursor behaviour as the description field, for the other-situation
        // text.
        showSoftKeyboard(et_leave_other_situation);
        String text = et_leave_other_situation.getText().toString();
        if (!StringUtils.isEmpty(text)) {
            et_leave_other_situation.setSelection(text.length());
        }
    }

    // 选择同行人-其他
    @OnClick(R.id.cl_leave_other_accompany)
    public void cl_leave_other_accompany(View v) {
        // Same keyboard-and-cursor behaviour, for the free-text companion field.
        showSoftKeyboard(et_leave_other_accompany);
        String text = et_leave_other_accompany.getText().toString();
        if (!StringUtils.isEmpty(text)) {
            et_leave_other_accompany.setSelection(text.length());
        }
    }

    // 选择开始时间
    @OnClick(R.id.cl_leave_starttime)
    public void cl_leave_starttime(View v) {
        // 0 tells the shared time listener to write the start time; 1 writes the end time.
        pickerTarget = 0;
        hideSoftKeyboard();
        startTimePicker.show();
    }

    // 选择结束时间
    @OnClick(R.id.cl_leave_endtime)
    public void cl_leave_endtime(View v) {
        pickerTarget = 1;
        hideSoftKeyboard();
        endTimePicker.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_data;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because loadLeaveTypes and the input filters rely on the callbacks
        // existing.
        presenter = new LeaveRequester(this, this);
        String orgType = UserManager.getInstance().getOrgType();
        // For "HOME" organisations the address row label switches to the member string; that label
        // is also reused in the address toasts.
        if (!StringUtils.isEmpty(orgType) && orgType.equals("HOME")) {
            addrShow.setText(getResources().getString(R.string.member));
        }
        // 得到上一页面讲过来的数据
        Bundle bundle = getIntent().getExtras();
        // 初始化模式
        mode = bundle.getInt("leave");

        // 新建请假
        if (mode == 0) {
            // New leave: the submit button in the title bar is hidden, and the address and people
            // rows are shown only when the passed LeaveData has no resident id.
            pageName = "addLeave";
            setTitleBar(1, getResources().getString(R.string.input_leave), 0);
            titleRightView.setVisibility(View.GONE);
            leaveData = (LeaveData) bundle.getSerializable("leave_data");
            // 获取老人的姓名绑定
            if (leaveData != null) {
                currentOldPeopleId = leaveData.getOldPeopleId();
                oldPeopleId = leaveData.getOldPeopleId();
                // 如果老人的id为空，则显示选择
                if (StringUtils.isEmpty(oldPeopleId)) {
                    // 老人选择区哪一行不应该影藏
                    mLeaveAddr.setVisibility(View.VISIBLE);
                    mLeavePeo.setVisibility(View.VISIBLE);
                }
            }
        } else if (mode == 1) { // 查看或者修改请假
            // Edit mode: every saved field that is non-empty is copied into its view, and the
            // start and end strings are also parsed into startTime and endTime.
            pageName = "modifyLeave";
            setTitleBar(1, getResources().getString(R.string.input_leave_modify), 0);
            titleRightView.setVisibility(View.GONE);
            leaveData = (LeaveData) bundle.getSerializable("leave_data");
            // Kept so the caller can match the result back to its list entry.
            leavePosition = bundle.getInt("leave_data_position");
            if (leaveData != null) {
                currentOldPeopleId = leaveData.getOldPeopleId();
                oldPeopleId = leaveData.getOldPeopleId();
                if (!StringUtils.isEmpty(leaveData.getStartTime())) {
                    tv_leave_starttime.setText(leaveData.getStartTime());
                }
                if (!StringUtils.isEmpty(leaveData.getEndTime())) {
                    tv_leave_endtime.setText(leaveData.getEndTime());
                    endTime = DateUtils.parseDateTime(leaveData.getEndTime());
                }
                if (!StringUtils.isEmpty(leaveData.getRemark())) {
                    et_leave_desc.setText(leaveData.getRemark());
                }

                if (!StringUtils.isEmpty(leaveData.getStartTime())) {
                    startTime = DateUtils.parseDateTime(leaveData.getStartTime());
                }

                if (!StringUtils.isEmpty(leaveData.getLeaveCase())) {
                    tv_leave_situation.setText(leaveData.getLeaveCase());
                }

                if (!StringUtils.isEmpty(leaveData.getReason())) {
                    et_leave_other_situation.setText(leaveData.getReason());
                }

                if (!StringUtils.isEmpty(leaveData.getAccompany())) {
                    et_leave_other_accompany.setText(leaveData.getAccompany());
                }

                // Saved companions are shown as joined names and converted back to
                // SelectKinsfolkData so the chooser and onSubmit see them.
                ArrayList<User2> accompanyList = leaveData.getKinsfolks();
                if (accompanyList != null && accompanyList.size() > 0) {
                    String names = AppInfoUtil.joinNames(accompanyList);
                    tv_leave_accompany.setText(names);
                    kinsfolks.clear();
                    for (int i = 0; i < accompanyList.size(); i++) {
                        SelectKinsfolkData user = new SelectKinsfolkData();
                        user.setOld_people_id(accompanyList.get(i).getId());
                        user.setName(accompanyList.get(i).getName());
                        kinsfolks.add(user);
                    }
                }
                typeId = leaveData.getTypeId();
            }
        }
        // Order matters: mode and leaveData must be set before the time pickers read them, and
        // leaveCasePicker must exist before loadLeaveTypes can lead to onLeaveTypesLoaded.
        initView();
        initStartTimePicker();
        initEndTimePicker();
        initLeaveCasePicker();
        loadLeaveTypes();
        // Reaching the top of the scroll view calls hideKeyboard.
        nsv_event.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // 解决点击不灵敏重复弹出bug
                    if (scrollY == 0) {
                        // Hides the keyboard each time the scroll view reaches the top.
                        hideKeyboard();
                    }
                });
    }

    private void initView() {
        // Each free-text field scrolls inside itself and is capped by a length read from an
        // integer resource, with this activity passed to the filter.
        et_leave_other_situation.setMovementMethod(ScrollingMovementMethod.getInstance());
        et_leave_other_situation
                .setFilters(new InputFilter[]{
                        new MaxLengthInputFilter(getResources().getInteger(R.integer.number_marker50), LeaveDataActivity.this)});
        et_leave_other_accompany.setMovementMethod(ScrollingMovementMethod.getInstance());
        et_leave_other_accompany
                .setFilters(new InputFilter[]{
                        new MaxLengthInputFilter(getResources().getInteger(R.integer.number_marker200), LeaveDataActivity.this)});
        et_leave_desc.setMovementMethod(ScrollingMovementMethod.getInstance());
        et_leave_desc.setFilters(new InputFilter[]{
                new MaxLengthInputFilter(getResources().getInteger(R.integer.number_marker100), LeaveDataActivity.this)});
    }

    @Override
    public void onLeaveSubmitted(int mode, LeaveData data, int position) {
        // Closes the screen whatever mode, data and position are reported.
        finish();
    }

    /**
     * 初始化开始时间
     */
    private void initStartTimePicker() {
        // A new leave starts the picker at the current date, hour and minute; edit mode parses
        // them from the saved start time. One is subtracted from the month because Calendar months
        // count from 0, so a parsed month of 3 becomes index 2, March.
        Calendar selectedDate = Calendar.getInstance();
        // 将选中的时间设置为前端传过来的上次选中的时间
        if (mode == 0) {
            selectedDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay(),
                    DateUtils.getCurrentHour(), DateUtils.getCurrentMinute());
        } else {
            String start = leaveData.getStartTime();
            selectedDate.set(DateUtils.parseYearOrZero(start), DateUtils.parseMonthField(start) - 1, DateUtils.parseDayOfDateTime(start),
                    DateUtils.parseHour(start), DateUtils.parseMinute(start));
        }

        // 可选的时间范围也可以自己设置
        Calendar startDate = Calendar.getInstance();
        // Selectable range runs from the start of 1960 to the same day ten years after today.
        startDate.set(1960, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(DateUtils.getCurrentYear() + 10, DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay());
        startTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes the picked time both to the Date field and, formatted, to the matching
                // text view.
                if (pickerTarget == 0) {
                    startTime = date;
                    tv_leave_starttime.setText(DateUtils.formatDateTime(date));
                } else {
                    endTime = date;
                    tv_leave_endtime.setText(DateUtils.formatDateTime(date));
                }
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, false}).build();
    }

    /**
     * 初始化结束时间
     */
    private void initEndTimePicker() {
        // A new leave sets only today's date, so hour and minute keep the current time from
        // getInstance; in edit mode a missing end time falls back to today in the same way.
        Calendar selectedDate = Calendar.getInstance();
        // 将选中的时间设置为前端传过来的上次选中的时间
        if (mode == 0) {
            selectedDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay());
        } else {
            String end = leaveData.getEndTime();
            if (!StringUtils.isEmpty(end)) {
                selectedDate.set(DateUtils.parseYearOrZero(end), DateUtils.parseMonthField(end) - 1, DateUtils
                        .parseDayOfDateTime(end), DateUtils.parseHour(end), DateUtils.parseMinute(end));
            } else {
                selectedDate.set(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay());
            }
        }
        // 可选的时间范围也可以自己设置
        Calendar startDate = Calendar.getInstance();
        startDate.set(1960, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(DateUtils.getCurrentYear() + 10, DateUtils.getCurrentMonth() - 1, DateUtils.getCurrentDay());
        // Built with the same range and fields as the start picker; only its initial date differs.
        endTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (pickerTarget == 0) {
                    startTime = date;
                    tv_leave_starttime.setText(DateUtils.formatDateTime(date));
                } else {
                    endTime = date;
                    tv_leave_endtime.setText(DateUtils.formatDateTime(date));
                }
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, false}).build();
    }

    /**
     * 初始化请假场景选择器
     */
    public void initLeaveCasePicker() {
        //条件选择器初始化
        leaveCasePicker = new OptionsPickerBuilder(this, this::onLeaveCaseSelected).build();
        /** 此处是用数组数据填充选择器 */
        leaveCasePicker.setPicker(leaveCaseNames);
    }

    /**
     * 加载请假类型
     */
    private void loadLeaveTypes() {
        try {
            // The leave types arrive through presenter.leaveTypeCallback and end up in
            // onLeaveTypesLoaded; a failure while issuing the request is only printed.
            Logger.logInfo("selectAskForLeaveType");
            //加载请假类型
            NurseApi2.selectAskForLeavetype(presenter.leaveTypeCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化选择楼栋，房间，人
     */
    public void initAddressPicker(List<String> buildingNoS, ArrayList<ArrayList<String>> roonNoS, ArrayList<ArrayList<ArrayList<String>>> userName) {
        // If any of the three lists is empty neither picker is built and both stay null.
        if (!buildingNoS.isEmpty() && !roonNoS.isEmpty() && !userName.isEmpty()) {
            //条件选择器初始化
            addressPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) ->
                    onAddressSelected(buildingNoS, roonNoS, userName, options1, option2, options3, v))
                    .build();//把数据填充给对应控件

            // Only two levels are given to the address picker, buildings and the rooms of each
            // building; the names are kept for onAddressSelected.
            addressPicker.setPicker(buildingNoS, roonNoS);
            //人选择器初始化     暂时初始化一下,防止后面地址选择人未做操作
            peoplePicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) ->
                    onPeopleSelected(options1, option2, options3, v))
                    .build();
        }
    }

    private void onAddressSelected(List<String> buildingNoS, ArrayList<ArrayList<String>> roonNoS, ArrayList<ArrayList<ArrayList<String>>> userName,
                                   int options1, int options2, int options3, View v) {
        // The room position is kept in roomIndex. onPeopleSelected combines it with addressIndex
        // to find the person.
        addressIndex = options1;
        roomIndex = options2;
        // Example: options1 = 1 and options2 = 0 read buildingNoS[1] and roonNoS[1][0] and show
        // them joined by "#".
        String buildNo = buildingNoS.get(options1);
        String roomNo = roonNoS.get(options1).get(options2);
        whereLeave.setText(buildNo + "#" + roomNo);
        //清空值可以显示提示
        oldPeopleId = "";
        whoLeave.setText("");
        //重新设置人数据  防止只选择楼层和房间后没选择人姓名
        peoplePicker.setPicker(userName.get(options1).get(options2));
    }

    private void onPeopleSelected(int options1, int options2, int options3, View v) {
        // The building, room and person positions together index the resident in
        // OldPeopleDataManager.
        oldPeopleId = OldPeopleDataManager.getInstance().getUserIdAt(addressIndex, roomIndex, options1);
        String peopleName = OldPeopleDataManager.getInstance().getUserName(addressIndex, roomIndex, options1);
        //选择器选中人
        whoLeave.setText(peopleName);
    }

    private void onLeaveCaseSelected(int options1, int options2, int options3,
                                     View v) {
        // The same position indexes leaveTypes and leaveCaseNames, which holds only while both
        // come from the same loaded list.
        typeId = leaveTypes.get(options1).getId();
        tv_leave_situation.setText(leaveCaseNames.get(options1));
    }

    @Override
    public void onLeaveTypesLoaded(ArrayList<SelectAskForLeaveTypeRsp.SelectAskForLeaveTypeData> types) {
        // Names are cleared even when nothing loads, which keeps cl_leave_situation from opening
        // the picker.
        leaveCaseNames.clear();
        if (types != null && types.size() > 0) {
            this.leaveTypes = types;
            for (int i = 0; i < types.size(); i++) {
                leaveCaseNames.add(types.get(i).getLeaveCase());
            }
        }
        /** 此处是用数组数据填充选择器 */
        leaveCasePicker.setPicker(leaveCaseNames);
    }

    @Override
    public void onKinsfolkLoaded(ArrayList<SelectKinsfolkData> kinsfolks) {
        // The old list is emptied and then replaced by the given list.
        this.kinsfolks.clear();
        this.kinsfolks = kinsfolks;
    }

    /**
     * Intentionally empty; key/value results are not used by this screen.
     */
    @Override
    @Deprecated
    public void onPairLoaded(String key, String value) throws Exception {
    }

    @Override
    public void onPairEmpty() throws Exception {
        // The address picker is built once from the manager's current lists and reused on every
        // later click.
        if (addressPicker == null) {
            initAddressPicker(OldPeopleDataManager.getInstance().getBuildingNos(), OldPeopleDataManager.getInstance().getRoomNos(),
                    OldPeopleDataManager.getInstance().getUserNames());
        }
        addressPicker.show();
    }
}
