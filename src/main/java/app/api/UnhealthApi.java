/*
 * Queries and updates a service user's abnormal records. Each of the four methods resolves its
 * path with Contants.getBasicUrl, sends the caller's request string through ApiFactory's body and
 * executeWithBody, and passes the typed reply to the callback. Three of them return responses that
 * carry data; raiseAbnormalEmergent returns only a BaseRsp.
 */
package app.api;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.unhealth.AbnormalListRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.unhealth.HeartListRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.unhealth.UnhealthAnsweTipRsp;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

import app.http.ApiCallback;
import app.http.ApiFactory;

public class UnhealthApi {
    /**
     * 查询用户的异常情况
     */
    public static void getAbnormalListByUserId(String reqStr, ApiCallback<AbnormalListRsp> callback) throws Exception {
        String url = Contants.getBasicUrl("/api/nurse/abnormal/getAbnormalListByUserId");
        ApiFactory.newRequest(url)
                .body(reqStr)
                .executeWithBody(callback);
    }

    /**
     * 查询最近十份心脏报告
     */
    public static void getTenHeartReports(String reqStr, ApiCallback<HeartListRsp> callback) throws Exception {
        // The path sits under health archives rather than under the abnormal paths that the other
        // three methods use.
        String url = Contants.getBasicUrl("/api/nurse/health/archives/getTenHeartReport");
        ApiFactory.newRequest(url)
                .body(reqStr)
                .executeWithBody(callback);
    }

    /**
     * 查询服务对象的相关异常和标签
     */
    public static void getAbnormalLabels(String reqStr, ApiCallback<UnhealthAnsweTipRsp> callback) throws Exception {
        String url = Contants.getBasicUrl("/api/nurse/abnormal/labels");
        ApiFactory.newRequest(url)
                .body(reqStr)
                .executeWithBody(callback);
    }

    /**
     * 异常转紧急
     */
    public static void raiseAbnormalEmergent(String reqStr, ApiCallback<BaseRsp> callback) throws Exception {
        // The one call here that changes server state rather than reading it.
        String url = Contants.getBasicUrl("/api/nurse/abnormal/raiseAbnormalEmergent");
        ApiFactory.newRequest(url)
                .body(reqStr)
                .executeWithBody(callback);
    }

}
