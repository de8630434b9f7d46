/*
 * Sends JSON to the data endpoints with the login headers through OkGo. postData forwards a JSON
 * string built by the caller to a path appended under the data base URL. getMeasureShow builds a
 * body holding only orderId and posts it to the order show endpoint. Both return through
 * asynchronous BaseCallBack handlers and let JSON or setup errors escape as Exception.
 */
package app.api2;

import com.dalsatec.android.swipe.nurseing.data.AES;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.smartnurseing.data.GetMeasureShowBasp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * <b>功能描述</b>：DataApi<br>
 */
public class DataApi {

    /**
     * 上传数据
     * @param url 相对 data 的接口路径
     * @param paramsJson 参数
     * @param callBack 回调
     */
    public static void postData(String url, String paramsJson, BaseCallBack<BaseRsp> callBack) throws Exception {
        // paramsJson is sent as given; it is not parsed or validated here.
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), paramsJson);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        // url is appended with no separator handling. "order/show" gives the same endpoint
        // getMeasureShow uses, while "/order/show" would produce a double slash.
        PostRequest postRequest = OkGo.post("http://mobile.nursing.example/INS-MOBILE/app/data/"+url)
                .headers(headers)
                .upRequestBody(body);
        postRequest.execute(callBack);
    }

    /**
     * 获得一个测量服务订单的测量数据列表
     * orderId:订单号
     */
    public static void getMeasureShow(String orderId, BaseCallBack<GetMeasureShowBasp> callBack) throws Exception {
        JSONObject job = new JSONObject();
        job.put("orderId",orderId);
        String paramsJson = job.toString();
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), paramsJson);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest postRequest = OkGo.post("http://mobile.nursing.example/INS-MOBILE/app/data/order/show")
                .headers(headers)
                .upRequestBody(body);
        postRequest.execute(callBack);

    }
}
