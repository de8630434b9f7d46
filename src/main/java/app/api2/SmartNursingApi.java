/*
 * Groups the product, order, user and emp paging, and device calls that this client posts to the
 * server. Every method follows one pattern. It fills a request object whose first constructor
 * argument is always an empty string and serializes it with a fresh Gson. It then wraps the JSON
 * as a UTF-8 body, attaches the login headers from AES.GetHeaderOfLogin and queues an OkGo POST
 * that reports to the callback. No state is kept between calls, so the methods can be called in
 * any order.
 */
package app.api2;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.data.AES;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.smartnurseing.data.AutoAddYijuDeviceReq;
import com.dalsatec.android.swipe.smartnurseing.data.FindUserDevicesRsp;
import com.dalsatec.android.swipe.smartnurseing.data.GetEmpPagingReq;
import com.dalsatec.android.swipe.smartnurseing.data.GetProductByIdForEmpReq;
import com.dalsatec.android.swipe.smartnurseing.data.GetProductByIdForEmpRsp;
import com.dalsatec.android.swipe.smartnurseing.data.GetUsersPagingReq;
import com.dalsatec.android.swipe.smartnurseing.data.GetUsersPagingRsp;
import com.dalsatec.android.swipe.smartnurseing.data.ListProductReq;
import com.dalsatec.android.swipe.smartnurseing.data.ListProductRsp;
import com.dalsatec.android.swipe.smartnurseing.data.SaveOrderByEmpReq;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * <b>功能描述</b>：SmartNursingApi
 */
public class SmartNursingApi {

    /**
     * 查询产品列表
     */
    public static void listProduct(String startIndex, String pageSize, String productId, BaseCallBack<ListProductRsp> back) throws Exception {
        // All three values go into ListProductReq as given. Nothing is parsed or range-checked
        // here, so a negative or non-numeric startIndex reaches the server unchanged.
        ListProductReq req = new ListProductReq("", startIndex, pageSize, productId);
        Gson gson = new Gson();
        String json = gson.toJson(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        // Assigning to the raw PostRequest drops the type argument. execute therefore accepts the
        // callback without a compile-time check against ListProductRsp.
        PostRequest post = OkGo.<ListProductRsp>post("http://mobile.nursing.example/INS-MOBILE/app/product/listProductForEmp")
                .headers(headers)
                .upRequestBody(body);
        post.execute(back);
    }

    /**
     * 查看产品详情
     * id 产品ID
     */
    public static void getProductById(String id, BaseCallBack<GetProductByIdForEmpRsp> back) throws Exception {
        // Only the product id is sent; an empty id is still posted.
        GetProductByIdForEmpReq req = new GetProductByIdForEmpReq("", id);
        Gson gson = new Gson();
        String json = gson.toJson(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest post = OkGo.<GetProductByIdForEmpRsp>post("http://mobile.nursing.example/INS-MOBILE/app/product/getProductByIdForEmp")
                .headers(headers)
                .upRequestBody(body);
        post.execute(back);
    }

    /**
     * Posts a new order built from userId, productId, deviceId, the begin and end dates, address,
     * remark and totalPrice. All values are strings forwarded unchecked, so formatting such as
     * "99.00" for totalPrice is up to the caller.
     */
    public static void saveOrder(String userId, String productId, String deviceId, String beginDate, String endDate, String address, String remark, String totalPrice, BaseCallBack<BaseRsp> back) throws Exception {
        SaveOrderByEmpReq req = new SaveOrderByEmpReq("", userId, productId, deviceId, beginDate, endDate, address, remark, totalPrice);
        Gson gson = new Gson();
        String json = gson.toJson(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest post = OkGo.<BaseRsp>post("http://mobile.nursing.example/INS-MOBILE/app/order/saveOrderByEmp")
                .headers(headers)
                .upRequestBody(body);
        post.execute(back);
    }

    /**
     * searchKey fills the second argument of GetUsersPagingReq and the third is fixed to an empty
     * string, so callers cannot set that value.
     */
    public static void getUserPaging(String searchKey, BaseCallBack<GetUsersPagingRsp> back) throws Exception {
        GetUsersPagingReq req = new GetUsersPagingReq("", searchKey, "");
        Gson gson = new Gson();
        String json = gson.toJson(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest post = OkGo.<GetUsersPagingRsp>post("http://mobile.nursing.example/INS-MOBILE/app/account/getUserPaging")
                .headers(headers)
                .upRequestBody(body);
        post.execute(back);
    }

    /**
     * Uses GetUsersPagingRsp as the response type here too, so this callback expects the same
     * response class as getUserPaging.
     */
    public static void getEmpPaging(String searchKey, BaseCallBack<GetUsersPagingRsp> back) throws Exception {
        GetEmpPagingReq req = new GetEmpPagingReq("", searchKey);
        Gson gson = new Gson();
        String json = gson.toJson(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest post = OkGo.<GetUsersPagingRsp>post("http://mobile.nursing.example/INS-MOBILE/app/account/getEmpPaging")
                .headers(headers)
                .upRequestBody(body);
        post.execute(back);

    }

    /**
     * 注册我的设备
     */
    public static void autoAddDevice(String deviceNo, String deviceType, String productCode, BaseCallBack<BaseRsp> back) throws Exception {
        // deviceNo, deviceType and productCode are passed in that order after the leading empty
        // string.
        AutoAddYijuDeviceReq req = new AutoAddYijuDeviceReq("", deviceNo, deviceType, productCode);
        Gson gson = new Gson();
        String json = gson.toJson(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest post = OkGo.<BaseRsp>post("http://mobile.nursing.example/INS-MOBILE/app/yiju/autoAddYijuDevice")
                .headers(headers)
                .upRequestBody(body);
        post.execute(back);
    }

    /**
     * 查寻我的设备
     */
    public static void findUserDevices(String userNo, BaseCallBack<FindUserDevicesRsp> back) throws Exception {
        // Reuses AutoAddYijuDeviceReq with the second and third arguments empty and userNo as its
        // last argument.
        AutoAddYijuDeviceReq req = new AutoAddYijuDeviceReq("", "", "", userNo);
        Gson gson = new Gson();
        String json = gson.toJson(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest post = OkGo.<FindUserDevicesRsp>post("http://mobile.nursing.example/INS-MOBILE/app/yiju/findUserDevices")
                .headers(headers)
                .upRequestBody(body);
        post.execute(back);
    }

    /**
     * 解绑我的设备
     */
    public static void unBindGateway(String deviceType, String deviceNo, String productCode, BaseCallBack<BaseRsp> back) throws Exception {
        AutoAddYijuDeviceReq req = new AutoAddYijuDeviceReq("", deviceType, deviceNo, productCode);
        Gson gson = new Gson();
        String json = gson.toJson(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest post = OkGo.<BaseRsp>post("http://mobile.nursing.example/INS-MOBILE/app/yiju/unBindGatewayFromUser")
                .headers(headers)
                .upRequestBody(body);
        post.execute(back);
    }

}
