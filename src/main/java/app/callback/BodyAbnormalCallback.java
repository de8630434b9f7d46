/*
 * Delivers abnormal-body reports one at a time and signals when the list has no more entries.
 */
package app.callback;

import com.dalsatec.android.swipe.nurseing.entity.unhealth.QueryBodyAbnormalReport;

public interface BodyAbnormalCallback extends BaseCallback {
    void onAbnormalReportLoaded(QueryBodyAbnormalReport queryBodyAbnormalReport) throws Exception;

    void onAbnormalListEnd() throws Exception;
}
