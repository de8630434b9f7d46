package app.roomview;

import com.dalsatec.android.swipe.nurseing.entity.jalnevo.JalneVoData;

/**
 * The health-room screen, which shows the resident's measure report.
 */
public interface JalneVoView {
    void showLoading();

    void hideLoading();

    void showJalneVo(JalneVoData data) throws Exception;
}
