/*
 * View contract extending ResultView that adds one operation: submitting a WorkReportBean work
 * report.
 */
package workreport;

import com.dalsatec.android.swipe.nurseing.data.workreport.WorkReportBean;

import callback.ResultView;

public interface WorkReportView extends ResultView {
    /** 提交工作日志 **/
    void submitWorkReport(WorkReportBean reportBean) throws Exception;
}
