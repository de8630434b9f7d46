/*
 * Fetches organisation-level health and sleep statistics. Each method sends one POST to an
 * absolute v4 URL and passes the parsed reply to the callback. Four methods send only {"orgId":
 * orgId}, one forwards caller-built JSON, and one builds three fields. No method keeps state
 * between calls.
 */
package app.api;

import app.http.ApiCallback;
import app.http.ApiFactory;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.GroupHealthStatisticsRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.HealthStatisticsRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.HealthStatisticsUserRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.SleepStatisticRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.WorkAndRestReportRsp;

import org.json.JSONObject;

public class HealthStatisticsApi {

    /**
     * Parsed into HealthStatisticsRsp, the same type getHealthSleepInfo uses, so callers tell the
     * two replies apart by which method they called.
     */
    public static void getHealthBaseInfo(String orgId, ApiCallback<HealthStatisticsRsp> callback) throws Exception{

        // org.json drops null values, so a null orgId sends {} rather than {"orgId":null}.
        ApiFactory.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v4/nurse/getHealthStatisticsBaseInfo")
                .jsonBody(new JSONObject().put("orgId", orgId).toString())
                .post(callback);
    }

    public static void getGroupHealthStatistics(String orgId, ApiCallback<GroupHealthStatisticsRsp> callback) throws Exception{

        // Same one-field body as the other orgId calls; only the path and GroupHealthStatisticsRsp
        // differ.
        ApiFactory.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v4/nurse/getHealthStatisticsJiTuan")
                .jsonBody(new JSONObject().put("orgId", orgId).toString())
                .post(callback);

    }

    public static void getHealthSleepInfo(String orgId, ApiCallback<HealthStatisticsRsp> callback) throws Exception{

        // Shares HealthStatisticsRsp with getHealthBaseInfo, so one handler type can serve both
        // replies.
        ApiFactory.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v4/nurse/getHealthStatisticsSleepInfo")
                .jsonBody(new JSONObject().put("orgId", orgId).toString())
                .post(callback);

    }

    public static void getHealthUserInfo(String orgId, ApiCallback<HealthStatisticsUserRsp> callback) throws Exception{

        // Same orgId-only body; the reply is parsed into HealthStatisticsUserRsp.
        ApiFactory.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v4/nurse/getHealthStatisticsUserInfo")
                .jsonBody(new JSONObject().put("orgId", orgId).toString())
                .post(callback);

    }

    public static void getSleepGradeByDateRange(String jsonData, ApiCallback<SleepStatisticRsp> callback) throws Exception{

        // Unlike the methods above, this one takes the body ready-made, so the caller builds the
        // date-range fields.
        ApiFactory.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v4/nurse/getSleepGradeByDateRange")
                .jsonBody(jsonData)
                .post(callback);

    }

    public static void getWorkAndRestReport(String orgId, String statisticsType, String date, ApiCallback<WorkAndRestReportRsp> callback) throws Exception{

        // All three arguments go out as JSON strings exactly as passed, and a null one is left out
        // of the body by put.
        ApiFactory.newRequest("https://mobile.nursing.example/INS-MOBILE/api/v4/nurse/getWorkAndRestReportByDateRange")
                .jsonBody(new JSONObject().put("orgId", orgId)
                        .put("statisticsType", statisticsType)
                        .put("date", date)
                        .toString())
                .post(callback);

    }

}
