/*
 * Edits one treatment record made of a date, a department, a free-text remark that tappable labels
 * can extend, and a record text. initAfterViews creates three presenters, fills the fields from
 * treatmentRecord when one was set, builds the date picker and asks for departments and labels.
 * The callbacks onDepartmentsLoaded and onLabelsLoaded then build the department picker and the
 * label chips. Submit checks the date, departmentId and record text, then sends either a
 * new-record or an update request depending on whether the record has an id. onSuccess shows the
 * server message and closes the hosting activity.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.medical;

import app.hospital.HospLabelView;

import android.annotation.SuppressLint;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.hospital.ClinicRecordChangeReq;
import com.dalsatec.android.swipe.nurseing.entity.Selection;
import com.dalsatec.android.swipe.nurseing.entity.TreatmentRecordData;
import com.dalsatec.android.swipe.nurseing.entity.hospital.HospDepartMent;
import com.dalsatec.android.swipe.nurseing.entity.hospital.HospitalLabelBean;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.dalsatec.android.swipe.nurseing.view.CheckTipsGroupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import app.common.date.DateUtils;
import app.presenter4.ApiRequestPresenter;
import app.presenter4.HospDepartmentPresenter;
import app.presenter4.HospLabelPresenter;
import app.util.StringUtils;
import util.ToastUtils;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import app.record.HospDepartmentView;

import callback.ResultView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

/**
 * 诊治档案
 */

public class ClinicRecordFragment extends BaseFragment implements ResultView, HospDepartmentView, HospLabelView {
    @BindView(R.id.cv_record)
    CheckTipsGroupView checkTipGroupView;
    @BindView(R.id.tv_date)
    TextView dateTv;
    @BindView(R.id.tv_clinic)
    TextView clinicTv;
    @BindView(R.id.et_clinic_remark)
    EditText remarkEt;
    @BindView(R.id.et_clinic_record)
    EditText recordEt;

    private ApiRequestPresenter clinicPresenter;
    private HospDepartmentPresenter departmentPresenter;
    private HospLabelPresenter labelPresenter;
    private TreatmentRecordData treatmentRecord;
    private TimePickerView dateDialog;
    private OptionsPickerView departmentDialog;
    /**
     * Null until the first department load returns, and showDepartment uses that null to choose
     * between loading and showing the picker.
     */
    private List<HospDepartMent> departments;
    /**
     * executor comes only from setExecutor and is sent as-is with each submit; departmentId comes
     * from the record or the picker, and submit refuses to send while it is empty.
     */
    private String executor, departmentId;
    /**
     * Becomes true when the user taps the department field and never resets, so this load and
     * every later one opens the picker as soon as it arrives.
     */
    private boolean departmentRequested = false;
    /**
     * Label values whose chips start out selected when labels load.
     */
    private ArrayList<String> selectedLabels = new ArrayList<>();
    /**
     * Chip models rebuilt on each label load and reused to redraw the chips after every tap.
     */
    private ArrayList<Selection> labelItems = new ArrayList<>();

    @OnClick(R.id.tv_date)
    public void onClickDate(){
        // Hides the soft keyboard first so it does not stay open over the picker.
        dismissActivityDialog();
        dateDialog.show();
    }

    private void dismissActivityDialog() {
        // Any activity that is not a BaseActivity is cast to NewBaseActivity, so the host must be
        // one of the two.
        if(getActivity() instanceof BaseActivity){
            ((BaseActivity)getActivity()).hideSoftInput();
        }else{
            ((NewBaseActivity)getActivity()).hideKeyboard();
        }
    }

    @OnClick(R.id.tv_clinic)
    public void showDepartment(){
        dismissActivityDialog();
        departmentRequested = true;
        // When the list has not arrived yet it is requested; because departmentRequested is now
        // true, onDepartmentsLoaded opens the picker once the data comes back.
        if(departments == null){
            departmentPresenter.loadDepartments();
        }else{
            departmentDialog.show();
        }
    }

    /**
     * Handles a tap on a label chip: the label is marked selected and appended to the remark,
     * comma-separated. Example: remark "A", tap "B" gives "A,B". A label already present as an
     * entry is not added again, so with remark "A,B" a tap on "A" changes nothing.
     */
    private class TipSelectListener implements CheckTipsGroupView.OnCheckTipClickListener {

        @Override
        public void onTipClick(int position) {
            List<Selection> selectionList = checkTipGroupView.getCheckTips();
            // Ignores the tap when no chip list is set or the chip at that position is null.
            if (selectionList == null || selectionList.get(position) == null) {
                return;
            }
            selectionList.get(position).setSelected(true);
            String label = remarkEt.getText().toString();
            // An empty remark takes the label alone, with no leading comma.
            if (label.equals("")) {
                remarkEt.setText(selectionList.get(position).getLabel());
            } else if (!Arrays.asList(label.split(",")).contains(selectionList.get(position).getLabel())) {
                remarkEt.setText(label + "," + selectionList.get(position).getLabel());
            }
            // Chips are cleared and redrawn from labelItems with a fresh listener; nothing is
            // drawn when no labels have loaded.
            checkTipGroupView.removeAllViews();
            if (labelItems.size() > 0) {
                checkTipGroupView.setCheckTips(labelItems, new TipSelectListener());
            }
        }
    }

    @Override
    protected void initContentView(View view) {
        super.initContentView(view);
        //诊治档案
        remarkEt.setMovementMethod(new ScrollingMovementMethod());
        recordEt.setMovementMethod(new ScrollingMovementMethod());
        //处理ScrollView嵌套EditText：Edittext滑不动
        recordEt.setOnTouchListener((v, event) -> {
            // The parent gets the gesture back on a down event while the text cannot scroll
            // further down, or on an up event while it cannot scroll further up; otherwise the
            // parent is told not to intercept, so the text itself scrolls. Returning false lets
            // the EditText still handle the event.
            if ((!recordEt.canScrollVertically(1) && event.getAction() == MotionEvent.ACTION_DOWN)
                    || (!recordEt.canScrollVertically(-1) && event.getAction() == MotionEvent.ACTION_UP)) {
                v.getParent().requestDisallowInterceptTouchEvent(false); // 把处理事件,传递给父控件
            } else {
                v.getParent().requestDisallowInterceptTouchEvent(true); // 拦截事件
            }
            return false;
        });
        // Same hand-off rule for the remark field.
        remarkEt.setOnTouchListener((v, event) -> {
            if ((!remarkEt.canScrollVertically(1) && event.getAction() == MotionEvent.ACTION_DOWN)
                    || (!remarkEt.canScrollVertically(-1) && event.getAction() == MotionEvent.ACTION_UP)) {
                v.getParent().requestDisallowInterceptTouchEvent(false); // 把处理事件,传递给父控件
            } else {
                v.getParent().requestDisallowInterceptTouchEvent(true); // 拦截事件
            }
            return false;
        });
    }

    @Override
    protected void initAfterViews() {
        super.initAfterViews();
        clinicPresenter = new ApiRequestPresenter(this, getContext());
        departmentPresenter = new HospDepartmentPresenter(this, getContext());
        labelPresenter = new HospLabelPresenter(this, getContext());
        // Stays null when no record was set, so the date picker opens at today.
        String currDate = null;
        if (treatmentRecord != null) {
            dateTv.setText(treatmentRecord.getDatetime());
            clinicTv.setText(treatmentRecord.getDepartment());
            remarkEt.setText(treatmentRecord.getDetail());
            recordEt.setText(treatmentRecord.getDescription());
            departmentId = treatmentRecord.getDepartmentId();
            currDate = treatmentRecord.getDatetime();
        }
        // The date picker is built before any tap, because onClickDate shows dateDialog without
        // checking it.
        showDatePicker(currDate);
        // Departments load early so the picker is ready; departmentRequested is still false here,
        // so the picker does not pop up by itself.
        departmentPresenter.loadDepartments();
        labelPresenter.loadHospitalLabels();
    }

    @OnClick(R.id.btn_submit)
    public void onClickSubmit() {
        String date = dateTv.getText().toString().trim();
        String remark = remarkEt.getText().toString().trim();
        String record = recordEt.getText().toString().trim();
        // Checks run in the order date, department, record; the first failure shows that field's
        // hint as a toast and stops. The remark may be empty.
        if (StringUtils.isEmpty(date)) {
            ToastUtils.showToast(dateTv.getHint().toString());
            return;
        }

        if (StringUtils.isEmpty(departmentId)) {
            ToastUtils.showToast(clinicTv.getHint().toString());
            return;
        }

        if (StringUtils.isEmpty(record)) {
            ToastUtils.showToast(recordEt.getHint().toString());
            return;
        }

        // An empty id means a new record, sent with a null id through fetchData; otherwise the
        // existing id goes through postData. treatmentRecord is dereferenced here, so it must have
        // been set.
        if (StringUtils.isEmpty(treatmentRecord.getId())) {
            hideLoading();
            clinicPresenter.fetchData(new ClinicRecordChangeReq(null, departmentId, treatmentRecord.getOld_people_id(), date, remark, executor, record).toString());
        } else {
            hideLoading();
            clinicPresenter.postData(new ClinicRecordChangeReq(treatmentRecord.getId(), departmentId, treatmentRecord.getOld_people_id(), date, remark, executor, record).toString());
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_clinic_record;
    }

    /**
     * Allowed range is 1 Jan 2018 (Calendar months start at 0) up to now. The start date is the
     * record's date parsed as yyyy-MM-dd, or today, and only year, month and day columns are
     * shown. Each call replaces dateDialog.
     */
    private void showDatePicker(String currDate) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(2018, 0, 1);
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        if (!StringUtils.isEmpty(currDate)) {
            selectedDate.setTime(DateUtils.parseDate(currDate, "yyyy-MM-dd"));
        }
        dateDialog = new TimePickerBuilder(getContext(), (date, v) -> onDatePicked(date)).setRangDate(startDate, endDate)
                .setDate(selectedDate).setType(new boolean[]{true, true, true, false, false, false}).build();
    }

    @SuppressLint("NewApi")
    @Override
    public void onDepartmentsLoaded(List<HospDepartMent> departments) {
        this.departments = departments;
        // A null list becomes empty, and the names keep the order of departments, so a picker
        // index points at the same entry in both lists.
        List<String> options = Optional.ofNullable(departments).orElseGet(() -> new ArrayList<>()).stream().
                map(HospDepartMent::getName).collect(Collectors.toList());
        (departmentDialog = new OptionsPickerBuilder(getActivity(), (option1, option2, option3, v) -> onDepartmentSelected(options, option1, option2, option3, v))
                .setSelectOptions(findOptionIndex(clinicTv, options)).build()).setPicker(options);
        // Opens the picker only after the user has tapped the department field.
        if (departmentRequested) {
            departmentDialog.show();
        }
    }

    @Override
    public void onRequestStart(String data) {

    }

    private void onDepartmentSelected(List<String> options, int option1, int option2, int option3, View v) {
        // option1 indexes departments and options alike, because options was mapped from
        // departments in the same order.
        departmentId = departments.get(option1).getId();
        clinicTv.setText(options.get(option1));
    }

    private void onDatePicked(Date date) {
        // Uses the same yyyy-MM-dd pattern that showDatePicker parses back.
        dateTv.setText(DateUtils.formatDate(date, "yyyy-MM-dd"));
    }

    @Override
    public void onFailure(String data, String e) {
        ToastUtils.showToast(e);
    }

    @Override
    public void onNetworkError(String data) {
        ToastUtils.showToast("网络异常");
    }

    @Override
    public void onSuccess(String requestId, String message) {
        ToastUtils.showToast(message);
        // Any success ends editing by closing the hosting activity.
        getActivity().finish();
    }

    public void setExecutor(String executor) {
        this.executor = executor;
    }

    public void setTreatmentRecord(TreatmentRecordData record) {
        // Only stores the record; the views are filled in initAfterViews, so this must be called
        // before that runs.
        treatmentRecord = record;
    }

    /**
     * Fills views that are already bound and rebuilds the date picker. With a null record the
     * views and departmentId stay unchanged and the picker opens at today.
     */
    public void bindTreatmentRecord(TreatmentRecordData record) {
        treatmentRecord = record;
        String currDate = null;
        if (treatmentRecord != null) {
            dateTv.setText(treatmentRecord.getDatetime());
            clinicTv.setText(treatmentRecord.getDepartment());
            remarkEt.setText(treatmentRecord.getDetail());
            recordEt.setText(treatmentRecord.getDescription());
            departmentId = treatmentRecord.getDepartmentId();
            currDate = treatmentRecord.getDatetime();
        }
        showDatePicker(currDate);
    }

    @Override
    @SuppressLint("NewApi")
    public void onLabelsLoaded(List<HospitalLabelBean> labels) {
        // A null list is treated as empty, which hides the chip view below.
        labels = Optional.ofNullable(labels).orElseGet(() -> new ArrayList<>());
        if (labels!= null) {
            labelItems.clear();
            for (int i = 0; i < labels.size(); i++) {
                HospitalLabelBean item = labels.get(i);
                // Null entries are skipped, so chip positions may differ from list positions.
                if (item != null) {
                    Selection selection = new Selection();
                    selection.setLabel("" + item.getValue());
                    selection.setSelected(false);
                    // A label listed in selectedLabels starts with its chip selected.
                    if (selectedLabels.contains("" + item.getValue())) {
                        selection.setSelected(true);
                    }
                    labelItems.add(selection);
                }
            }
            // Chips are set only when at least one entry was non-null.
            if (labelItems.size() > 0) {
                checkTipGroupView.setCheckTips(labelItems, new TipSelectListener());
            }
        }
        // Visibility follows the size of the loaded list, with null entries counted.
        if (labels != null && !labels.isEmpty()) {
            checkTipGroupView.setVisibility(View.VISIBLE);
        } else {
            checkTipGroupView.setVisibility(View.GONE);
        }
    }
}
