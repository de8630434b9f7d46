/*
 * A callback for loading MedicalInfo, with start and error notifications; each method may throw
 * Exception.
 */
package app.scanuser;

import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicalInfo;

public interface MedicalInfoCallback {
    void onStart() throws Exception ;

    void onError() throws Exception ;

    void onMedicalInfo(MedicalInfo info) throws Exception ;
}
