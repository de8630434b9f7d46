/*
 * View callbacks: a loading flag, a selected MedicalShowBean with its int type, and three calls,
 * toInput, toInputKey and toScan, each allowed to throw.
 */
package medicine;

import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicalShowBean;

public interface MedicineView {
    void setLoading(boolean loading) throws Exception;
    void onMedicineSelected(int type, MedicalShowBean bean) throws Exception;
    void toInput() throws Exception;
    void toInputKey() throws Exception;
    void toScan() throws Exception;
}
