/*
 * Callbacks the nurse picker receives while the list of nurses loads and when the list arrives.
 */
package app.roomview;

import com.dalsatec.android.swipe.nurseing.entity.jalnevo.NursePeo;

import java.util.List;

/**
 * The health-room screen's nurse picker.
 */
public interface NurseListView {
    void showLoading();

    void hideLoading();

    void onNursePeoList(List<NursePeo> nursePeoList) throws Exception;
}
