package contract;

import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NplanInfoData;

/**
 * The care-plan list, which NursePlanOps tells when a plan request starts (showProgress) and ends
 * (refresh), and to which it hands a loaded plan for editing.
 */
public interface NursePlanCallback {

    void showProgress();

    void refresh();

    void openEditPlan(NplanInfoData plan);
}
