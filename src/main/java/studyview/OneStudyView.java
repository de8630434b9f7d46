package studyview;

import com.dalsatec.android.swipe.nurseing.entity.study.StudyProBean;

/**
 * The project detail screen, which opens the loaded project.
 */
public interface OneStudyView {
    void showLoading();

    void hideLoading();

    void openAddStudyPro(StudyProBean bean);
}
