/*
 * View contract, also a LoadCallback, that is handed the list of MedicalInfo to show.
 */
package medicine;

import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicalInfo;

import java.util.List;

import app.loading.LoadCallback;

public interface MedicineListView extends LoadCallback {
    void showMedicalInfos(List<MedicalInfo> res) throws Exception;
}
