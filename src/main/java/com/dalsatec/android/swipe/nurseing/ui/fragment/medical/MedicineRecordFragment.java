/*
 * Lists dispensing records for one patient and lets the user add, submit and delete them. A child
 * list fragment driven by MedicineRecordBiz shows the rows, and new entries come from manual
 * entry, a barcode scan or a keyword search. Each of those paths ends in MedicalAddActivity, whose
 * result is added as a row. Submit sends only rows with an empty id, and a successful submit
 * closes the activity. A saved row is removed in onSuccess after a delete request, using
 * removePosition; an unsaved row is removed at once.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.medical;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorlerex.activity.BaseActivity;
import com.lorlerex.activity.fragment.BaseFragment;
import com.lorlerex.network.RealBaseReq;
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.biz.medical.MedicineRecordBiz;
import com.dalsatec.android.swipe.nurseing.data.IdReq;
import com.dalsatec.android.swipe.nurseing.data.hospital.MedicalListReq;
import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicalInfo;
import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicalShowBean;
import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicineRecordBean;
import com.dalsatec.android.swipe.nurseing.ui.manage.medical.MedicalAddActivity;
import com.dalsatec.android.swipe.nurseing.ui.qrcode.NewScanQRCodeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import app.presenter4.MedicalInfoPresenter;
import util.ToastUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import selvelin.request.SelveLinDeleteRequest;
import selvelin.request.SelveLinFetchRequest;

import com.bigkoo.pickerview.view.OptionsPickerView;

import medicine.MedicineListView;
import medicine.MedicineView;

import callback.ResultView;

import app.util.StringUtils;

/**
 * 配药记录
 */

public class MedicineRecordFragment extends BaseFragment implements MedicineView, MedicineListView, ResultView {

    /**
     * Created in initContentView; every list operation here goes through it.
     */
    private MedicineRecordBiz medicineRecordBiz;
    private SelveLinFetchRequest medicineRecordPresenter;
    private SelveLinDeleteRequest deletePresenter;
    private MedicalInfoPresenter medicalPresenter;
    private String patientId;
    private String hospitalId;
    @BindView(R.id.cl_medical_bottom)
    ConstraintLayout bottomBts;


    private List<MedicalInfo> medicalInfos;
    private OptionsPickerView medicineNamePicker;
    //删除的medicineInfo的position
    private int removePosition;
    //启动界面返回的监听
    private ActivityResultLauncher<Intent> addLauncher, scanLauncher;


    /**
     * Both launchers are registered in the constructor because registerForActivityResult must be
     * called before the fragment is created.
     */
    public MedicineRecordFragment() {
        addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAddResult);
        scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onScanResult);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_record_medicine;
    }

    @Override
    protected void initContentView(View view) {
        super.initContentView(view);
        // Puts the list fragment into the container, giving it the biz object as presenter with
        // this fragment as the callback view.
        RecycleAutoEmptyViewFragment fragment = new RecycleAutoEmptyViewFragment();
        fragment.setPresenter(medicineRecordBiz = new MedicineRecordBiz(fragment, getActivity(), this));
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.container, fragment);
        ft.commit();

        // The presenters report back to this fragment through its view and result interfaces.
        medicalPresenter = new MedicalInfoPresenter(this, getContext());
        medicineRecordPresenter = new SelveLinFetchRequest(this, getContext());
        deletePresenter = new SelveLinDeleteRequest(this, getContext());
        createMedicinePicker();
    }

    @SuppressLint("NewApi")
    public void showRecords(List<MedicineRecordBean> medicineRecords) {
        // A null list becomes empty and each record is converted with toShowBean before the
        // adapter's rows are replaced.
        List<MedicineRecordBean> careBeans = Optional.ofNullable(medicineRecords).orElseGet(() -> new ArrayList<>());
        List<MedicalShowBean> showBeans = Optional.ofNullable(careBeans.stream().map(MedicineRecordFragment::toShowBean)
                .collect(Collectors.toList())).orElseGet(() -> new ArrayList<>());
        medicineRecordBiz.setRecords(showBeans);
    }

    @OnClick(R.id.tv_to_input)
    @Override
    public void toInput() {
        Intent intent = new Intent(getActivity(), MedicalAddActivity.class);
        // The add screen's result is handled in onAddResult.
        addLauncher.launch(intent);
    }

    @OnClick(R.id.tv_to_scan_medical)
    @Override
    public void toScan() {
        Intent intent = new Intent(getActivity(), NewScanQRCodeActivity.class)
                .putExtra("type_key", "scan_medical");
        // The scan result is handled by onScanResult, which passes it on to the add screen.
        scanLauncher.launch(intent);
    }

    @OnClick(R.id.tv_to_input_keys)
    @Override
    public void toInputKey() {
        ((BaseActivity) getActivity()).showAnyWhereDialog(getContext(), Gravity.BOTTOM, R.layout.dialog_edit, (v, d) -> showKeywordDialog(v, d));
    }

    @Override
    @SuppressLint("NewApi")
    public void showMedicalInfos(List<MedicalInfo> medicalInfos) {
        // The list is kept for onMedicinePicked. With no match a dialog offers manual entry, with
        // one match the add screen opens on it at once, and with several matches a picker of names
        // is shown.
        this.medicalInfos = medicalInfos;
        if (medicalInfos.isEmpty()) {
            ((BaseActivity) getActivity()).showAnyWhereDialog(getContext(), Gravity.CENTER, R.layout.dialog_hospital_sync, (v, d) -> showNotFoundDialog(v, d));
        } else {
            if (medicalInfos.size() == 1) {
                MedicalInfo info = this.medicalInfos.get(0);
                Intent intent = new Intent(getActivity(), MedicalAddActivity.class).putExtra("data", info);
                addLauncher.launch(intent);
                return;
            }
            List<String> options = medicalInfos.stream().map(MedicalInfo::getName).collect(Collectors.toList());
            medicineNamePicker.setPicker(options);
            medicineNamePicker.show();
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // true hides the bottom buttons. onSuccess and confirmDelete pass whether the list is
        // empty, so removing the last row hides them.
        bottomBts.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn_submit)
    @SuppressLint("NewApi")
    public void submit() {
        //只提交id为空的未保存信息
        List<MedicalShowBean> showBeans = ((List<MedicalShowBean>) medicineRecordBiz.getAdapter().getData()).stream()
                .filter(MedicineRecordFragment::hasMedicineId).collect(Collectors.toList());
        List<MedicineRecordBean> recordBeans = showBeans.stream().map(this::toRecordBean)
                .collect(Collectors.toList());
        if (recordBeans.isEmpty()) {
            ToastUtils.showToast("未录入新的药品");
            return;
        }
        // All new rows go to the server in a single request.
        RealBaseReq req = new MedicalListReq(recordBeans);
        medicineRecordPresenter.fetchSelveLin(req.toString());
    }

    /**
     * 初始化药品的选择框
     */
    private void createMedicinePicker() {
        // The picker's cancel button is labelled with R.string.clear.
        medicineNamePicker = new OptionsPickerBuilder(getContext(), this::onMedicinePicked)
                .setCancelText(getResources().getString(R.string.clear)).setSubmitText(getResources().getString(R.string.ok))
                .build();
    }

    private void onMedicinePicked(int option1, int option2, int option3, View v) {
        // option1 indexes medicalInfos, because the picker names were mapped from it in the same
        // order.
        MedicalInfo info = medicalInfos.get(option1);
        Intent intent = new Intent(getActivity(), MedicalAddActivity.class).putExtra("data", info);
        addLauncher.launch(intent);
    }

    private void onAddResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Only an OK result adds a row, and its "data" extra must hold a MedicalShowBean.
            MedicalShowBean data = (MedicalShowBean) result.getData().getSerializableExtra("data");
            medicineRecordBiz.addRecord(data);
        }
    }

    private void onScanResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Forwards the scanned data and code so the add screen opens prefilled.
            Intent intent = new Intent(getActivity(), MedicalAddActivity.class)
                    .putExtra("data", result.getData().getSerializableExtra("data"))
                    .putExtra("code", result.getData().getStringExtra("code"));
            addLauncher.launch(intent);
        }
    }

    private void showNotFoundDialog(View v, Dialog d) {
        ((TextView) v.findViewById(R.id.dialog_content)).setText("未找到该药品，请手动录入");
        ((TextView) v.findViewById(R.id.right)).setText("手动录入");
        v.findViewById(R.id.left).setOnClickListener((view) -> ((BaseActivity) getActivity()).closeAnyWhereDialag());
        v.findViewById(R.id.right).setOnClickListener(view -> {
            ((BaseActivity) getActivity()).closeAnyWhereDialag();
            toInput();
        });
    }

    private void showKeywordDialog(View v, Dialog d) {
        // An empty keyword shows the hint as a toast and keeps the dialog open; otherwise the
        // dialog closes and the search result arrives in showMedicalInfos.
        d.setCanceledOnTouchOutside(true);
        ((EditText) v.findViewById(R.id.dialog_content)).setHint("请输入关键字");
        v.findViewById(R.id.left).setOnClickListener((view) -> ((BaseActivity) getActivity()).closeAnyWhereDialag());
        v.findViewById(R.id.right).setOnClickListener(view -> {
            String kw = ((EditText) v.findViewById(R.id.dialog_content)).getText().toString().trim();
            if (StringUtils.isEmpty(kw)) {
                ToastUtils.showToast(((EditText) v.findViewById(R.id.dialog_content)).getHint().toString());
            } else {
                ((BaseActivity) getActivity()).closeAnyWhereDialag();
                medicalPresenter.searchMedicalInfo(kw);
            }
        });
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    @Override
    public void onFailure(String requestId, String e) {
        ToastUtils.showToast(e);
    }

    @Override
    public void onNetworkError(String e) {
        ToastUtils.showToast("网络异常");
    }

    @Override
    public void onSuccess(String requestId, String message) {
        ToastUtils.showToast(message);
        // The "delete" request id marks a delete result and removes the row remembered in
        // removePosition. Any other success ends the screen.
        if (requestId != null && "delete".equals(requestId)) {
            try {
                medicineRecordBiz.getAdapter().removeAt(removePosition);
                medicineRecordBiz.getAdapter().notifyItemRemoved(removePosition);
                setLoading(medicineRecordBiz.getAdapter().getData().isEmpty());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onRequestStart(String data) {

    }

    private static MedicalShowBean toShowBean(MedicineRecordBean record) {
        // An empty dayTimes leaves the dose text empty; otherwise dayTimes "3" with dose "2片"
        // gives "3天/2片".
        MedicalShowBean showBean=new MedicalShowBean( record.getId(), record.getMedicineName(), record.getSpecs(),
                StringUtils.isEmpty(record.getDayTimes()) ? "" : record.getDayTimes() + "天/" + record.getDose(),
                record.getExpirationDate(), record.getNextDate(), record.getBarcode(), record.getImages());
        return showBean;
    }

    private static boolean hasMedicineId(MedicalShowBean info) {
        // Returns true when the id is empty, which marks an unsaved row.
        return StringUtils.isEmpty(info.getId());
    }

    private MedicineRecordBean toRecordBean(MedicalShowBean info) {
        // Each submitted record carries the current patientId and hospitalId.
        return new MedicineRecordBean(info, patientId, hospitalId);
    }

    @Override
    public void onMedicineSelected(int position, MedicalShowBean info) {
        ((BaseActivity) getActivity()).closeAnyWhereDialag();
        ((BaseActivity) getActivity()).showAnyWhereDialog(getContext(), Gravity.CENTER, R.layout.dialog_hospital_sync, (v, d) -> showDeleteDialog(info, position, v, d));
    }

    private void showDeleteDialog(MedicalShowBean info, int position, View v, Dialog d) {
        ((TextView) v.findViewById(R.id.dialog_content)).setText("是否删除该配药记录？");
        v.findViewById(R.id.left).setOnClickListener((view) -> dismissDialog(view));
        v.findViewById(R.id.right).setOnClickListener((view) -> confirmDelete(info, position, view));
    }

    private void confirmDelete(MedicalShowBean info, int position, View view) {
        ((BaseActivity) getActivity()).closeAnyWhereDialag();
        if (StringUtils.isEmpty(info.getId())) {
            // An unsaved row is removed locally. When it sits above the row awaiting a server
            // delete, removePosition moves down by one; for example, pending row 4 and local row 2
            // leave the pending row at 3.
            if (position < removePosition) removePosition--;
            medicineRecordBiz.getAdapter().removeAt(position);
            medicineRecordBiz.getAdapter().notifyItemRemoved(position);
            setLoading(medicineRecordBiz.getAdapter().getData().isEmpty());
        } else {
            // A saved row stays in the list until the server confirms, and onSuccess then removes
            // it at this position.
            removePosition = position;
            deletePresenter.deleteSelveLin(new IdReq(info.getId()).toString());
        }
    }

    private void dismissDialog(View view) {
        ((BaseActivity) getActivity()).closeAnyWhereDialag();
    }

}
