/*
 * Wraps five backend list endpoints. Each static method turns a path into a full address with
 * Contants.getBasicUrl, hands the caller's request string to ApiFactory through body, and starts
 * the call with executeWithBody, so the result reaches only the given callback. Nothing is kept
 * between calls and no method returns a value. Exceptions from building or starting a request pass
 * on to the caller.
 */
package app.api;

import com.dalsatec.android.swipe.nurseing.data.deal.DealHealthChangeRsp;
import com.dalsatec.android.swipe.nurseing.data.deal.DealListRsp;
import com.dalsatec.android.swipe.nurseing.data.deal.DealServiceOrderRsp;
import com.dalsatec.android.swipe.nurseing.data.mainservice.ServicePeoRsp;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

import app.http.ApiCallback;
import app.http.ApiFactory;

public class AbnormalApi {

    /**
     * reqStr is sent unchanged, so the caller must already have serialized it in the form this
     * endpoint reads. The reply is typed as DealHealthChangeRsp by the callback.
     */
    public static void getAbnormalList(String reqStr, ApiCallback<DealHealthChangeRsp> callback) throws Exception {
        String url = Contants.getBasicUrl("/api/nurse/abnormal/list");
        ApiFactory.newRequest(url)
                .body(reqStr)
                .executeWithBody(callback);
    }


    /**
     * 援助订单
     */
    public static void getServiceOrders(String reqStr, ApiCallback<DealServiceOrderRsp> callback) throws Exception {
        String url = Contants.getBasicUrl("/app/order/listOrderForEmpByStatusList");
        ApiFactory.newRequest(url)
                .body(reqStr)
                .executeWithBody(callback);
    }

    /**
     * 未离开
     */
    public static void getInspectionWithoutLeave(String reqStr, ApiCallback<DealListRsp> callback) throws Exception {
        // Shares DealListRsp with getLeaveUserPage, so one callback type serves both the not-left
        // and the left lists.
        String url = Contants.getBasicUrl("/api/v1/nurse/getIsInspectionWithOutLeave");
        ApiFactory.newRequest(url)
                .body(reqStr)
                .executeWithBody(callback);
    }


    /**
     * 已离开
     */
    public static void getLeaveUserPage(String reqStr, ApiCallback<DealListRsp> callback) throws Exception {
        String url = Contants.getBasicUrl("/api/v1/nurse/getLeaveUserPage");
        ApiFactory.newRequest(url)
                .body(reqStr)
                .executeWithBody(callback);
    }

    /**
     * 获取所有有异常的人员
     */
    public static void getAllPeopleWithAbnormal(String reqStr, ApiCallback<ServicePeoRsp> callback) throws Exception {
        String url = Contants.getBasicUrl("/api/v1/nurse/getAllPeopleWithAbnormal");
        ApiFactory.newRequest(url)
                .body(reqStr)
                .executeWithBody(callback);
    }
}
