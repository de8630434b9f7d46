/*
 * Routes a visit from a seek-medical-advice activity by its "type" extra. Type 1 hands the
 * resident id "userId" to MedicalTreatmentActivity as "oldpeopleid" and closes itself. Any other
 * type, including the default 0, shows ClinicRecordFragment on a new TreatmentRecordData already
 * tied to that resident.
 */
package com.dalsatec.android.swipe.nurseing.ui.manage.medical;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.TreatmentRecordData;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.medical.ClinicRecordFragment;

/**
 * 就医活动记录
 * Opened from a "seek medical advice" activity for one of its residents ("userId"). Type 0 enters
 * a treatment record for that resident; type 1 shows the resident's treatment records.
 */
public class HotelActivityRecordActivity extends Base1Activity {

    /**
     * Starts as the add page's name; onCreate switches it only on the path that forwards to the
     * list.
     */
    private String pageName = "activityTreatmentRecordAdd";

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.clinic_lay;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra("type", 0);
        String userId = getIntent().getStringExtra("userId");
        // The list screen reads the resident from "oldpeopleid", and finish plus return keep the
        // title bar and form from being built for a page that is already closing.
        if (type == 1) {
            pageName = "activityTreatmentRecordList";
            startActivity(new Intent(this, MedicalTreatmentActivity.class).putExtra("oldpeopleid", userId));
            finish();
            return;
        }
        initTitleBar(1, getResources().getString(R.string.add_treatment), 0);
        // The new record carries the resident before the form sees it, so the saved record belongs
        // to that resident.
        TreatmentRecordData record = new TreatmentRecordData();
        record.setOld_people_id(userId);
        ClinicRecordFragment fragment = new ClinicRecordFragment();
        fragment.setTreatmentRecord(record);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_frame_layout, fragment);
        transaction.commit();
    }
}
