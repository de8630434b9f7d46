package app.hospital;

import com.dalsatec.android.swipe.nurseing.entity.hospital.HospitalLabelBean;

import java.util.List;

/**
 * A treatment record form that offers the hospital's record labels.
 */
public interface HospLabelView {
    void showLoading();

    void hideLoading();

    void onLabelsLoaded(List<HospitalLabelBean> labels) throws Exception;
}
