/*
 * Calls focus-user inspection endpoints of a remote service, each as a JSON POST whose reply goes
 * to a callback. Two request styles are mixed: the first four methods hand a caller-built JSON
 * string to the ApiFactory builder with an ApiCallback, while the last three build an OkGo post
 * themselves, with login headers from AES.GetHeaderOfLogin and a BaseCallBack. Every URL is formed
 * by Contants.getBasicUrl from a path, not written out here.
 */
package app.api;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.data.AES;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.CheckInspectedOldPeopleReq;
import com.dalsatec.android.swipe.nurseing.data.CheckInspectedOldPeopleRsp;
import com.dalsatec.android.swipe.nurseing.data.GetOldPeopleByRoomNoOrUserNameRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.daynightinspection.DayNightInspectionPeoByDateRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.daynightinspection.PeoContentAllRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.daynightinspection.PepContentByDateRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.inspection.InspectionUserRsp;
import com.dalsatec.android.swipe.nurseing.utils.Contants;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import java.util.ArrayList;

import app.http.ApiCallback;
import app.http.ApiFactory;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class FocusUserApi {

    /**
     * 查询指定关注对象巡检的结果通过二维码
     */
    public static void getInspectionByQrCode(String params, ApiCallback<InspectionUserRsp> callBack) throws Exception {
        // params goes to jsonBody unchanged, so the caller builds the entire JSON text; which
        // headers the builder adds is decided inside ApiFactory.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/focus/user/getFocusUserInspectionByQrCode"))
                .jsonBody(params)
                .execute(callBack);
    }

    /**
     * 查询日常巡检管理-关注巡检
     */
    public static void selectAllInspection(String params, ApiCallback<PeoContentAllRsp> callBack) throws Exception {
        ApiFactory.newRequest(Contants.getBasicUrl("/api/focus/user/selectFocusUserAllInspection"))
                .jsonBody(params)
                .execute(callBack);
    }

    /**
     * 查询日常巡检人员指定日期巡检情况
     */
    public static void selectInspectionByDate(String params, ApiCallback<PepContentByDateRsp> callBack) throws Exception {
        ApiFactory.newRequest(Contants.getBasicUrl("/api/focus/user/selectFocusUserInspectionByDate"))
                .jsonBody(params)
                .execute(callBack);
    }

    /**
     * 查询日巡检、夜巡检分页数据列表
     */
    public static void selectFocusUserByPage(String params, ApiCallback<DayNightInspectionPeoByDateRsp> callBack) throws Exception {
        // This method adds no paging values of its own, so page number and size can only travel
        // inside params.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/focus/user/selectFocusUserByPage"))
                .jsonBody(params)
                .execute(callBack);
    }

    /**
     * 根据用户名查询关注老人
     */
    public static void selectFocusUserByUserName(String userName, BaseCallBack<GetOldPeopleByRoomNoOrUserNameRsp> callBack) throws Exception {
        // A null userName drops the key and sends {}; put's checked JSONException is what the
        // throws clause covers.
        String json = new JSONObject()
                .put("userName", userName)
                .toString();
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        String url = Contants.getBasicUrl("/api/focus/user/selectFocusUserByUserName");
        HttpHeaders httpHeaders = new HttpHeaders();
        // The login headers are fetched for each call and replace the map of the new HttpHeaders,
        // unlike the ApiFactory methods above, which set no headers here.
        httpHeaders.headersMap = AES.GetHeaderOfLogin();
        OkGo.<GetOldPeopleByRoomNoOrUserNameRsp>post(url)
                .headers(httpHeaders)
                .upRequestBody(body)
                .execute(callBack);
    }

    /**
     * 添加日夜巡检、关注巡检
     */
    public static void addDayOrNightInspection(String params, BaseCallBack<BaseRsp> callBack) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Nothing in this method marks which kind of inspection is being added; that can only be
        // carried in params.
        RequestBody body = RequestBody.create(mediaType, params);
        String url = Contants.getBasicUrl("/api/focus/user/addDayOrNightInspection");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.headersMap = AES.GetHeaderOfLogin();
        OkGo.<BaseRsp>post(url)
                .headers(httpHeaders)
                .upRequestBody(body)
                .execute(callBack);
    }

    /**
     * 检查是否已巡检
     */
    public static void checkInspection(String type, String scene, ArrayList<String> pepIdList, BaseCallBack<CheckInspectedOldPeopleRsp> callBack) throws Exception {
        // The first argument is always passed empty; type, scene and pepIdList go into the
        // request, and Gson then serializes the whole object, so the key names follow
        // CheckInspectedOldPeopleReq.
        CheckInspectedOldPeopleReq req = new CheckInspectedOldPeopleReq("", type, scene, pepIdList);
        String json = new Gson().toJson(req);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        String url = Contants.getBasicUrl("/api/focus/user/checkInspection");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.headersMap = AES.GetHeaderOfLogin();
        OkGo.<CheckInspectedOldPeopleRsp>post(url)
                .headers(httpHeaders)
                .upRequestBody(body)
                .execute(callBack);
    }
}
