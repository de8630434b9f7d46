/*
 * Hosts ClinicRecordFragment for adding or editing a treatment record. onCreate reads an int mode
 * and an optional TreatmentRecordData from the extras, sets the page name and title from the mode,
 * then places the fragment, given the record, into main_frame_layout.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.medical;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.TreatmentRecordData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.medical.ClinicRecordFragment;

/*
* 诊疗录入页
* */
public class MedicalRecordsByPeoActivity extends Base1Activity {
    private int mode;
    private TreatmentRecordData treatmentRecord;
    private String pageName;

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.clinic_lay;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry extras, as the bundle is used directly.
        Bundle bundle = getIntent().getExtras();
        mode = bundle.getInt("medical_treatment");
        treatmentRecord = (TreatmentRecordData) bundle.getSerializable("medical_treatment_data");
        if(treatmentRecord!=null) {
            // oldPeopleId is inherited and is set only when a record is passed.
            oldPeopleId=treatmentRecord.getOld_people_id();
        }

        // Mode 0 means add; any other value means edit.
        if (mode == 0) {
            pageName = "treatmentRecordAdd";
            initTitle(1, this.getResources().getString(R.string.add_treatment), 0);
        } else {
            pageName = "treatmentRecordEdit";
            initTitle(1, this.getResources().getString(R.string.edit_treatment), 0);
        }
        titleBarDivider.setVisibility(View.GONE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ClinicRecordFragment clinicRecordFragment=new ClinicRecordFragment();
        // In add mode the record may be null and is passed to the fragment unchanged.
        clinicRecordFragment.setTreatmentRecord(treatmentRecord);
        // replace swaps out any fragment already in the frame.
        transaction.replace(R.id.main_frame_layout,clinicRecordFragment);
        transaction.commit();
    }
}
