/*
 * Posts one paged request for the signed-in user's account flow records. page and pageSize go into
 * a JSON body and the login headers from AES.GetHeaderOfLogin are attached. OkGo then queues the
 * call, and the parsed AccountFlowRsp arrives in the supplied BaseCallBack.
 */
package app.api2;

import com.dalsatec.android.swipe.nurseing.data.AES;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.smartnurseing.data.AccountFlowRsp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * <b>功能描述</b>：AccountFlowApi<br>
 */
public class AccountFlowApi {

    /**
     * 查看个人流水记录
     * page:分页查询的页数
     * pageSize:每页查询的记录数
     */
    public static void listFlow(String page, String pageSize, BaseCallBack<AccountFlowRsp> callBack) throws Exception {
        JSONObject job = new JSONObject();
        // Both values are sent as JSON strings, not numbers. With Android's JSONObject a null
        // argument removes the key, so it is left out of the body.
        job.put("page",page);
        job.put("pageSize",pageSize);
        String paramsJson = job.toString();

        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), paramsJson);
        HttpHeaders headers = new HttpHeaders();
        // The login headers become the request's entire header map, since the field is assigned
        // rather than merged.
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest postRequest = OkGo.post("http://mobile.nursing.example/INS-MOBILE/app/account/listFlow")
                .headers(headers)
                .upRequestBody(body);
        postRequest.execute(callBack);
    }

}
