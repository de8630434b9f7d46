package view;

import com.dalsatec.android.swipe.nurseing.entity.hospital.EmpData;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabQCInspectionType;

import java.util.ArrayList;

import app.callback.BaseCallback;

/**
 * The quality-control form: the staff and inspection types to pick from, and the outcome of
 * saving it.
 */
public interface QcInspectionView extends BaseCallback {
    void showEmployees(ArrayList<EmpData> list) throws Exception;

    void showInspectionTypes(ArrayList<RehabQCInspectionType> list) throws Exception;

    void showResult(String message) throws Exception;

    void showProgress() throws Exception;

    void hideProgress() throws Exception;
}
