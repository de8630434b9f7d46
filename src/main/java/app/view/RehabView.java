package app.view;

import com.dalsatec.android.swipe.nurseing.entity.hospital.RehabMedicine;
import com.dalsatec.android.swipe.nurseing.entity.hospital.WarningSwitch;

import java.util.ArrayList;

import app.callback.BaseCallback;

/**
 * The resident's reminder page: medicines, the warning switches, and the end of a refresh.
 */
public interface RehabView extends BaseCallback {
    void showMedicines(ArrayList<RehabMedicine> data) throws Exception;

    void showWarningSwitch(WarningSwitch switchData) throws Exception;

    void hideRefreshing() throws Exception;
}
