/*
 * Form screen that either adds a clinical history record or edits an existing record's
 * description. The int extra "case_information" chooses the mode: 0 adds, and any other value
 * edits. The title bar's submit action sends the text through NurseApi2 with the presenter's
 * addCallBack; both requests carry the description and ids only. In add mode the date row is
 * hidden and shows today's date. In edit mode it shows the record's date and is disabled.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.caseinfomation;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.NurseApi2;
import app.callback.BaseCallback;
import app.callback.MaxLengthInputFilter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import app.presenter5.AddHistoryPresenter;
import app.util.DateUtils;
import app.util.StringUtils;
import util.ToastUtils;
import session.UserManager;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.ClinicalHistoryData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;

import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

public class CaseInformationDataActivity extends Base1Activity implements BaseCallback {

  @BindView(R.id.et_case_desc)
  EditText et_case_desc; // 病例具体内容

  @BindView(R.id.tv_select_time)
  TextView tv_select_time; // 选中的时间

  @BindView(R.id.cl_select_time)
  ConstraintLayout cl_select_time;

  private TimePickerView timePicker;

  private AddHistoryPresenter presenter;

  private String oldPeopleId;
  private String pageName;
  /**
   * Copied from the "case_information" extra in onCreate.
   */
  private int mode = 0; // 0 新增 其他 修改
  /**
   * Read from the intent in edit mode only.
   */
  private int position = 0;

  private ClinicalHistoryData history;

  @Override
  protected int getLayoutId() {
    return R.layout.case_information_data_layout;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = new AddHistoryPresenter(this, this);
    Bundle bundle = getIntent().getExtras();
    // The intent must carry extras. getInt returns 0 for a missing key, which selects add mode.
    mode = bundle.getInt("case_information");
    if (mode == 0) {
      pageName = "clinicalHistoryAdd";
      initViewStubs(1, getResources().getString(R.string.case_information_data),
          R.layout.base_top_submit);
      baseStub.setVisibility(View.GONE);
      // The list screen's add intent carries no "case_information_data", so history is null in add
      // mode.
      history = (ClinicalHistoryData) bundle.getSerializable("case_information_data");
      // The person id goes both to the inherited currentOldPeopleId and to the local oldPeopleId
      // used by the add request.
      currentOldPeopleId = oldPeopleId = bundle.getString("oldpeopleid");
      cl_select_time.setVisibility(View.GONE);
      tv_select_time.setText(DateUtils.formatDate(new Date()));
    } else {
      pageName = "clinicalHistoryEdit";
      initViewStubs(1, getResources().getString(R.string.case_information_data_edit),
          R.layout.base_top_submit);
      baseStub.setVisibility(View.GONE);
      history = (ClinicalHistoryData) bundle.getSerializable("case_information_data");
      position = bundle.getInt("case_information_data_position");
      if (null != history) {
        if (null != history.getDate()) {
          tv_select_time.setText(history.getDate());
        }
        // Disabling the row keeps a tap from opening the picker.
        cl_select_time.setEnabled(false);
        if (null != history.getDetail()) {
          et_case_desc.setText(history.getDetail());
        }
      }
    }
    et_case_desc.setMovementMethod(ScrollingMovementMethod.getInstance());
    // Replaces any other filters with a length cap taken from the INPUT_MAX integer resource.
    et_case_desc.setFilters(new InputFilter[]{
        new MaxLengthInputFilter(getResources().getInteger(R.integer.INPUT_MAX),this )
    });
    initTimePicker();
  }

  @Override
  public String getPageName() {
    return pageName;
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  /** 提交新增或修改的病史 */
  @Override
  protected void onTitleRightClicked() {
    super.onTitleRightClicked();
    String desc = et_case_desc.getText().toString();
    // Only empty text is refused; whitespace-only text passes, since isEmpty checks length.
    if (TextUtils.isEmpty(desc)) {
      ToastUtils.showResToast(R.string.case_information_add_desc);
      return;
    }
    if (mode == 0) {
      try {
        NurseApi2.addClinicalHistory(UserManager.getInstance().getUserId(), oldPeopleId, desc,
            presenter.addCallBack);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      try {
        // In edit mode with a null history, getId throws a NullPointerException. It is caught
        // below and printed, so nothing is sent.
        NurseApi2.modifyClinicalHistory(history.getId(), desc, presenter.addCallBack);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private void initTimePicker() {
    // 设置初始时间，定位控件用
    Calendar now = Calendar.getInstance();
    // Calendar months count from 0, hence the DateUtils month minus 1.
    now.set(DateUtils.getYear(), DateUtils.getMonth() - 1, DateUtils.getDay());
    // 设置时间范围
    Calendar startDate = Calendar.getInstance();
    // Month 0 is January, so the range starts on 1 January 1960 and ends today.
    startDate.set(1960, 0, 1);
    Calendar endDate = Calendar.getInstance();
    endDate.set(DateUtils.getYear(), DateUtils.getMonth() - 1, DateUtils.getDay());
    timePicker =
        new TimePickerBuilder(
                CaseInformationDataActivity.this,
                new OnTimeSelectListener() {
                  @Override
                  public void onTimeSelect(Date date, View v) {
                    // 不能选择晚于当前的时间
                    if (date.compareTo(Calendar.getInstance().getTime()) == 1) {
                      ToastUtils.showToast(
                          getResources().getString(R.string.date_picker_start_time_msg));
                    } else {
                      tv_select_time.setText(DateUtils.formatDate(date));
                    }
                  }
                })
            .setDate(now)
            .setTextColorCenter(getResources().getColor(R.color.colorPrimary))
            .setRangDate(startDate, endDate) // 起始终止年月日设定
            .setContentTextSize(20)
            .setType(
                new boolean[] {true, true, true, false, false, false}) // 只显示年月日
            .setLabel("", "", "", "", "", "")
            .setLineSpacingMultiplier(1.6f)
            .isCenterLabel(false)
            .setSubmitText(getResources().getString(R.string.sure))
            .setCancelText(getResources().getString(R.string.action_cs_query))
            .setSubmitColor(getResources().getColor(R.color.colorPrimary))
            .setCancelColor(getResources().getColor(R.color.colorPrimary))
            .build();
  }

  @OnClick(R.id.cl_select_time)
  public void cl_select_time(View view) {
    // The picker is built once in onCreate, so it is ready before any tap.
    timePicker.show();
  }

  @OnClick(R.id.cl_input_case_desc)
  public void cl_input_case_desc(View view) {
    // Opens the keyboard on the field and puts the cursor after any existing text.
    showKeyboard(et_case_desc);
    String text = et_case_desc.getText().toString();
    if(!StringUtils.isEmpty(text)){
      et_case_desc.setSelection(text.length());
    }
  }
}
