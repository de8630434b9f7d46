/*
 * Calls the breath-service, common-search and night stress-report endpoints. Each method posts a
 * small JSON object built from its String arguments to an absolute URL, with the host written out
 * in every method rather than resolved through a base-URL helper. Every reply reaches the caller
 * through an ApiCallback typed for that endpoint, and no state is kept between calls.
 */
package app.api;

import app.http.ApiCallback;
import app.http.ApiFactory;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.servicemodule.CommonSearchRsp;
import com.dalsatec.android.swipe.nurseing.data.servicemodule.apneadetection.BreathServiceListRsp;
import com.dalsatec.android.swipe.nurseing.data.servicemodule.apneadetection.BreathServiceOpenPrepareRsp;
import com.dalsatec.android.swipe.nurseing.data.servicemodule.mentalstress.NightReportRsp;

import org.json.JSONObject;

public class BreathServiceApi {

    /**
     * 标记报告已读 POST /api/nurse/vip/breath/report/read
     */
    public static void markBreathReportRead(String id, ApiCallback<BaseRsp> callback) throws Exception{
        // The body is built here as {"id": id}. org.json drops a key whose value is null, so a
        // null id sends {} instead.
        ApiFactory.newRequest("https://mobile.nursing.example/INS-MOBILE/api/nurse/vip/breath/report/read")
                .jsonBody(new JSONObject().put("id", id).toString())
                .post(callback);
    }

    /**
     * 码上护佑列表 POST /api/nurse/vip/breath/service/list
     */
    public static void listBreathServices(String pageNo, String pageSize, String name, ApiCallback<BreathServiceListRsp> callback) throws Exception{

        // pageNo and pageSize go out as JSON strings, not numbers. For example, pageNo "1",
        // pageSize "20" and a null name give {"pageNo":"1","pageSize":"20"}, because put drops the
        // null name.
        ApiFactory.newRequest("https://mobile.nursing.example/INS-MOBILE/api/nurse/vip/breath/service/list")
                .jsonBody(new JSONObject().put("pageNo", pageNo)
                        .put("pageSize", pageSize)
                        .put("name", name)
                        .toString())
                .post(callback);

    }

    /**
     * 开通VIP呼吸服务 POST /api/nurse/vip/breath/service/open
     */
    public static void openBreathService(String userId, ApiCallback<BaseRsp> callback) throws Exception{

        // Sends only userId. Whether the user may open the service is asked by
        // prepareBreathServiceOpen, and nothing here requires that call to come first.
        ApiFactory.newRequest("https://mobile.nursing.example/INS-MOBILE/api/nurse/vip/breath/service/open")
                .jsonBody(new JSONObject().put("userId", userId)
                        .toString())
                .post(callback);

    }

    /**
     * VIP呼吸报告 POST /api/nurse/vip/breath/service/report/list
     */
    public static void listBreathServiceReports(String pageNo, String pageSize, String reportUserId, ApiCallback<BreathServiceListRsp> callback) throws Exception{

        // Shares BreathServiceListRsp with listBreathServices, so one parser handles both pages.
        // The filter key here is reportUserId, not name.
        ApiFactory.newRequest("https://mobile.nursing.example/INS-MOBILE/api/nurse/vip/breath/service/report/list")
                .jsonBody(new JSONObject().put("pageNo", pageNo)
                        .put("pageSize", pageSize)
                        .put("reportUserId", reportUserId)
                        .toString())
                .post(callback);

    }

    /**
     * 通用查询 POST /api/nurse/common/search
     */
    public static void searchCommon(String name, ApiCallback<CommonSearchRsp> callback) throws Exception{

        // A null name leaves the body as {}, since put drops null values.
        ApiFactory.newRequest("https://mobile.nursing.example/INS-MOBILE/api/nurse/common/search")
                .jsonBody(new JSONObject().put("name", name)
                        .toString())
                .post(callback);

    }

    /**
     * 获取夜间报告 POST /api/nurse/stress/night/report
     */
    public static void getNightStressReport(String userId, String date, ApiCallback<NightReportRsp> callback) throws Exception{

        // date is sent as the string given, with no parsing or format check here, next to userId.
        ApiFactory.newRequest("https://mobile.nursing.example/INS-MOBILE/api/nurse/stress/night/report")
                .jsonBody(new JSONObject().put("userId", userId)
                        .put("date", date)
                        .toString())
                .post(callback);

    }

    /**
     * 查询用户是否可以开通码上护佑 POST /api/nurse/vip/breath/service/open/prepare
     */
    public static void prepareBreathServiceOpen(String userId, ApiCallback<BreathServiceOpenPrepareRsp> callback) throws Exception{

        // Only asks about eligibility with the same {"userId": ...} body as openBreathService; it
        // changes nothing on its own.
        ApiFactory.newRequest("https://mobile.nursing.example/INS-MOBILE/api/nurse/vip/breath/service/open/prepare")
                .jsonBody(new JSONObject().put("userId", userId)
                        .toString())
                .post(callback);

    }


}
