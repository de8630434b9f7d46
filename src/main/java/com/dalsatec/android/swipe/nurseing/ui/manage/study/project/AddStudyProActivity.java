/*
 * Creates or edits a research project made of a name, a list of doctor ids and a list of subject
 * ids. onCreate reads an optional StudyProBean: with one, the screen is in edit mode and the sheet
 * is prefilled; without one, the current user becomes the creator and the first selected doctor.
 * Three sheet rows are inflated with data binding and share one SheetContentObservable whose
 * values are keyed by row id 0 to 2. Tapping row 1 or 2 opens StudyPeoActivity through a result
 * launcher, and the returned id list replaces the selection. Save builds an AddProjectReq and
 * calls add or update depending on whether a project id exists.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.study.project;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.api.ResearchApi;
import app.callback.MaxLengthInputFilter;
import app.callback4.ValueChangeListener;
import callback.ResponseCallback;
import callback.ResultView;
import app.util.StringUtils;
import util.ToastUtils;

import butterknife.BindView;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.manage.study.AddProjectReq;
import com.dalsatec.android.swipe.nurseing.databinding.SheetInputBinding;
import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetContentObservable;
import com.dalsatec.android.swipe.nurseing.entity.sheet.SheetItemBean;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyProBean;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import session.UserManager;

public class AddStudyProActivity extends NewBaseActivity implements ResultView {

    private ActivityResultLauncher doctorPickerLauncher, subjectPickerLauncher;
    private AddProjectReq addProjectReq = new AddProjectReq();

    @BindView(R.id.sheet)
    LinearLayout sheet;

    private List<SheetItemBean> sheetItems = new ArrayList<>();

    /**
     * Row values keyed by sheet item id: 0 holds the project name, and 1 and 2 hold the count text
     * for doctors and subjects, e.g. "3人" for three ids.
     */
    private SheetContentObservable sheetContent = new SheetContentObservable();

    private PickerClickListener pickerListener = new PickerClickListener();

    /**
     * Selected ids sent with the request. They are always ArrayList instances, either the initial
     * value or a getStringArrayListExtra result, and the casts in the launch methods depend on
     * that.
     */
    private List<String> selectedDoctorIds = new ArrayList<>();
    private List<String> selectedSubjectIds = new ArrayList<>();

    private String projectId;
    private String creator;
    /**
     * True when a project was passed in; forwarded to both picker screens.
     */
    private boolean isEdit = false;

    /**
     * Launchers are registered in the constructor because AndroidX requires
     * registerForActivityResult to run before the activity is started.
     */
    public AddStudyProActivity() {
        this.doctorPickerLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        (result) -> this.onDoctorPicked(result));
        this.subjectPickerLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        (result) -> this.onSubjectPicked(result));
    }

    /**
     * Row ids 0 to 2 also serve as the keys into sheetContent and as the ids PickerClickListener
     * switches on.
     */
    @SuppressLint("NewApi")
    private void buildSheetItems() {
        this.sheetItems.add(new SheetItemBean(0, false, "项目名称（不可修改）", "请输入项目名称", "", true));
        this.sheetItems.add(new SheetItemBean(1, false, "选择参与医生", "请选择", "", false));
        this.sheetItems.add(new SheetItemBean(2, false, "选择参与受试者", "请选择", "", false));
    }

    @SuppressLint("NewApi")
    private void renderSheet() {
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        this.sheetItems.stream().forEach(it -> {
            addSheetItemView(container, it);
        });
        sheet.removeAllViews();
        sheet.addView(container);
    }

    private void addSheetItemView(LinearLayout parent, SheetItemBean item) {
        View itemView = View.inflate(this, R.layout.sheet_input, null);
        SheetInputBinding binding = DataBindingUtil.bind(itemView);
        binding.setContent(sheetContent);
        binding.setItem(item);
        binding.setClickHandler(pickerListener);
        // For the name row, a name already present when the row is built (edit mode) disables the
        // input. Either way, input goes through MaxLengthInputFilter(12, this). This depends on
        // onCreate putting the name in before renderSheet runs.
        if (item.getContentType() == 0) {
            String projectName = sheetContent.getBindableValues().get(0);
            if (!StringUtils.isEmpty(projectName)) {
                binding.inputText.setEnabled(false);
            }
            binding.inputText.setFilters(new InputFilter[]{new MaxLengthInputFilter(12, this)});
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        itemView.setLayoutParams(lp);
        parent.addView(itemView);
    }

    /**
     * Applies a picker result only on RESULT_OK; a cancel keeps the old selection. The returned
     * list replaces the selection, and the row shows its size followed by "人", or is left blank
     * when the list is empty.
     */
    private void onDoctorPicked(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            this.selectedDoctorIds = result.getData().getStringArrayListExtra("data");
            String text = "";
            if (!this.selectedDoctorIds.isEmpty()) {
                text = this.selectedDoctorIds.size() + "人";
            }
            this.sheetContent.putBindableValue(1, text);
        }
    }

    /**
     * Same handling as onDoctorPicked, for subjects, writing row 2.
     */
    private void onSubjectPicked(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            this.selectedSubjectIds = result.getData().getStringArrayListExtra("data");
            String text = "";
            if (!this.selectedSubjectIds.isEmpty()) {
                text = this.selectedSubjectIds.size() + "人";
            }
            this.sheetContent.putBindableValue(2, text);
        }
    }

    /**
     * Sends the current doctor selection, the creator id under "recorduserid", a "content" flag
     * set to true and the edit flag.
     */
    private void launchDoctorPicker() {
        Intent intent = new Intent(this, StudyPeoActivity.class);
        intent.putExtra(
                "activity_title", "选择参与医生");
        intent.putStringArrayListExtra(
                "data", (ArrayList<String>) this.selectedDoctorIds);
        intent.putExtra("recorduserid", creator);
        intent.putExtra("content", true);
        intent.putExtra("isEdit", isEdit);
        doctorPickerLauncher.launch(intent);
    }

    /**
     * Unlike the doctor picker, this passes no creator id and no "content" flag.
     */
    private void launchSubjectPicker() {
        Intent intent = new Intent(this, StudyPeoActivity.class);
        intent.putExtra(
                "activity_title",
                "选择参与受试者");
        intent.putStringArrayListExtra(
                "data", (ArrayList<String>) this.selectedSubjectIds);
        intent.putExtra("isEdit", isEdit);
        subjectPickerLauncher.launch(intent);
    }

    @Override
    public void onSaveSuccess(String msg) {
        // Only hides the loading view; leaving the screen happens in onDataSaved.
        hideLoading();
    }

    @Override
    public void onNetworkError(String exception) {
        ToastUtils.showToast("网络异常");
    }

    @Override
    protected void onTitleRightClicked() {
        super.onTitleRightClicked();
        try {
            // The name is the only required field, and empty doctor or subject lists are sent as
            // they are. With no projectId the request goes to the add endpoint, otherwise to
            // update. An exception from either call is printed, and the screen stays open.
            String projectName = sheetContent.getBindableValues().get(0);
            if (StringUtils.isEmpty(projectName)) {
                ToastUtils.showToast("项目名称不能为空");
                return;
            }
            addProjectReq.setId(projectId);
            addProjectReq.setName(projectName);
            addProjectReq.setEmpUserIds(this.selectedDoctorIds);
            addProjectReq.setUserIds(this.selectedSubjectIds);
            if (StringUtils.isEmpty(projectId)) {
                ResearchApi.addResearchProject(
                        addProjectReq.toString(),
                        new ResponseCallback(BaseRsp.class, this));
            } else {
                ResearchApi.updateResearchProject(
                        addProjectReq.toString(),
                        new ResponseCallback(BaseRsp.class, this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataSaved(String invalidVariable, String message) {
        finish();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String title = this.getIntent().getStringExtra("activity_title");
        final StudyProBean project = (StudyProBean) this.getIntent().getSerializableExtra("data");
        initTitleBar(1, title, R.layout.layout_study_title);
        this.titleBarDivider.setVisibility(View.GONE);
        setTitleRightView(View.VISIBLE, false, R.string.save, Color.parseColor("#3E89F6"), true);
        if (project != null) {
            this.isEdit = true;
            this.projectId = project.getId();
            this.creator = project.getCreator();
            this.sheetContent.putBindableValue(0, project.getName());
            // Missing id lists on the project count as empty, so clear and addAll always get a
            // list, and count text is set only for non-empty lists.
            List<String> doctorIds = Optional.ofNullable(project.getEmpUserIds()).orElse(new ArrayList<>());
            this.selectedDoctorIds.clear();
            this.selectedDoctorIds.addAll(doctorIds);
            if (!doctorIds.isEmpty()) {
                this.sheetContent.putBindableValue(1, doctorIds.size() + "人");
            }
            List<String> subjectIds = Optional.ofNullable(project.getUserIds()).orElse(new ArrayList<>());
            this.selectedSubjectIds.clear();
            this.selectedSubjectIds.addAll(subjectIds);
            if (!subjectIds.isEmpty()) {
                this.sheetContent.putBindableValue(2, subjectIds.size() + "人");
            }
        } else {
            // New project: the current user becomes the creator and is preselected as a doctor,
            // but row 1 stays blank until the picker returns; returning two ids, for example,
            // shows "2人".
            this.creator = UserManager.getInstance().getUserId();
            this.selectedDoctorIds.add(this.creator);
        }
        // Rows are built after sheetContent is filled so that addSheetItemView can see the project
        // name.
        this.buildSheetItems();
        this.renderSheet();
    }

    @Override
    public void onMessage(String errCode, String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_study_pro;
    }

    /**
     * Routes row taps by sheet item id; row 0 and any other id do nothing.
     */
    class PickerClickListener extends ValueChangeListener {
        @SuppressLint("NewApi")
        @Override
        public void onValueChanged(int sheetItemBeanId, int index) {
            switch (sheetItemBeanId) {
                case 1:
                    AddStudyProActivity.this.launchDoctorPicker();
                    break;
                case 2:
                    AddStudyProActivity.this.launchSubjectPicker();
                    break;
            }
        }
    }
}
