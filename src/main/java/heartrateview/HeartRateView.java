package heartrateview;

import com.dalsatec.android.swipe.nurseing.entity.unhealth.HeartListData;

/**
 * The heart-rate chart screen, which shows a resident's recent heart reports.
 */
public interface HeartRateView {

    void showHeartRateChart(HeartListData heartListData);
}
