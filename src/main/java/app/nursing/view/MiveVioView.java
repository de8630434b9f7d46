/*
 * Receives a list of MiveVioData through showWarmTips, on top of the ResultView imported from the
 * callback package.
 */
package app.nursing.view;

import callback.ResultView;

import com.dalsatec.android.swipe.nurseing.entity.mivevio.MiveVioData;

import java.util.List;

public interface MiveVioView extends ResultView {
    void showWarmTips(List<MiveVioData> data) throws Exception;
}
