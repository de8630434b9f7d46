package view;

import com.dalsatec.android.swipe.nurseing.entity.hospital.EmpData;
import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabQCInspectionType;

import java.util.ArrayList;

/**
 * The quality-control form: the staff and inspection types to pick from, and the outcome of
 * saving it.
 */
public interface QcInspectionView {
    void showEmployees(ArrayList<EmpData> list) throws Exception;

    void showInspectionTypes(ArrayList<RehabQCInspectionType> list) throws Exception;

    void showLoading() throws Exception;

    void hideLoading() throws Exception;

    void showMessage(String message) throws Exception;

    void onRequestDone() throws Exception;
}
