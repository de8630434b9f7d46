package app.contract;

import com.dalsatec.android.swipe.nurseing.entity.study.StudyUseInfoData;

/**
 * A screen that shows a research participant's information.
 */
public interface StudyUserInfoView {
    void showLoading();

    void hideLoading();

    void onUserInfoLoaded(StudyUseInfoData ud);
}
