/*
 * Sends three authenticated JSON POSTs to nurse endpoints and hands each response to the caller's
 * callback through OkGo. Each method resolves its path with Contants.getBasicUrl, builds a body
 * from a request object, and takes its headers from AES.GetHeaderOfLogin; they differ in how the
 * body is serialized and whether Content-Type is also set as a header.
 */
package question;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.data.AES;
import com.dalsatec.android.swipe.nurseing.data.UserIdReq;
import com.dalsatec.android.swipe.xiuzhounurseing.data.question.EvalResultRsp;
import com.dalsatec.android.swipe.xiuzhounurseing.data.question.GetUserAskTaskRsp;
import com.dalsatec.android.swipe.xiuzhounurseing.data.question.UpdateAnswerReq;
import com.dalsatec.android.swipe.xiuzhounurseing.entity.question.AskResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.http.ApiCallback;

import callback.ResponseCallback;

import com.dalsatec.android.swipe.nurseing.utils.Contants;

import app.util.StringUtils;

public class QuestionApi {

    public static void getUserAskAnswer(String customerId, ApiCallback<EvalResultRsp> callback) throws Exception {
        String url = Contants.getBasicUrl("/api/v1/nurse/getUserAskAnswer");
        // The body is UserIdReq.toString(), so its JSON shape depends on that method, whereas
        // getUserAskTask serializes the same type with Gson.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new UserIdReq(customerId).toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        // Content-Type is put only after headersMap is replaced, because assigning the map would
        // drop anything added earlier.
        headers.headersMap.put("Content-Type", "application/json;charset=utf-8");
        OkGo.<EvalResultRsp>post(url).headers(headers).upRequestBody(requestBody).execute(callback);
    }

    public static void getUserAskTask(String customerId, ApiCallback<GetUserAskTaskRsp> callback) throws Exception {
        String apiAction = "/api/v1/nurse/getUserAskTask";
        StringBuilder url = new StringBuilder();
        url.append(Contants.getBasicUrl(apiAction));

        Gson gson = new Gson();
        String json = gson.toJson(new UserIdReq(customerId));
        RequestBody requestBody = RequestBody.create(MediaType.parse
                ("application/json; charset=utf-8"), json);
        HttpHeaders headers = new HttpHeaders();
        // No Content-Type header is added here; the media type comes from the request body alone.
        headers.headersMap = AES.GetHeaderOfLogin();
        OkGo.<GetUserAskTaskRsp>post(url.toString()).headers(headers).upRequestBody(requestBody).execute(callback);
    }

    public static void updateOrSaveAskTask(String customerId, AskResult result, String remark, ResponseCallback callback) throws Exception {
        String apiAction = "/api/v1/nurse/updateOrSaveAskTask";
        StringBuilder url = new StringBuilder();
        url.append(Contants.getBasicUrl(apiAction));

        // An empty remark, as StringUtils.isEmpty judges it, is sent as the literal "NO": ""
        // becomes "NO", while "ok" stays "ok".
        remark = StringUtils.isEmpty(remark) ? "NO" : remark;

        RequestBody requestBody = RequestBody.create(MediaType.parse
                ("application/json;charset=utf-8"), new UpdateAnswerReq(customerId, result, remark).toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        headers.headersMap.put("Content-Type", "application/json;charset=utf-8");
        ((PostRequest) OkGo.post(url.toString()).headers(headers).upRequestBody(requestBody)).execute(callback);
    }
}
