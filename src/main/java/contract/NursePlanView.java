package contract;

import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NpProject;

import java.util.List;

/**
 * A service screen that asks CreateNursePlanPresenter for the care projects it may choose from.
 */
public interface NursePlanView {

    void onProjectsLoaded(List<NpProject> projects);
}
