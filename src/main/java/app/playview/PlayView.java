package app.playview;

import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayActivityBean;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayActivityDataBean;

/**
 * The activity list screen: a page of activities, one activity's detail, and the end of a
 * refresh.
 */
public interface PlayView {
    void showLoading();

    void hideLoading();

    void finishRefresh();

    void showMessage(String message);

    void showPlayData(PlayActivityDataBean playActivityDataBean) throws Exception;

    void openPlayDetail(PlayActivityBean bean) throws Exception;
}
