/*
 * Wraps three order endpoints: changing an order's status with location and a code, listing
 * service orders in a date range, and submitting an evaluation. Each method builds a UTF-8 JSON
 * body, using org.json for the simple calls and Gson request objects for the list. It then
 * attaches the login headers and queues the POST through OkGo, so results reach the given
 * BaseCallBack asynchronously.
 */
package app.api2;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.data.AES;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.smartnurseing.data.SmartGetMyServiceReq;
import com.dalsatec.android.swipe.smartnurseing.data.SmartMyServiceRsp;
import com.dalsatec.android.swipe.smartnurseing.data.SmartServiceWithOutOrderStatusReq;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import app.util.StringUtils;

/**
 * <b>功能描述</b>：OrderApi<br>
 */
public class OrderApi {

    /**
     * 修改订单的状态
     * orderId:订单号
     * orderStatus:订单状态
     * longitude:经度
     * latitude:纬度
     * codeStr:验证码
     */
    public static void updateOrderStatus(String orderId, String orderStatus, String longitude, String latitude, String codeStr, BaseCallBack<BaseRsp> callBack) throws Exception {
        // Longitude and latitude travel as strings exactly as passed. Any null argument drops its
        // key from the JSON instead of sending null.
        JSONObject job = new JSONObject();
        job.put("orderId",orderId);
        job.put("orderStatus",orderStatus);
        job.put("longitude",longitude);
        job.put("latitude",latitude);
        job.put("codeStr",codeStr);
        String paramsJson = job.toString();

        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), paramsJson);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest postRequest = OkGo.post("http://mobile.nursing.example/INS-MOBILE/app/order/updateOrderStatus")
                .headers(headers)
                .upRequestBody(body);
        postRequest.execute(callBack);
    }

    /**
     * 查看个人服务列表, getNew 为空时不带订单状态查询
     */
    public static void listOrders(String getNew, String selectStartDate, String selectEndDate, String pageSize, BaseCallBack<SmartMyServiceRsp> callBack) throws Exception {
        RequestBody body;
        Gson gson = new Gson();
        String json;

        // The request class depends on StringUtils.isEmpty(getNew). When it is empty,
        // SmartServiceWithOutOrderStatusReq is built without getNew. Otherwise
        // SmartGetMyServiceReq takes getNew as its last argument. So getNew "" sends only the date
        // range and pageSize.
        if (StringUtils.isEmpty(getNew)) {
            SmartServiceWithOutOrderStatusReq req = new SmartServiceWithOutOrderStatusReq("", selectStartDate, selectEndDate, pageSize);
            json = gson.toJson(req);
        } else {
            SmartGetMyServiceReq req = new SmartGetMyServiceReq("", selectStartDate, selectEndDate, pageSize, getNew);
            json = gson.toJson(req);
        }

        // Gson's default settings leave out null fields, so a null date or pageSize is absent from
        // the body rather than sent as null.
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest postRequest = OkGo.post("http://mobile.nursing.example/INS-MOBILE/app/order/listOrderForEmp")
                .headers(headers)
                .upRequestBody(body);
        postRequest.execute(callBack);
    }

    /**
     * 对服务进行评价
     * orderId:对哪笔单子进行评价
     * evaluate:评价具体内容
     */
    public static void evaluateOrder(String orderId, String evaluate, BaseCallBack<BaseRsp> callBack) throws Exception {
        JSONObject job = new JSONObject();
        job.put("orderId",orderId);
        // evaluate is placed in the body verbatim; there is no length or emptiness check before
        // sending.
        job.put("evaluate",evaluate);
        String paramsJson = job.toString();
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), paramsJson);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest postRequest = OkGo.post("http://mobile.nursing.example/INS-MOBILE/app/order/evaluateForEmp")
                .headers(headers)
                .upRequestBody(body);
        postRequest.execute(callBack);
    }
}
