package app.nursing.view;

import mvp.BaseView;

import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioData;

import java.util.List;

/**
 * Receives the warm tips to display and may throw checked exceptions.
 */
public interface MiveVioView extends BaseView {
    void showWarmTips(List<MiveVioData> data) throws Exception;
}
