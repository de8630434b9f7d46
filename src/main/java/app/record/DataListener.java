package app.record;

import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicineRecordBean;

import java.util.List;

/**
 * A screen that shows the medicines recorded for an activity.
 */
public interface DataListener {
    void showLoading();

    void hideLoading();

    void onDataLoaded(List<MedicineRecordBean> data) throws Exception;
}
