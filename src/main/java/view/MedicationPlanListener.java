package view;

import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabMedicine;

import java.util.ArrayList;

/**
 * The medication plan screen: it shows the plan's medicines and reloads them after a change.
 */
public interface MedicationPlanListener {
    void showMedicineList(ArrayList<RehabMedicine> list) throws Exception;

    void reloadData() throws Exception;

    void showLoading() throws Exception;

    void hideLoading() throws Exception;

    void showMessage(String message) throws Exception;
}
