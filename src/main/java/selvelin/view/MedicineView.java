/*
 * Callbacks a medicine screen implements: showing a list of medicine records, showing an empty
 * state, and showing the result of adding a medicine; each may throw.
 */
package selvelin.view;

import app.callback.BaseCallback;

import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.MedicineRecordRsp;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.AddMedicineData;

import java.util.List;

public interface MedicineView extends BaseCallback {

    void showMedicines(List<MedicineRecordRsp.MedicinesBean> medicines) throws Exception;

    void showNoMedicine() throws Exception;

    void showAddMedicineResult(AddMedicineData data) throws Exception;
}
