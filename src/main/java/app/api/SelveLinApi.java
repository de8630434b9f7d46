/*
 * Calls the daily care plan endpoints directly with OkGo. Each method builds a fixed address,
 * wraps its JSON in an okhttp RequestBody when there is one, copies the login headers from
 * AES.GetHeaderOfLogin into a fresh HttpHeaders, and starts a POST whose result goes to the
 * caller's BaseCallBack. Methods taking reqStr send it unchanged, while methods taking ids build a
 * small JSONObject first. getOrganizationConfig is the one call with no body. Each method returns
 * at once, and the throws clause also covers the checked JSONException from JSONObject.put.
 */
package app.api;

import com.dalsatec.android.swipe.nurseing.data.AES;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinConfigRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinListRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinNewRecordRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.MedicineRecordRsp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SelveLinApi {

    /**
     * 新增日护理计划
     */
    public static void addSelveLin(String reqStr, BaseCallBack<BaseRsp> callBack) throws Exception {
        String url = "http://service.example/INS-MOBILE/api/nurse/health/inspection/addSelveLin";

        // The content type declares UTF-8 JSON. reqStr itself is not checked, so whatever string
        // the caller built is what the server receives.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                reqStr);

        HttpHeaders headers = new HttpHeaders();
        // The login headers are fetched on every call rather than held in a field here.
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest request = OkGo.post(url).headers(headers);
        // The body is attached to the same request object that already holds the headers, before
        // execute sends it.
        request.upRequestBody(body);
        request.execute(callBack);
    }

    /**
     * 获取日护理计划列表
     */
    public static void getDailyCares(String reqStr, BaseCallBack<SelveLinListRsp> callBack) throws Exception {
        // reqStr carries whatever filter the caller built and is sent unchanged. The list comes
        // back as SelveLinListRsp.
        String url = "http://service.example/INS-MOBILE/api/nurse/health/inspection/getDailyCares";

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                reqStr);

        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest request = OkGo.post(url).headers(headers);
        request.upRequestBody(body);
        request.execute(callBack);
    }

    /**
     * 获取指定日护理计划最近一次护理记录信息
     */
    public static void getLastCareRecordInfo(String selveLinId, BaseCallBack<SelveLinNewRecordRsp> callBack) throws Exception {
        String url = "http://service.example/INS-MOBILE/api/nurse/health/inspection/getLastCareRecordInfo";
        // Builds {"selveLinId": id} as the body. On Android, JSONObject.put with a null value
        // removes the key, so a null id sends an empty object.
        String reqStr = new JSONObject().put("selveLinId", selveLinId).toString();

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                reqStr);

        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest request = OkGo.post(url).headers(headers);
        request.upRequestBody(body);
        request.execute(callBack);
    }

    /**
     * 获取指定护理记录信息
     */
    public static void getCareRecordInfo(String careId, BaseCallBack<SelveLinNewRecordRsp> callBack) throws Exception {
        String url = "http://service.example/INS-MOBILE/api/nurse/health/inspection/getCareRecordInfo";
        // Same shape as above with the key careId: for careId "42" the body is {"careId":"42"}.
        String reqStr = new JSONObject().put("careId", careId).toString();

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                reqStr);

        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest request = OkGo.post(url).headers(headers);
        request.upRequestBody(body);
        request.execute(callBack);
    }

    /**
     * 获取最后一次配药记录
     */
    public static void getLastSelveLinMedicineRecord(String id, String userId, BaseCallBack<MedicineRecordRsp> callBack) throws Exception {
        String url = "http://service.example/INS-MOBILE/api/nurse/health/inspection/getLastSelveLinMedicineRecord";
        // Two keys are put in one chain: id "7" and userId "3" give a body holding both, such as
        // {"id":"7","userId":"3"}, though JSONObject does not promise key order.
        String reqStr = new JSONObject().put("id", id).put("userId", userId).toString();

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                reqStr);

        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest request = OkGo.post(url).headers(headers);
        request.upRequestBody(body);
        request.execute(callBack);
    }

    /**
     * 获取机构配置
     */
    public static void getOrganizationConfig(BaseCallBack<SelveLinConfigRsp> callBack) throws Exception {
        // Lives under the app/v3/config path rather than the nurse inspection path that the other
        // methods here use.
        String url = "http://service.example/INS-MOBILE/app/v3/config/getOrganizationConfigByOrgId";
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        // No body is attached, so the POST goes out empty with only the login headers.
        PostRequest request = OkGo.post(url).headers(headers);
        request.execute(callBack);
    }

    /**
     * 更新日护理计划处理信息
     */
    public static void handleSelveLin(String reqStr, BaseCallBack<BaseRsp> callBack) throws Exception {
        // Like addSelveLin and updateCareRecord, this returns a plain BaseRsp with no payload
        // type.
        String url = "http://service.example/INS-MOBILE/api/nurse/health/inspection/handleSelveLin";

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                reqStr);

        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest request = OkGo.post(url).headers(headers);
        request.upRequestBody(body);
        request.execute(callBack);
    }

    /**
     * 更新日护理记录
     */
    public static void updateCareRecord(String reqStr, BaseCallBack<BaseRsp> callBack) throws Exception {
        String url = "http://service.example/INS-MOBILE/api/nurse/health/inspection/updateCareRecord";

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                reqStr);

        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest request = OkGo.post(url).headers(headers);
        request.upRequestBody(body);
        request.execute(callBack);
    }
}
