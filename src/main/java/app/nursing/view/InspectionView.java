/*
 * Callback for an inspection screen, extending ResultView: it receives hospital labels, inspection
 * people or an error code, and each method may throw.
 */
package app.nursing.view;

import com.dalsatec.android.swipe.nurseing.entity.hospital.HospitalLabelBean;
import com.dalsatec.android.swipe.nurseing.entity.inspection.InspectionPeoBean;

import java.util.List;

public interface InspectionView extends ResultView {
    void showLabels(List<HospitalLabelBean> beans) throws Exception;
    void showPeople(List<InspectionPeoBean> beans) throws Exception;
    void showError(String code) throws Exception;
}
