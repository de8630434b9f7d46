/*
 * Fetches one push notification's detail through OkGo directly, with a hand-built JSON body and
 * headers, and passes the parsed MessageDetailRsp to the callback.
 */
package app.api;

import com.dalsatec.android.swipe.nurseing.data.AES;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.message.MessageDetailReq;
import com.dalsatec.android.swipe.nurseing.data.message.MessageDetailRsp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PushNotificationApi {

    public static void getPushNotificationDetail(MessageDetailReq request, BaseCallBack<MessageDetailRsp> callBack) throws Exception{

        // The body is request.toString(), so MessageDetailReq must render itself as JSON. A null
        // request throws NullPointerException here, before anything is sent.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.toString());

        HttpHeaders headers = new HttpHeaders();
        // Headers come wholesale from AES.GetHeaderOfLogin, the same way as in MeasureUploadApi.
        headers.headersMap = AES.GetHeaderOfLogin();

        OkGo.<MessageDetailRsp>post("https://mobile.nursing.example/INS-MOBILE/api/v3/nurse/getPushNotificationDetail")
                .headers(headers)
                .upRequestBody(body)
                .execute(callBack);

    }

}
