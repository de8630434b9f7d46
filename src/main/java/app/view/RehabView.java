package app.view;

import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabMedicine;
import com.dalsatec.android.swipe.nurseing.entity.hospital.WarningSwitch;

import java.util.ArrayList;

/**
 * The resident's reminder page: medicines, the warning switches, and the end of a refresh.
 */
public interface RehabView {
    void showLoading() throws Exception;

    void hideLoading() throws Exception;

    void showMessage(String message) throws Exception;

    void showToast(String message) throws Exception;

    void showMedicines(ArrayList<RehabMedicine> data) throws Exception;

    void showWarningSwitch(WarningSwitch switchData) throws Exception;

    void hideRefreshing() throws Exception;
}
