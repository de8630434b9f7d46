/*
 * Requests intelligent health-report data as JSON POSTs through the ApiFactory builder, and each
 * caller supplies the full JSON body as params. The two list queries return typed results through
 * ApiCallback, while marking a report read and applying for a report use a plain ResponseCallback.
 */
package app.api;

import com.dalsatec.android.swipe.nurseing.data.manage.healthreport.HrHistoryRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.healthreport.HrPeoRsp;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

import callback.ResponseCallback;
import app.http.ApiCallback;
import app.http.ApiFactory;

public class HealthReportApi {

    /**
     * 查询老人智能报告列表
     */
    public static void listPeopleAnalysis(String params, ApiCallback<HrPeoRsp> callBack) throws Exception {
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/analysis/people/list"))
                .jsonBody(params)
                .execute(callBack);
    }

    /**
     * 查询老人的智能报告列表
     */
    public static void listUserReports(String params, ApiCallback<HrHistoryRsp> callBack) throws Exception {
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/analysis/user/report/list"))
                .jsonBody(params)
                .execute(callBack);
    }

    /**
     * 阅读报告
     */
    public static void markReportRead(String params, ResponseCallback callBack) throws Exception {
        // No response type is given here, so only the caller's ResponseCallback decides how the
        // reply is read.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v1/report/read"))
                .jsonBody(params)
                .execute(callBack);
    }

    /**
     * 申请智能报告
     */
    public static void applyVipReport(String params, ResponseCallback callBack) throws Exception {
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/applyVipAnalysisReport"))
                .jsonBody(params)
                .execute(callBack);
    }
}
