/*
 * Fetches work counts and reminder lists. Each is a bodyless call through ApiFactory's execute
 * with a typed callback. Unlike the other API classes here, addresses are built with
 * ApiUrls.buildUrl.
 */
package app.api;

import com.dalsatec.android.swipe.nurseing.data.adminstration.AlerRemindRsp;
import com.dalsatec.android.swipe.nurseing.data.adminstration.AlertLeaveRsp;
import com.dalsatec.android.swipe.nurseing.data.adminstration.MyWorkCountRsp;
import com.dalsatec.android.swipe.nurseing.data.deal.DealUnResolveNoReportRsp;

import app.http.ApiCallback;
import app.http.ApiFactory;
import keyboard.ApiUrls;

public class MyWorkApi {
    public static void getMyWorkCount(ApiCallback<MyWorkCountRsp> callback) throws Exception {
        String url = ApiUrls.buildUrl("/api/v2/nurse/countMyWorkNumV2");
        ApiFactory.newRequest(url)
                .execute(callback);
    }

    public static void getLeaveUsersWithReport(ApiCallback<AlertLeaveRsp> callback) throws Exception {
        String url = ApiUrls.buildUrl("/api/v2/nurse/getLeaveUserHasReport");
        ApiFactory.newRequest(url)
                .execute(callback);
    }

    public static void getDailyCount(ApiCallback<AlerRemindRsp> callback) throws Exception {
        String url = ApiUrls.buildUrl("/api/v2/nurse/getDailyCount");
        ApiFactory.newRequest(url)
                .execute(callback);
    }

    /**
     * Uses a v4 path, while the other three methods use v2 paths. The reply type is
     * DealUnResolveNoReportRsp.
     */
    public static void getUnresolvedNoReport(ApiCallback<DealUnResolveNoReportRsp> callback) throws Exception {
        String url = ApiUrls.buildUrl("/api/v4/nurse/noreport/unresolved");
        ApiFactory.newRequest(url)
                .execute(callback);
    }
}
