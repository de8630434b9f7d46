/*
 * Sends equipment maintenance and device-record requests to a remote service as JSON POSTs. Every
 * method follows the same steps: it builds a UTF-8 JSON body, replaces the header map with the
 * login headers from AES.GetHeaderOfLogin, posts with OkGo and passes the reply to the caller's
 * callback. Because OkGo's execute with a callback is asynchronous, each method returns before any
 * reply arrives. Bodies come from three sources: Gson serialization of a request object, an
 * org.json JSONObject built in place, or a JSON string the caller has already built. No state is
 * kept between calls, so the methods can be called in any order.
 */
package app.api;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.data.AES;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.IdReq;
import com.dalsatec.android.swipe.nurseing.data.manage.equipment.EquipAnswerRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.equipment.EquipDetailRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.equipment.EquipReplyRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.equipment.EquipSaveReq;
import com.dalsatec.android.swipe.nurseing.data.manage.equipment.EquipmentGetRep;
import com.dalsatec.android.swipe.nurseing.data.manage.equipment.EquipmentGetRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.equipment.EquipmentListRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.equipment.EquipmentSaveReq;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import java.util.ArrayList;
import java.util.List;

import app.presenter5.ResultCallback;
import app.util.StringUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class EquipmentApi {

    /**
     * 查询器材维修信息
     */
    public static void getMaintenanceDetail(String id, BaseCallBack<EquipDetailRsp> callBack) throws Exception {
        // Gson serializes the id through IdReq, so the key name in the body comes from that class,
        // not from this method.
        String json = new Gson().toJson(new IdReq(id));
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        String url = "https://mobile.carehome.example/INS-MOBILE/api/nurse/device/maintenance/one";
        HttpHeaders httpHeaders = new HttpHeaders();
        // Assigning headersMap replaces the whole map of the new HttpHeaders with the login
        // headers, which are looked up again for each request; if that lookup throws, the
        // exception leaves this method and nothing is posted.
        httpHeaders.headersMap = AES.GetHeaderOfLogin();
        // execute queues the call and returns at once; success or failure reaches the caller only
        // through callBack, typed as EquipDetailRsp.
        OkGo.<EquipDetailRsp>post(url)
                .headers(httpHeaders)
                .upRequestBody(body)
                .execute(callBack);
    }

    /**
     * 查询器材维修答复
     */
    public static void listFeedback(String maintenanceId, String pageNo, BaseCallBack<EquipAnswerRsp> callBack) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // JSONObject.put can throw the checked JSONException, which the throws Exception clause
        // lets through; a null maintenanceId or pageNo removes that key instead of writing null.
        // pageNo is written as a JSON string, e.g. "1" rather than the number 1.
        String json = new JSONObject()
                .put("maintenanceId", maintenanceId)
                .put("pageNo", pageNo)
                .toString();
        RequestBody body = RequestBody.create(mediaType, json);
        String url = "https://mobile.carehome.example/INS-MOBILE/api/nurse/device/maintenance/feedback/all";
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.headersMap = AES.GetHeaderOfLogin();
        OkGo.<EquipAnswerRsp>post(url)
                .headers(httpHeaders)
                .upRequestBody(body)
                .execute(callBack);
    }

    /**
     * 发送给器材维修答复
     */
    public static void sendFeedback(String content, String maintenanceId, BaseCallBack<EquipReplyRsp> callBack) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Both values are written as strings; an empty content still produces a request with an
        // empty content field, while a null value drops its key entirely.
        String json = new JSONObject()
                .put("maintenanceId", maintenanceId)
                .put("content", content)
                .toString();
        RequestBody body = RequestBody.create(mediaType, json);
        String url = "https://mobile.carehome.example/INS-MOBILE/api/nurse/device/maintenance/feedback/send";
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.headersMap = AES.GetHeaderOfLogin();
        OkGo.<EquipReplyRsp>post(url)
                .headers(httpHeaders)
                .upRequestBody(body)
                .execute(callBack);
    }

    /**
     * 保存器材维修信息
     */
    public static void saveMaintenance(String maintenanceId, String deviceId, String remark, String bad, ArrayList<String> pictureList, ResultCallback callBack) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // reasonList holds at most one entry: bad is added only when StringUtils.isEmpty reports
        // it non-empty, so bad = "noise" gives ["noise"], while an empty bad gives an empty list
        // rather than a list holding an empty string.
        List<String> reasonList = new ArrayList<>();
        if (!StringUtils.isEmpty(bad)) reasonList.add(bad);
        // Unlike the other methods here, the body is EquipSaveReq.toString() rather than Gson
        // output, so the JSON sent is whatever that toString produces.
        RequestBody body = RequestBody.create(mediaType, new EquipSaveReq(maintenanceId, deviceId, remark, reasonList, pictureList).toString());
        String url = "https://mobile.carehome.example/INS-MOBILE/api/nurse/device/maintenance/save";
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.headersMap = AES.GetHeaderOfLogin();
        // The reply is typed as BaseRsp and delivered to a ResultCallback rather than a
        // BaseCallBack.
        OkGo.<BaseRsp>post(url)
                .headers(httpHeaders)
                .upRequestBody(body)
                .execute(callBack);
    }

    /**
     * 查询护理器材列表
     */
    public static void listMaintenance(String params, BaseCallBack<EquipmentListRsp> callBack) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // params is posted verbatim as the body, so the caller must pass well-formed JSON; nothing
        // here checks or alters it.
        RequestBody body = RequestBody.create(mediaType, params);
        String url = "https://mobile.carehome.example/INS-MOBILE/api/nurse/device/maintenance/list";
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.headersMap = AES.GetHeaderOfLogin();
        OkGo.<EquipmentListRsp>post(url)
                .headers(httpHeaders)
                .upRequestBody(body)
                .execute(callBack);
    }

    public static void getEquipment(String deviceId, BaseCallBack<EquipmentGetRsp> callBack) throws Exception {
        // Only deviceId varies between calls; the request object's first argument is always passed
        // empty.
        String json = new Gson().toJson(new EquipmentGetRep("", deviceId));
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        String url = "https://mobile.carehome.example/INS-MOBILE/api/v3/nurse/case/maintains/one";
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.headersMap = AES.GetHeaderOfLogin();
        OkGo.<EquipmentGetRsp>post(url)
                .headers(httpHeaders)
                .upRequestBody(body)
                .execute(callBack);
    }

    public static void saveEquipment(String deviceId, String deviceName, String remark, ArrayList<String> picturePath, BaseCallBack<BaseRsp> callBack) throws Exception {
        // Gson serializes the whole request object, so the field names in the JSON come from
        // EquipmentSaveReq; the first argument is passed empty here as well.
        EquipmentSaveReq req = new EquipmentSaveReq("", deviceId, deviceName, remark, picturePath);
        String json = new Gson().toJson(req);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        String url = "https://mobile.carehome.example/INS-MOBILE/api/v3/nurse/case/maintains/one/save";
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.headersMap = AES.GetHeaderOfLogin();
        OkGo.<BaseRsp>post(url)
                .headers(httpHeaders)
                .upRequestBody(body)
                .execute(callBack);
    }
}
