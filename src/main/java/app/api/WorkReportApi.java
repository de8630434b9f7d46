/*
 * Wraps the work-report endpoints, each a POST through ApiFactory on a path resolved by
 * Contants.getBasicUrl. Creating and changing a report return plain BaseRsp. Reading today's
 * report parses into WorkReportRsp, and listing by user parses into WorkReportListRsp. No state is
 * kept between calls.
 */
package app.api;

import app.http.ApiCallback;
import app.http.ApiFactory;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.workreport.WorkReportListRsp;
import com.dalsatec.android.swipe.nurseing.data.workreport.WorkReportRsp;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

public class WorkReportApi {

    /**
     * 新建工作报告 /api/nurse/work/report/saveWorkReport
     */
    public static void saveWorkReport(String jsonData, ApiCallback<BaseRsp> callback) throws Exception{

        // The whole report comes from jsonData as given; nothing is built or checked here.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/work/report/saveWorkReport"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 查询当天工作报告 /api/nurse/work/report/selectCurrentDateWorkReport
     */
    public static void getCurrentDateWorkReport(ApiCallback<WorkReportRsp> callback) throws Exception{

        // The only call here without jsonBody, so this class sets no body, and no date is sent to
        // say which day counts as current.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/work/report/selectCurrentDateWorkReport"))
                .post(callback);
    }

    /**
     * 查询工作报告 /api/nurse/work/report/selectWorkReportByUserId
     */
    public static void listWorkReportsByUserId(String jsonData, ApiCallback<WorkReportListRsp> callback) throws Exception{

        // The user to list is named inside jsonData; the reply is parsed into WorkReportListRsp.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/work/report/selectWorkReportByUserId"))
                .jsonBody(jsonData)
                .post(callback);
    }

    /**
     * 修改工作报告 /api/nurse/work/report/updateWorkReport
     */
    public static void updateWorkReport(String jsonData, ApiCallback<BaseRsp> callback) throws Exception{

        // Updates also go out as POST, like creation, so only the path tells the two apart.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/work/report/updateWorkReport"))
                .jsonBody(jsonData)
                .post(callback);
    }

}
