/*
 * Sends health-archive report queries. Each method posts the caller's JSON text unchanged to one
 * path and passes the parsed reply to the callback. Five paths sit under
 * /api/nurse/health/archives, while getHealthyArchives uses a /api/v1 path. The class holds no
 * shared state, so each call stands alone.
 */
package app.api;

import app.http.ApiCallback;
import app.http.ApiFactory;

import com.dalsatec.android.swipe.nurseing.data.servicearchive.AlmeVikRsp;
import com.dalsatec.android.swipe.nurseing.data.servicearchive.ServiceArchiveRsp;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

/**
 * Every report except getHealthyArchives parses into AlmeVikRsp. Callers tell the measure,
 * abnormal-count, heart, HRV and sleep-grade results apart by which method they called.
 */
public class AlmeVikApi {

    /**
     * 生命体征统计 /api/nurse/health/archives/getHealthMeasureReport
     */
    public static void getHealthMeasureReport(String jsonData, ApiCallback<AlmeVikRsp> callback) throws Exception{

        // No field is built or checked here, so the caller owns the request format, and a wrong
        // body shows up only in the reply.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/health/archives/getHealthMeasureReport"))
                .jsonBody(jsonData)
                .post(callback);

    }

    /**
     * 月度异常次数统计 /api/nurse/health/archives/getMonthAbnormalCountReport
     */
    public static void getMonthAbnormalCountReport(String jsonData, ApiCallback<AlmeVikRsp> callback) throws Exception{

        // Same shape as the measure report: the caller's JSON goes out unchanged, and the reply is
        // parsed into AlmeVikRsp.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/health/archives/getMonthAbnormalCountReport"))
                .jsonBody(jsonData)
                .post(callback);

    }

    /**
     * 心脏报告 /api/nurse/health/archives/getHeartReport
     */
    public static void getHeartReport(String jsonData, ApiCallback<AlmeVikRsp> callback) throws Exception{

        // Only the path differs from the other archive reports, so handing the wrong JSON here
        // still sends a request and parses into AlmeVikRsp.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/health/archives/getHeartReport"))
                .jsonBody(jsonData)
                .post(callback);

    }

    /**
     * hrv：api/nurse/health/archives/getHrvReport
     */
    public static void getHrvReport(String jsonData, ApiCallback<AlmeVikRsp> callback) throws Exception{

        // Posts to the HRV path with the caller's body as given, and the reply is parsed like the
        // other archive reports.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/health/archives/getHrvReport"))
                .jsonBody(jsonData)
                .post(callback);

    }

    /**
     * 健康档案查询 /api/v1/nurse/getHealthyArchives
     */
    public static void getHealthyArchives(String jsonData, ApiCallback<ServiceArchiveRsp> callback) throws Exception{

        // This path has a /api/v1 prefix and its replies are parsed into ServiceArchiveRsp, so a
        // handler written for AlmeVikRsp cannot be reused here.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v1/nurse/getHealthyArchives"))
                .jsonBody(jsonData)
                .post(callback);

    }

    /**
     * 睡眠的睡眠等级报告 /api/nurse/health/archives/getSleepGradeReport
     */
    public static void getSleepGradeReport(String jsonData, ApiCallback<AlmeVikRsp> callback) throws Exception{

        // Same body handling and response type as the other archive reports; only the sleep-grade
        // path differs.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/health/archives/getSleepGradeReport"))
                .jsonBody(jsonData)
                .post(callback);

    }

}
