package view;

import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabMedicine;

import java.util.ArrayList;

import app.callback.BaseCallback;

/**
 * The medication plan screen: it shows the plan's medicines and reloads them after a change.
 */
public interface MedicationPlanListener extends BaseCallback {
    void showMedicineList(ArrayList<RehabMedicine> list) throws Exception;

    void reloadData() throws Exception;
}
