package app.roomview;

import com.dalsatec.android.swipe.nurseing.entity.jalnevo.JalneVoData;

import callback.ResultView;

/**
 * The health-room screen, which shows the resident's measure report.
 */
public interface JalneVoView extends ResultView {
    void showLoading();

    void hideLoading();

    void showJalneVo(JalneVoData data) throws Exception;
}
