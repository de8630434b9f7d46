/*
 * Load callback whose single method receives a WorkAndRestReport result and may throw.
 */
package app.callback3;

import com.dalsatec.android.swipe.nurseing.entity.leader.WorkAndRestReport;

import app.loading.LoadCallback;

public interface WorkReportListener extends LoadCallback
{
    void onWorkReport(WorkAndRestReport workAndRestReport) throws Exception;
}
