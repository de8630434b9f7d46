package view;

import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NpProject;

import java.util.List;

/**
 * The care-plan form, which asks CreateNursePlanPresenter for the projects a plan may hold.
 */
public interface NursePlanView {

    void showProjects(List<NpProject> projects);
}
