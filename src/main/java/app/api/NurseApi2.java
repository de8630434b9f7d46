/*
 * Static wrappers, one per server endpoint, that send the nurse app's HTTP requests through OkGo
 * and hand each response to a caller-supplied callback. Most methods follow the same steps: build
 * JSON from a Gson-serialized request object, an org.json JSONObject, or a string the caller
 * passes in; wrap it as a UTF-8 application/json RequestBody; copy the header map from
 * AES.GetHeaderOfLogin into HttpHeaders; post to a fixed URL; and execute. The class keeps no
 * state between calls, and identity values such as org id, user id and user type are read from the
 * UserManager singleton at call time. Every OkGo call uses the asynchronous execute(callback),
 * except checkInspectedOldPeople, which blocks and returns the parsed result. A few methods go
 * through ApiFactory instead, take their URL from Contants.getBasicUrl, or use GET rather than
 * POST.
 */
package app.api;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.data.AES;
import com.dalsatec.android.swipe.nurseing.data.AddAbnormalResultReq;
import com.dalsatec.android.swipe.nurseing.data.AddAbnormalResultWithRecordReq;
import com.dalsatec.android.swipe.nurseing.data.AddClinicalHistoryReq;
import com.dalsatec.android.swipe.nurseing.data.AddClinicalHistoryRsp;
import com.dalsatec.android.swipe.nurseing.data.AddHealthExaminationReq;
import com.dalsatec.android.swipe.nurseing.data.AddInspectionInfoReq;
import com.dalsatec.android.swipe.nurseing.data.AddUserRsp;
import com.dalsatec.android.swipe.nurseing.data.AskVerifyCodeReq;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack1;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.CareIdReq;
import com.dalsatec.android.swipe.nurseing.data.CheckInspectedOldPeopleReq;
import com.dalsatec.android.swipe.nurseing.data.CheckInspectedOldPeopleRsp;
import com.dalsatec.android.swipe.nurseing.data.CheckVersionReq;
import com.dalsatec.android.swipe.nurseing.data.DeleteDataByIdReq;
import com.dalsatec.android.swipe.nurseing.data.EditPersonInfoReq;
import com.dalsatec.android.swipe.nurseing.data.EditPersonInfoRsp;
import com.dalsatec.android.swipe.nurseing.data.GetAbnormalRecordReq;
import com.dalsatec.android.swipe.nurseing.data.GetActivityByIdRsp;
import com.dalsatec.android.swipe.nurseing.data.GetAllEmpByFirstLetterRsp;
import com.dalsatec.android.swipe.nurseing.data.GetApartmentOldPeopleByOldPeopleIdRsp;
import com.dalsatec.android.swipe.nurseing.data.GetClinicalHistoryRsp;
import com.dalsatec.android.swipe.nurseing.data.GetEmpPushRsp;
import com.dalsatec.android.swipe.nurseing.data.GetHealthExaminationByUserIdRsp;
import com.dalsatec.android.swipe.nurseing.data.GetHealthExaminationRsp;
import com.dalsatec.android.swipe.nurseing.data.GetInfoByIdReq;
import com.dalsatec.android.swipe.nurseing.data.GetInspctionInfosRsp;
import com.dalsatec.android.swipe.nurseing.data.GetInspectionMenuRsp;
import com.dalsatec.android.swipe.nurseing.data.GetIsInspectionRsp;
import com.dalsatec.android.swipe.nurseing.data.GetListByUserIdReq;
import com.dalsatec.android.swipe.nurseing.data.GetListReq;
import com.dalsatec.android.swipe.nurseing.data.GetOldPeopleByRoomNoOrUserName1Rsp;
import com.dalsatec.android.swipe.nurseing.data.GetOldPeopleByRoomNoOrUserNameReq;
import com.dalsatec.android.swipe.nurseing.data.GetOldPeopleByRoomNoOrUserNameRsp;
import com.dalsatec.android.swipe.nurseing.data.GetOrginfoRsp;
import com.dalsatec.android.swipe.nurseing.data.GetPermitMenuOfEmp1Rsp;
import com.dalsatec.android.swipe.nurseing.data.GetPermitMenuOfEmp2Rsp;
import com.dalsatec.android.swipe.nurseing.data.GetPersonInfoRsp;
import com.dalsatec.android.swipe.nurseing.data.GetStatisticsRsp;
import com.dalsatec.android.swipe.nurseing.data.GetTreatmentRecordInfoRsp;
import com.dalsatec.android.swipe.nurseing.data.InsertAskForLeaveReq;
import com.dalsatec.android.swipe.nurseing.data.InsertIncidentRecordReq;
import com.dalsatec.android.swipe.nurseing.data.LoginReq;
import com.dalsatec.android.swipe.nurseing.data.ModifyClinicalHistoryReq;
import com.dalsatec.android.swipe.nurseing.data.ModifyHealthExaminationReq;
import com.dalsatec.android.swipe.nurseing.data.ModifyInspectionInfoReq;
import com.dalsatec.android.swipe.nurseing.data.ModifyPasswordReq;
import com.dalsatec.android.swipe.nurseing.data.OldPeopleRsp;
import com.dalsatec.android.swipe.nurseing.data.ResetPasswordReq;
import com.dalsatec.android.swipe.nurseing.data.SelectAskForLeaveByOldPeopleIdRsp;
import com.dalsatec.android.swipe.nurseing.data.SelectAskForLeaveTypeRsp;
import com.dalsatec.android.swipe.nurseing.data.SelectIncidentRecordInfoByIdRsp;
import com.dalsatec.android.swipe.nurseing.data.SelectIncidentRecordRsp;
import com.dalsatec.android.swipe.nurseing.data.SelectIncidentTypesRsp;
import com.dalsatec.android.swipe.nurseing.data.SelectKinsfolkRsp;
import com.dalsatec.android.swipe.nurseing.data.UnHealthDetailsInfoRsp;
import com.dalsatec.android.swipe.nurseing.data.UpdateAskForLeaveReq;
import com.dalsatec.android.swipe.nurseing.data.UpdateIncidentRecordReq;
import com.dalsatec.android.swipe.nurseing.data.adduser.GetUserInfoByPhoneRsp;
import com.dalsatec.android.swipe.nurseing.data.bed.CheckIsEnjoyRsp;
import com.dalsatec.android.swipe.nurseing.data.fragement.BedDetailsRsp;
import com.dalsatec.android.swipe.nurseing.data.fragement.BedRsp;
import com.dalsatec.android.swipe.nurseing.data.fragement.ChangeAddStaffRsp;
import com.dalsatec.android.swipe.nurseing.data.fragement.ChangeRsp;
import com.dalsatec.android.swipe.nurseing.data.fragement.MessageDetailsRsp;
import com.dalsatec.android.swipe.nurseing.data.fragement.MessageNewRsp;
import com.dalsatec.android.swipe.nurseing.data.fragement.MessageNumRsp;
import com.dalsatec.android.swipe.nurseing.data.fragement.MessageRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.alarm.AlarmNewRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.alarm.AlarmRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.change.ChangeDetailNewRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.change.ChangeDetailsRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinFeedbackAllRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinSendRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.oldMessage.AllKinsfolkTypeRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.oldMessage.ManageOldMessageReq;
import com.dalsatec.android.swipe.nurseing.data.manage.oldMessage.ManageOldMessageRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.oldMessage.UserTypeRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.physicalexam.GetUnHealthExaminationReq;
import com.dalsatec.android.swipe.nurseing.data.manage.physicalexam.GetUnHealthExaminationRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.play.PlayActivityRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.play.PlayDetaiRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.play.PlayMyRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.study.StudyAllUserReq;
import com.dalsatec.android.swipe.nurseing.data.manage.unhealth.UnHealthAnswerRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.unhealth.UnHealthDetailsRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.unhealth.UnHealthReplyRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.unhealth.UnHealthRsp;
import com.dalsatec.android.swipe.nurseing.data.qualetro.GetPeopleWithReportRsp;
import com.dalsatec.android.swipe.nurseing.data.qualetro.SendCaseFeedback;
import com.dalsatec.android.swipe.nurseing.entity.GetInspectionRecordsReq;
import com.dalsatec.android.swipe.nurseing.entity.Inspectioninfo;
import com.dalsatec.android.swipe.nurseing.entity.User2;
import com.dalsatec.android.swipe.nurseing.utils.Contants;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;

import app.http.ApiCallback;
import app.http.ApiFactory;
import app.presenter5.ResultCallback;
import app.util.StringUtils;
import session.UserManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 使用OkGo框架请求的接口类
 */
public class NurseApi2 {

    //登录
    public static void login(String phoneName, String password, String orgName, BaseCallBack1 calllback) throws Exception {
        // Gson turns phone name, password and org name into the LoginReq JSON. Unlike most methods
        // here, no header map from AES.GetHeaderOfLogin is attached. The response stays a raw
        // ResponseBody, so the BaseCallBack1 has to parse it itself.
        String json = new Gson().toJson(new LoginReq(phoneName, password, orgName));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        PostRequest<ResponseBody> loginWithPost = OkGo.<ResponseBody>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/login").upRequestBody(body);

        //异步请求
        loginWithPost.execute(calllback);
    }

    //检测版本并且获取版本信息
    public static void checkVersion(BaseCallBack1<ResponseBody> calllback) throws Exception {
        // Gson serializes a CheckVersionReq built with its no-argument constructor. The post goes
        // to a text file on the image host, not to the INS-MOBILE API path the other calls use.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(new CheckVersionReq()));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        // This is the only request in the class given a tag, so OkGo's cancel-by-tag with the same
        // "checkVersion" string can stop it while it is in flight.
        PostRequest<ResponseBody> postRequest = OkGo.<ResponseBody>post("http://imgs.carehome.example/VERSION.txt").tag("checkVersion");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //注销账号
    public static void CancelAccount(final BaseCallBack<BaseRsp> calllback) throws Exception {
        MediaType.parse("application/json; charset=utf-8");
        // This method adds neither a body nor any parameters, so the header map is the only thing
        // it sets before posting to the cancel path. The reply is parsed as BaseRsp.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/account/nurse/cancel");
        postRequest.headers(headers);
        postRequest.execute(calllback);
    }

    //根据姓名首字母获得所有员工信息
    public static void getAllEmpByFirstLetter(BaseCallBack<GetAllEmpByFirstLetterRsp> calllback) throws Exception {
        // Header-only post: no first letter or other filter goes in the request. Whatever list the
        // server returns is parsed into GetAllEmpByFirstLetterRsp.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetAllEmpByFirstLetterRsp> postRequest = OkGo.<GetAllEmpByFirstLetterRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getAllEmpByFirstLetter");
        postRequest.headers(headers);
        postRequest.execute(calllback);
    }

    /**
     * 根据姓名模糊查询员工信息
     */
    public static void searchEmpByFirstName(String userName, BaseCallBack<GetAllEmpByFirstLetterRsp> calllback) throws Exception {
        // The body is {"name": userName}. Android's JSONObject.put removes the key when the value
        // is null, so a null name sends {}. The URL comes from Contants.getBasicUrl rather than a
        // fixed host. The reply type matches getAllEmpByFirstLetter, so one callback type handles
        // both.
        JSONObject object = new JSONObject();
        object.put("name", userName);
        String basicUrl = Contants.getBasicUrl("/api/nurse/common/emp/search");
        HttpHeaders headers = new HttpHeaders();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetAllEmpByFirstLetterRsp> postRequest = OkGo.<GetAllEmpByFirstLetterRsp>post(basicUrl);
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //提交手机号码，请求服务器发送验证码到用户手机上
    public static void askVerifyCode(String phoneName, BaseCallBack<BaseRsp> calllback) throws Exception {
        //获取极光推送的注册id
        String registrationId = JPushInterface.getRegistrationID(App.getContext());
        // The JSON comes from AskVerifyCodeReq.toString(), not from Gson, so that class's toString
        // decides what is sent. It carries the phone plus the JPush registration id read just
        // above. No header map is attached.
        String json = new AskVerifyCodeReq(phoneName, registrationId).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/sendVerifyCode").upRequestBody(body).execute(calllback);
    }

    //通过验证码重置密码
    public static void resetPassword(String phoneName, String verifyCode, String pwd, BaseCallBack<BaseRsp> calllback) throws Exception {
        // Gson serializes phone, verify code and new password. This method posts to the modifyPwd
        // path, while ModifyPassword below posts to resetPwd, so match the two by path rather than
        // by method name when editing either one.
        String json = new Gson().toJson(new ResetPasswordReq(phoneName, verifyCode, pwd));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/modifyPwd");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //修改密码
    public static void ModifyPassword(String userName, String NewPwd, String OldPwd, BaseCallBack<BaseRsp> calllback) throws Exception {
        // Callers pass the new password before the old one, but ModifyPasswordReq receives old
        // before new, followed by the org id from UserManager. Example: ModifyPassword("a", "n1",
        // "o1", cb) builds ModifyPasswordReq("a", "o1", "n1", orgId).
        String json = new Gson().toJson(new ModifyPasswordReq(userName, OldPwd, NewPwd, UserManager.getInstance().getOrgId()));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/resetPwd");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //获取员工信息
    public static void getNoticeInfo(BaseCallBack<GetPersonInfoRsp> calllback) throws Exception {
        // Header-only post to the getEmp path, with no id in the request. The callback parses the
        // reply into GetPersonInfoRsp.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetPersonInfoRsp> postRequest = OkGo.<GetPersonInfoRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getEmp");
        postRequest.headers(headers);
        postRequest.execute(calllback);
    }

    /**
     * 修改员工的推送设置
     */
    public static void modifyEmpPush(String inspectionNotice, String healthNotice, String warningNotice, String abnormalNotice, BaseCallBack<BaseRsp> calllback) throws Exception {
        // Each of the four notice settings goes out as a JSON string under its own key. Android's
        // JSONObject.put removes a mapping whose value is null, so a null argument leaves that key
        // out entirely instead of sending null. Example: ("1", null, "0", "1") sends only
        // inspectionNotice, warningNotice and abnormalNotice.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        object.put("inspectionNotice", inspectionNotice);
        object.put("healthNotice", healthNotice);
        object.put("warningNotice", warningNotice);
        object.put("abnormalNotice", abnormalNotice);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/modifyEmpPush");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //获取机构信息
    public static void getOrginfo(BaseCallBack<GetOrginfoRsp> calllback) throws Exception {
        // Header-only post. The organisation comes from nothing this method sends; the reply is
        // parsed into GetOrginfoRsp.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetOrginfoRsp> postRequest = OkGo.<GetOrginfoRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getOrginfo");
        postRequest.headers(headers);
        postRequest.execute(calllback);
    }

    //获取巡检记录，flag 未被使用
    public static void getInspctionRecords(String userId, int pageIndex, String pageSize, String flag, String startTime, String endTime, BaseCallBack<GetInspctionInfosRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

        // pageIndex is turned into a string by concatenation, e.g. 3 becomes "3", because
        // GetInspectionRecordsReq takes it as a String next to pageSize. Gson leaves out null
        // fields by default, so a null startTime or endTime is missing from the JSON rather than
        // sent as null.
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(new GetInspectionRecordsReq("", userId, "" + pageIndex, pageSize, startTime, endTime)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetInspctionInfosRsp> postRequest = OkGo.<GetInspctionInfosRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getInspection");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);

    }

    /**
     * The single care id is wrapped in CareIdReq and posted to the health/inspection path, not the
     * v1 nurse path most deletes here use. The reply is parsed as BaseRsp.
     */
    public static void deleteCareRecord(String careId, BaseCallBack<BaseRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(new CareIdReq(careId)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/nurse/health/inspection/deleteCareRecord");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * The one id travels inside GetInfoByIdReq. deleteTreatmentRecord, deleteClinicalHistory,
     * deleteActivity, getActivityById and getIncidentRecordInfoById build the same request shape
     * and differ only in path and reply type.
     */
    public static void deleteIncident(String id, BaseCallBack<BaseRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(new GetInfoByIdReq("", id)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/deleteIncident");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * Sends userId and activityId as JSON strings. addUserActivity sends the same two-key body to
     * the addUserActivity path, so the two calls take identical arguments.
     */
    public static void deleteUserActivity(String userId, String activityId, BaseCallBack<BaseRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        object.put("userId", userId);
        object.put("activityId", activityId);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/deleteUserActivity");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * Same GetInfoByIdReq body as deleteIncident, posted to the deleteTreatmentRecord path.
     */
    public static void deleteTreatmentRecord(String id, BaseCallBack<BaseRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(new GetInfoByIdReq("", id)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/deleteTreatmentRecord");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * Paging here uses the keys pageNo and pageSize, not the pageIndex most paged calls in this
     * class send, so the key must stay pageNo for this path. Example: ("c1", "1", "10") sends
     * careId "c1", pageNo "1" and pageSize "10", all as strings.
     */
    public static void getSelveLinFeedbackAll(String careId, String page, String size, BaseCallBack<SelveLinFeedbackAllRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        object.put("careId", careId);
        object.put("pageNo", page);
        object.put("pageSize", size);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<SelveLinFeedbackAllRsp> postRequest = OkGo.<SelveLinFeedbackAllRsp>post("http://api.carehome.example/INS-MOBILE/api/nurse/daily/care/feedback/all");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * The reply text goes under content beside the care id. The reply is parsed as SelveLinSendRsp
     * rather than BaseRsp. A null content drops that key from the body.
     */
    public static void sendSelveLinFeedback(String userContent, String careId, BaseCallBack<SelveLinSendRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        object.put("careId", careId);
        object.put("content", userContent);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<SelveLinSendRsp> postRequest = OkGo.<SelveLinSendRsp>post("http://api.carehome.example/INS-MOBILE/api/nurse/daily/care/feedback/send");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //获取与该老人同一公寓的老人
    public static void getApartmentOldPeopleByOldPeopleId(String apartmentId, String areaId, BaseCallBack<GetApartmentOldPeopleByOldPeopleIdRsp> calllback) throws Exception {
        JSONObject object = new JSONObject();
        object.put("userId", apartmentId);
        object.put("isInspection", areaId);
        // Both values are sent as JSON strings; a null argument drops its key, as Android's
        // JSONObject.put removes null mappings.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetApartmentOldPeopleByOldPeopleIdRsp> postRequest = OkGo.<GetApartmentOldPeopleByOldPeopleIdRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getInsUserInSameApartment");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //获得就医记录列表
    public static void getClinicalHistory(String userId, String beginDate, String endDate, BaseCallBack<GetClinicalHistoryRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Reuses the four-argument GetListByUserIdReq, here with the date range in the last two
        // slots. getInsActivity and getUserCareRecords fill those same slots with page index and
        // page size, so the slot meaning depends on the endpoint it is sent to.
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(new GetListByUserIdReq("", userId, beginDate, endDate)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetClinicalHistoryRsp> postRequest = OkGo.<GetClinicalHistoryRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getClinicalHistory");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //根据房间号或者老人姓名查找老人
    public static void getOldPeopleByRoomNoOrUserName(String roomNo, String userName, BaseCallBack<GetOldPeopleByRoomNoOrUserNameRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Differs from getOldPeopleByRoomNoOrUserName1 only in the fourth constructor argument,
        // "0" here against "1" there, and in the reply class. Both post to searchInsUser with the
        // org id read from UserManager at call time.
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(new GetOldPeopleByRoomNoOrUserNameReq("", roomNo, UserManager.getInstance().getOrgId(), "0", userName)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetOldPeopleByRoomNoOrUserNameRsp> postRequest = OkGo.<GetOldPeopleByRoomNoOrUserNameRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/searchInsUser");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //根据房间号或者老人姓名查找老人
    public static void getOldPeopleByRoomNoOrUserName1(String roomNo, String userName, BaseCallBack<GetOldPeopleByRoomNoOrUserName1Rsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // The "1" in the fourth slot is what separates this search from the one above. Its reply
        // is parsed as GetOldPeopleByRoomNoOrUserName1Rsp, the same class searchGlobalUser uses.
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(new GetOldPeopleByRoomNoOrUserNameReq("", roomNo, UserManager.getInstance().getOrgId(), "1", userName)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetOldPeopleByRoomNoOrUserName1Rsp> postRequest = OkGo.<GetOldPeopleByRoomNoOrUserName1Rsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/searchInsUser");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 功能：获取机构的所有老人以及所有房间（限巡检）
     */
    public static void getAllApartmentAndOldPeopleLimitInspection(BaseCallBack<OldPeopleRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        // The body is the empty object {}, so the request still carries a JSON body with the JSON
        // content type even though it has no fields. This posts to a different path from
        // getAllApartmentAndOldPeople but shares its OldPeopleRsp reply type.
        RequestBody body = RequestBody.create(mediaType, (new JSONObject()).toString());
        PostRequest<OldPeopleRsp> postRequest = OkGo.<OldPeopleRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getAllApartmentAndOldPeopleLimitInspection");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 功能：获取指定机构的所有老人以及所有房间
     */
    public static void getAllApartmentAndOldPeopleByOrg(String orgId, BaseCallBack<OldPeopleRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Posts to the same path as getAllApartmentAndOldPeople; the only difference is that this
        // body names the org. A null orgId drops the key, which makes the request identical to the
        // one that method sends.
        JSONObject object = new JSONObject();
        object.put("orgId", orgId);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<OldPeopleRsp> postRequest = OkGo.<OldPeopleRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getAllApartmentAndOldPeople");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 功能：获取机构的所有老人以及所有房间
     */
    public static void getAllApartmentAndOldPeople(BaseCallBack<OldPeopleRsp> calllback) throws Exception {
        // Posts {} to the path that getAllApartmentAndOldPeopleByOrg also uses, with no org named.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject()).toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<OldPeopleRsp> postRequest = OkGo.<OldPeopleRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getAllApartmentAndOldPeople");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 获取推送消息（旧接口）
     */
    @Deprecated
    public static void getMessage(int pageIndex, String pageSize, BaseCallBack<MessageRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // pageIndex is put as an int, so it becomes a JSON number, while pageSize stays a JSON
        // string. Example: getMessage(2, "20", cb) sends pageSize "20" and pageIndex 2. This posts
        // to the v1 path; getMessageNew is the v3 counterpart.
        JSONObject object = new JSONObject();
        object.put("pageSize", pageSize);
        object.put("pageIndex", pageIndex);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<MessageRsp> postRequest = OkGo.<MessageRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getPushNotification");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 推送新接口
     */
    public static void getMessageNew(int pageIndex, String pageSize, String type, BaseCallBack<MessageNewRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Same paging body as getMessage, with int pageIndex as a JSON number, plus a type string.
        // It posts to the v3 path and is parsed as MessageNewRsp. A null type drops the key.
        JSONObject object = new JSONObject();
        object.put("pageSize", pageSize);
        object.put("pageIndex", pageIndex);
        object.put("type", type);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<MessageNewRsp> postRequest = OkGo.<MessageNewRsp>post("http://api.carehome.example/INS-MOBILE/api/v3/nurse/getPushNotification");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 功能：获取家属类型
     */
    public static void GetAllTypeOfKins(BaseCallBack<AllKinsfolkTypeRsp> calllback) throws Exception {
        // This is the only GET in the class. It sends no body, just the header map, and the reply
        // is parsed as AllKinsfolkTypeRsp.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        GetRequest<AllKinsfolkTypeRsp> getRequest = OkGo.<AllKinsfolkTypeRsp>get("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getKinsfolkType");
        getRequest.headers(headers).execute(calllback);
    }

    /**
     * 获取老人的家属信息
     */
    public static void searchIKinsfolkByUserId(String userId, BaseCallBack<SelectKinsfolkRsp> calllback) throws Exception {
        // Here the headers are built first and chained straight into the post call. The order of
        // these steps does not matter, because nothing is sent until execute runs.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        JSONObject object = new JSONObject();
        object.put("userId", userId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        PostRequest<SelectKinsfolkRsp> postRequest = OkGo.<SelectKinsfolkRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getKinsfolk").headers(headers);

        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 添加床位设备
     */
    public static void bindBed(JSONObject jsonObject, BaseCallBack<BaseRsp> calllback) throws Exception {
        // The caller's JSONObject is sent unchanged, so its keys must already match what the v2
        // device addBed path expects; this method adds nothing. bindBedV2 posts to the v2 nurse
        // bindBed path instead.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v2/device/addBed");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 获取床位信息
     */
    public static void getBed(String pageIndex, String pageSize, String apartmentId, String colonyId, BaseCallBack<BedRsp> calllback) throws Exception {
        // All four values go out as JSON strings, unlike the int pageIndex in getMessage. A null
        // argument drops its key.
        JSONObject object = new JSONObject();
        object.put("apartmentId", apartmentId);
        object.put("state", colonyId);
        object.put("pageIndex", pageIndex);
        object.put("pageSize", pageSize);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BedRsp> postRequest = OkGo.<BedRsp>post("http://api.carehome.example/INS-MOBILE/api/v2/nurse/getDevice");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 获取床位的详细信息
     */
    public static void getBedDetails(String deviceId, BaseCallBack<BedDetailsRsp> calllback) throws Exception {
        // Sends {"deviceId": ...} to getDeviceById. removeOrgBed and unbindBed use the same
        // deviceId key, so one id value fits all three.
        JSONObject object = new JSONObject();
        object.put("deviceId", deviceId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BedDetailsRsp> postRequest = OkGo.<BedDetailsRsp>post("http://api.carehome.example/INS-MOBILE/api/v2/nurse/getDeviceById");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 名称：removeOrgBed
     * 功能：删除床位
     */
    public static void removeOrgBed(String deviceId, BaseCallBack<BaseRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Sends the device id alone, while unbindBed sends the user id with it.
        JSONObject object = new JSONObject();
        object.put("deviceId", deviceId);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/removeOrgBed");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 名称：unbindBed
     * 功能：解除老人与床位设备的绑定
     */
    public static void unbindBed(String userId, String deviceId, BaseCallBack<BaseRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Both ids are needed for this path; if either is null, JSONObject.put drops that key and
        // the server gets only the other one.
        JSONObject object = new JSONObject();
        object.put("userId", userId);
        object.put("deviceId", deviceId);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/unbindBed");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 查询活动及参与人员
     */
    public static void getActivityAndUserList(String activityId, BaseCallBack<PlayDetaiRsp> calllback) throws Exception {
        // JSONObject.put returns the same object, which lets the one-key body be built and turned
        // into text in a single expression.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject().put("activityId", activityId).toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<PlayDetaiRsp> postRequest = OkGo.<PlayDetaiRsp>post("http://api.carehome.example/INS-MOBILE/api/nurse/activity/selectActivityAndUserList");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 查询老人的活动列表
     */
    public static void getInsActivity(int pageIndex, String pageSize, String userId, BaseCallBack<PlayMyRsp> calllback) throws Exception {
        // pageIndex becomes its decimal string, e.g. 1 becomes "1", because GetListByUserIdReq
        // takes a String in that slot. The user id fills the second slot.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(new GetListByUserIdReq("", userId, "" + pageIndex, pageSize)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();

        PostRequest<PlayMyRsp> postRequest = OkGo.<PlayMyRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getActivity");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 名称：readAllPushNotification
     * 功能：所有推送消息标为已读
     */
    public static void readAllPushNotification(BaseCallBack<BaseRsp> calllback) throws Exception {
        // Header-only post with no message ids. The path name says all messages, so no per-message
        // list is built here.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/readAllPushNotification");
        postRequest.headers(headers);
        postRequest.execute(calllback);
    }

    /**
     * 未读推送消息数量
     */
    public static void getUnreadPushNotificationNum(BaseCallBack<MessageNumRsp> calllback) throws Exception {
        // Header-only post. The count comes back inside MessageNumRsp for the callback to read.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<MessageNumRsp> postRequest = OkGo.<MessageNumRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getUnreadPushNotificationNum");
        postRequest.headers(headers);
        postRequest.execute(calllback);
    }

    /**
     * 单条推送消息已读
     */
    public static void readPushNotification(String id, BaseCallBack<MessageDetailsRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Marks one message by its id. Unlike deletePushNotification, the reply is parsed as
        // MessageDetailsRsp rather than BaseRsp.
        JSONObject object = new JSONObject();
        object.put("id", id);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<MessageDetailsRsp> postRequest = OkGo.<MessageDetailsRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/readPushNotification");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 推送消息已读（新接口），参数为json字符串
     */
    public static void readPushNotificationV3(String json, BaseCallBack<BaseRsp> calllback) throws Exception {
        // The caller builds the json string and it is sent verbatim. This is the v3 read path,
        // matching the v3 list fetched by getMessageNew.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v3/nurse/readPushNotification");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 名称：deletePushNotification
     * 功能：根据id删除推送的消息
     */
    public static void deletePushNotification(String id, BaseCallBack<BaseRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Sends {"id": id}. A null id drops the key and the body becomes {}.
        JSONObject object = new JSONObject();
        object.put("id", id);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/deletePushNotification");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 名称：getUser
     * 功能：获取老人信息
     */
    public static void getUser(String userName, BaseCallBack<ManageOldMessageRsp> calllback) throws Exception {
        // Gson serializes ManageOldMessageReq with the name. A null name is left out, as Gson
        // skips null fields by default.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(new ManageOldMessageReq("", userName)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();

        PostRequest<ManageOldMessageRsp> postRequest = OkGo.<ManageOldMessageRsp>post("http://api.carehome.example/INS-MOBILE/api/v2/nurse/getUser");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 功能：获取用户类型
     */
    public static void getUserType(BaseCallBack<UserTypeRsp> calllback) throws Exception {
        // Header-only post, with the reply parsed into UserTypeRsp.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<UserTypeRsp> postRequest = OkGo.<UserTypeRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getUserType");
        postRequest.headers(headers);
        postRequest.execute(calllback);
    }

    /**
     * 修改用户
     */
    public static void updateUser(JSONObject jsonObject, BaseCallBack<BaseRsp> calllback) throws Exception {
        // The caller's JSONObject is sent unchanged, so it must hold every field the updateUser
        // path needs. This method adds nothing to it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/updateUser");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 添加用户
     */
    public static void addUser(JSONObject jsonObject, BaseCallBack<AddUserRsp> calllback) throws Exception {
        // Same pass-through pattern as updateUser, but the reply is parsed as AddUserRsp instead
        // of BaseRsp.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<AddUserRsp> postRequest = OkGo.<AddUserRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/addUser");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //修改亲属关系
    public static void modifyKinsfolkV7(JSONObject jsonObject, BaseCallBack<BaseRsp> calllback) throws Exception {
        // The caller's JSONObject is posted to the modifyKinsfolk path without changes.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/modifyKinsfolk");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 根据手机号获取用户信息
     */
    public static void getUserBasicInfoByPhone(String json, ApiCallback<GetUserInfoByPhoneRsp> calllback) throws Exception {
        // This call goes through ApiFactory's builder with an ApiCallback instead of OkGo. This
        // method sets no header map itself, and Contants.getBasicUrl supplies the URL.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v1/nurse/getUserBasicInfoByPhone"))
                .jsonBody(json)
                .execute(calllback);
    }

    public static void insertAskForLeave(String type, String staff, String address, String departmentName, String startDate, ArrayList<User2> users, String leaveType, String leaveReason, BaseCallBack<BaseRsp> calllback) throws Exception {
        // Gson serializes InsertAskForLeaveReq, including the User2 list, so any list it stores
        // becomes a JSON array. Null fields are left out.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(new InsertAskForLeaveReq("", type, staff, address, departmentName, startDate, users, leaveType, leaveReason)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/addLeave");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void modifyClinicalHistory(String type, String uuid, BaseCallBack<AddClinicalHistoryRsp> calllback) throws Exception {
        // The reply is parsed as AddClinicalHistoryRsp, the same class addClinicalHistory uses, so
        // one callback type can serve both.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(new ModifyClinicalHistoryReq("", type, uuid)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<AddClinicalHistoryRsp> postRequest = OkGo.<AddClinicalHistoryRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/modifyClinicalHistory");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void deleteClinicalHistory(String id, BaseCallBack<BaseRsp> calllback) throws Exception {
        // Same GetInfoByIdReq shape as the other id-based deletes, posted to
        // deleteClinicalHistory.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(new GetInfoByIdReq("", id)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/deleteClinicalHistory");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 修改员工个人信息
     */
    public static void editPersonInfo(String userName, int sex, String photo, BaseCallBack<EditPersonInfoRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        // The employee id is not a parameter; it is read from UserManager at call time. sex is
        // passed on as an int.
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(new EditPersonInfoReq(UserManager.getInstance().getUserId(), userName, sex, photo)));
        PostRequest<EditPersonInfoRsp> postRequest = OkGo.<EditPersonInfoRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/modifyEmp");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void selectAskForLeaveByOldPeopleId(String type, String startTime, String endTime, BaseCallBack<SelectAskForLeaveByOldPeopleIdRsp> calllback) throws Exception {
        // The type argument fills the second slot of GetListByUserIdReq, the slot the other
        // callers fill with a user id. The start and end times follow it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(new GetListByUserIdReq("", type, startTime, endTime)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<SelectAskForLeaveByOldPeopleIdRsp> postRequest = OkGo.<SelectAskForLeaveByOldPeopleIdRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getLeave");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 获取请假类型
     */
    public static void selectAskForLeavetype(BaseCallBack<SelectAskForLeaveTypeRsp> calllback) throws Exception {
        // Header-only post that reads the leave types into SelectAskForLeaveTypeRsp.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<SelectAskForLeaveTypeRsp> postRequest = OkGo.<SelectAskForLeaveTypeRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getLeaveType");
        postRequest.headers(headers);
        postRequest.execute(calllback);
    }

    /**
     * 获取事件记录，endTime 未被使用
     */
    public static void selectIncidentRecord(String userId, String beginTime, String endTime, BaseCallBack<SelectIncidentRecordRsp> calllback) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        // GetListReq is built from the user id and begin time alone, and the headers are set
        // before the body here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(new GetListReq("", userId, beginTime)));

        PostRequest<SelectIncidentRecordRsp> postRequest = OkGo.<SelectIncidentRecordRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getIncident");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 根据id查询活动
     */
    public static void getActivityById(String activityId, BaseCallBack<GetActivityByIdRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Same GetInfoByIdReq shape as the deletes, but it reads: the reply is parsed into
        // GetActivityByIdRsp.
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(new GetInfoByIdReq("", activityId)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();

        PostRequest<GetActivityByIdRsp> postRequest = OkGo.<GetActivityByIdRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getActivityById");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * Header-only post to the v2 path. getPermitMenu below reads a different path into a different
     * reply class.
     */
    public static void getMenuCategorizedByTypeOfEmp(BaseCallBack<GetPermitMenuOfEmp1Rsp> calllback) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetPermitMenuOfEmp1Rsp> postRequest = OkGo.<GetPermitMenuOfEmp1Rsp>post("http://api.carehome.example/INS-MOBILE/api/v2/nurse/getMenuCategorizedByTypeOfEmp");
        postRequest.headers(headers);
        postRequest.execute(calllback);
    }

    /**
     * 获取权限菜单
     */
    public static void getPermitMenu(BaseCallBack<GetPermitMenuOfEmp2Rsp> calllback) throws Exception {
        // Header-only post to the category/menus path, with the reply parsed into
        // GetPermitMenuOfEmp2Rsp.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetPermitMenuOfEmp2Rsp> postRequest = OkGo.<GetPermitMenuOfEmp2Rsp>post("http://api.carehome.example/INS-MOBILE/api/nurse/category/menus");
        postRequest.headers(headers);
        postRequest.execute(calllback);
    }

    public static void getIsInspection(String flag, String pageSize, String pageIndex, BaseCallBack<GetIsInspectionRsp> calllback) throws Exception {
        // flag, pageSize and pageIndex are all sent as JSON strings here, unlike the int pageIndex
        // in getMessage.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        object.put("flag", flag);
        object.put("pageSize", pageSize);
        object.put("pageIndex", pageIndex);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetIsInspectionRsp> postRequest = OkGo.<GetIsInspectionRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getIsInspection");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //批量保存活动
    public static void SaveinsActivity(String json, BaseCallBack<BaseRsp> callback) throws Exception {
        // The URL comes from Contants.getBasicUrl. The caller's json string is the whole body, so
        // this method does no checking of the batch.
        String basicUrl = Contants.getBasicUrl("/api/nurse/activity/saveInsActivityBatch");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post(basicUrl);
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(callback);
    }

    //活动中新增人员
    public static void addUserToActivity(String json, BaseCallBack<BaseRsp> callback) throws Exception {
        // The caller's json string is posted verbatim to addUserToActivity.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/nurse/activity/addUserToActivity");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(callback);
    }

    /**
     * 获取活动列表
     */
    public static void getActivityData(String json, BaseCallBack<PlayActivityRsp> callback) throws Exception {
        // The caller builds the paging json. getActivityPage posts to the same getActivityPage
        // path from separate page arguments.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<PlayActivityRsp> postRequest = OkGo.<PlayActivityRsp>post("http://api.carehome.example/INS-MOBILE/api/nurse/activity/getActivityPage");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(callback);
    }

    /**
     * 删除活动人员
     */
    public static void deleteActivityUserById(String json, BaseCallBack<BaseRsp> callback) throws Exception {
        // The caller's json string goes verbatim to deleteActivityUserById.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/nurse/activity/deleteActivityUserById");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(callback);
    }

    //改变活动人员状态
    public static void changeActivityUserStatus(String json, BaseCallBack<BaseRsp> callback) throws Exception {
        // The caller's json string goes verbatim to changeActivityUserStatus.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/nurse/activity/changeActivityUserStatus");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(callback);
    }

    /**
     * 修改活动信息
     */
    public static void updateInsActivity(String json, BaseCallBack<BaseRsp> callback) throws Exception {
        // The caller's json is posted to updateInsActivityNew, the path with the New suffix.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/nurse/activity/updateInsActivityNew");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(callback);
    }

    /**
     * 获取健康巡检人员
     */
    public static void GetHealthInspectionUsers(String conditionId, String keyword, BaseCallBack<GetUnHealthExaminationRsp> callback) throws Exception {
        // Gson serializes the condition id and keyword. A null keyword is left out of the JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(new GetUnHealthExaminationReq("", conditionId, keyword)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetUnHealthExaminationRsp> postRequest = OkGo.<GetUnHealthExaminationRsp>post("http://api.carehome.example/INS-MOBILE/api/nurse/health/inspection/getHealthInspectionUsers");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(callback);
    }

    /**
     * 检查老人是否已巡检
     */
    public static void GetUnhealthInspectionUsers(String startTime, String endTime, ArrayList<String> types, BaseCallBack<CheckInspectedOldPeopleRsp> back) throws Exception {
        // Asynchronous twin of checkInspectedOldPeople: the request and path are the same, but the
        // result goes to the callback instead of being returned.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(new CheckInspectedOldPeopleReq("", startTime, endTime, types)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<CheckInspectedOldPeopleRsp> postRequest = OkGo.<CheckInspectedOldPeopleRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/checkInspection");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(back);
    }

    //请求获取未健康记录列表
    public static void getUnHealthList(int pageIndex, String beginDate, String endDate, String pageSize, String condition, BaseCallBack<UnHealthRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // userType must be non-null, since equals is called on it; a null type throws
        // NullPointerException before any request is built.
        String userType = UserManager.getInstance().getUserType();
        // The flag is the text "true" only for an exact, case-sensitive match on DOCTOR. Example:
        // "DOCTOR" gives "true"; "doctor" or "NURSE" gives "false".
        String toDoctor = String.valueOf(userType.equals("DOCTOR"));
        // pageIndex is concatenated into a string, e.g. 2 becomes "2", before it goes into
        // GetAbnormalRecordReq with the dates, condition and flag.
        GetAbnormalRecordReq getAbnormalRecordReq = new GetAbnormalRecordReq(
                "" + pageIndex, pageSize, beginDate, endDate, condition, toDoctor);
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(getAbnormalRecordReq));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<UnHealthRsp> postRequest = OkGo.<UnHealthRsp>post("http://api.carehome.example/INS-MOBILE/api/nurse/abnormal/list");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //根据id查询未健康记录的详细信息
    public static void getUnHealthDetailsInfo(String id, BaseCallBack<UnHealthDetailsInfoRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // The id goes under the key abnormalId to the abnormal/one path. getUnHealthDetails sends
        // its id under id to a different path.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("abnormalId", id);
        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<UnHealthDetailsInfoRsp> postRequest = OkGo.<UnHealthDetailsInfoRsp>post("http://api.carehome.example/INS-MOBILE/api/nurse/abnormal/one");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //未健康记录详情
    public static void getUnHealthDetails(String id, BaseCallBack<UnHealthDetailsRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Sends {"id": id} to getAbnormalRecordById, with the reply parsed into
        // UnHealthDetailsRsp.
        JSONObject object = new JSONObject();
        object.put("id", id);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<UnHealthDetailsRsp> postRequest = OkGo.<UnHealthDetailsRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getAbnormalRecordById");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //回复未健康事件
    public static void sendAbnormalFeedback(boolean isInArea, String content, String abnormalId, String messageType, BaseCallBack<UnHealthReplyRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        object.put("abnormalId", abnormalId);
        object.put("content", content);
        object.put("messageType", messageType);
        // isInArea is sent as the text "true" or "false", not a JSON boolean, so the server
        // receives a string in both branches.
        if (isInArea) {
            object.put("isInArea", "true");
        } else {
            object.put("isInArea", "false");
        }
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<UnHealthReplyRsp> postRequest = OkGo.<UnHealthReplyRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/sendAbnormalFeedback");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //没有报告的人员列表
    public static void getCareList(String orgId, boolean isNotice, String pageSize, String pageIndex, BaseCallBack<GetPeopleWithReportRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        // orgId and flag are added only when isNotice is true, and flag goes as the number 1.
        // Otherwise the body holds just the two paging strings. Example: isNotice false with
        // ("20", "1") sends only pageSize "20" and pageIndex "1".
        if (isNotice) {
            object.put("orgId", orgId);
            object.put("flag", 1);
        }
        object.put("pageSize", pageSize);
        object.put("pageIndex", pageIndex);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetPeopleWithReportRsp> postRequest = OkGo.<GetPeopleWithReportRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getUserNoReport");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //有报告的人员列表
    public static void getReportList(String orgId, boolean isNotice, String pageSize, String pageIndex, BaseCallBack<GetPeopleWithReportRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        // Same conditional body as getCareList, posted to getUserHasReport instead of
        // getUserNoReport.
        if (isNotice) {
            object.put("orgId", orgId);
            object.put("flag", 1);
        }
        object.put("pageSize", pageSize);
        object.put("pageIndex", pageIndex);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetPeopleWithReportRsp> postRequest = OkGo.<GetPeopleWithReportRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getUserHasReport");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //获取报警记录，参数为json字符串
    public static void getAlertList(String json, ApiCallback<AlarmNewRsp> alarmRsp) throws Exception {
        // This posts to the same getWarningRecord path as getWarningRecord, but the caller
        // supplies the json and the call goes through ApiFactory with an ApiCallback.
        ApiFactory.newRequest("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getWarningRecord")
                .jsonBody(json)
                .execute(alarmRsp);
    }

    /**
     * 查询新增换班所需的人员信息
     */
    public static void getShiftDutyforAdd(BaseCallBack<ChangeDetailsRsp> calllback) throws Exception {
        // Header-only post. The reply is parsed as ChangeDetailsRsp, the class
        // getShiftDutyDetailById also uses.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<ChangeDetailsRsp> postRequest = OkGo.<ChangeDetailsRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getShiftDutyforAdd");
        postRequest.headers(headers);
        postRequest.execute(calllback);
    }

    /**
     * 查询换班默认值
     */
    public static void getShiftDutyDefaultValue(BaseCallBack<ChangeAddStaffRsp> calllback) throws Exception {
        // Header-only post for default values, with the reply parsed into ChangeAddStaffRsp.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<ChangeAddStaffRsp> postRequest = OkGo.<ChangeAddStaffRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getShiftDutyDefaultValue");
        postRequest.headers(headers);
        postRequest.execute(calllback);
    }

    /**
     * 请求换班列表（传参：当前页，姓名，每页条数，状态）
     */
    public static void getShiftDutyList(int page, String userName, String size, String status, BaseCallBack<ChangeRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // page is put as an int, so it becomes a JSON number, while size, userName and status are
        // strings. A null userName or status drops that key from the body.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageSize", size);
        jsonObject.put("pageIndex", page);
        jsonObject.put("userName", userName);
        jsonObject.put("status", status);

        RequestBody body = RequestBody.create(mediaType, jsonObject.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<ChangeRsp> postRequest = OkGo.<ChangeRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getShiftDuty");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 查看换班详情（传递id）
     */
    public static void getShiftDutyById(String id, BaseCallBack<ChangeDetailNewRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // This uses the same getShiftDutyById path and body as getShiftDutyDetailById, but parses
        // the reply as ChangeDetailNewRsp instead of ChangeDetailsRsp.
        JSONObject object = new JSONObject();
        object.put("id", id);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<ChangeDetailNewRsp> postRequest = OkGo.<ChangeDetailNewRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getShiftDutyById");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void deleteActivity(String activityId, BaseCallBack<BaseRsp> calllback) throws Exception {
        // Same GetInfoByIdReq shape as the other id-based deletes, posted to deleteActivity.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(new GetInfoByIdReq("", activityId)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/deleteActivity");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void modifyHealthExamination(String id, String examDate, String height, String weight, String bloodPressure, String heartRate, String bloodSugar, String temperature,
            String result, String remark, BaseCallBack<BaseRsp> calllback) throws Exception {
        // All measurements travel as strings in ModifyHealthExaminationReq, and Gson omits any
        // that are null. Unlike addHealthExamination, vision and hearing are not parameters here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(new ModifyHealthExaminationReq("", id, examDate, height, weight, bloodPressure, heartRate, bloodSugar, temperature, result, remark)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/modifyHealthExamination");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void modifyInspection(String id, String userId, String content, String checkPoint, String remark, BaseCallBack<BaseRsp> calllback) throws Exception {
        // Gson serializes ModifyInspectionInfoReq with the record id, user id, content, check
        // point and remark. Any null field is left out.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(new ModifyInspectionInfoReq("", id, userId, content, checkPoint, remark)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/modifyInspection");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //老人换床换房
    public static void changeBedRoom(JSONObject jsonObject, BaseCallBack<BaseRsp> calllback) throws Exception {
        // The caller's JSONObject is posted unchanged to the v2 changeBedRoom path.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v2/nurse/changeBedRoom");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //获取所有公寓
    public static void getAllApartment(BaseCallBack<OldPeopleRsp> calllback) throws Exception {
        // Header-only post. The reply shares OldPeopleRsp with the calls that fetch apartments
        // together with people.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<OldPeopleRsp> postRequest = OkGo.<OldPeopleRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getAllApartment");
        postRequest.headers(headers);
        postRequest.execute(calllback);
    }

    public static void modifyWarning(JSONObject jsonObject, BaseCallBack<BaseRsp> calllback) throws Exception {
        // The caller's JSONObject is posted unchanged to modifyWarning.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/modifyWarning");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //获取未健康事件的回复（含附件）
    public static void getAbnormalFeedback(String abnormalId, ApiCallback<UnHealthAnswerRsp> callback) throws Exception {
        // The URL comes from Contants.getBasicUrl and the call goes through ApiFactory. A null
        // abnormalId drops the key, so the body becomes {}.
        String basicUrl = Contants.getBasicUrl("/api/v1/nurse/getAbnormalFeedbackIncludeFile");
        JSONObject object = new JSONObject();
        object.put("abnormalId", abnormalId);
        String json = object.toString();
        ApiFactory.newRequest(basicUrl)
                .jsonBody(json)
                .execute(callback);
    }

    //获取员工的推送设置
    public static void getEmpPush(BaseCallBack<GetEmpPushRsp> calllback) throws Exception {
        // Header-only post that reads the settings modifyEmpPush sends into GetEmpPushRsp.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetEmpPushRsp> postRequest = OkGo.<GetEmpPushRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getEmpPush");
        postRequest.headers(headers);
        postRequest.execute(calllback);
    }

    public static void deleteKinsfolk(String id, BaseCallBack<BaseRsp> calllback) throws Exception {
        // Sends {"id": id} to deleteKinsfolk. A null id drops the key.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        object.put("id", id);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/deleteKinsfolk");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void getHealthExaminationByUserId(String userId, BaseCallBack<GetHealthExaminationByUserIdRsp> calllback) throws Exception {
        // The JSON is built into a local string first and then wrapped in the body. Only the user
        // id is taken from the caller.
        String json = new Gson().toJson(new GetListByUserIdReq("", userId, "", ""));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetHealthExaminationByUserIdRsp> postRequest = OkGo.<GetHealthExaminationByUserIdRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getHealthExaminationByUserId");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //获取老人的护理记录
    public static void getUserCareRecords(String userId, int pageIndex, String pageSize, BaseCallBack<GetHealthExaminationRsp> calllback) throws Exception {
        // pageIndex is concatenated into a string, e.g. 4 becomes "4". The reply class is
        // GetHealthExaminationRsp, even though the path reads care records.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(new GetListByUserIdReq("", userId, "" + pageIndex, pageSize)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetHealthExaminationRsp> postRequest = OkGo.<GetHealthExaminationRsp>post("http://api.carehome.example/INS-MOBILE/api/nurse/health/inspection/getUserCareRecords");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void getInspectionMenu(BaseCallBack<GetInspectionMenuRsp> calllback) throws Exception {
        // Header-only post, with the reply parsed into GetInspectionMenuRsp.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetInspectionMenuRsp> postRequest = OkGo.<GetInspectionMenuRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getInspectionMenu");
        postRequest.headers(headers);
        postRequest.execute(calllback);
    }

    //添加巡检记录，参数为json字符串
    public static void addInspectionsByJson(String json, BaseCallBack<BaseRsp> calllback) throws Exception {
        // Posts to the same addInspections path as addInspections, but the caller supplies the
        // json instead of a list of Inspectioninfo.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/addInspections");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void addAbnormalResult(String abnormalId, String result, String handler, String handleTime, String content, String remark, BaseCallBack<BaseRsp> calllback) throws Exception {
        // Posts to the same addAbnormalResult path as addAbnormalResultWithRecord, whose request
        // also carries a recordId.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(new AddAbnormalResultReq("", abnormalId, result, handler, handleTime, content, remark)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/addAbnormalResult");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void getActivityPage(String pageIndex, String pageSize, BaseCallBack<PlayActivityRsp> calllback) throws Exception {
        // Posts to the same getActivityPage path as getActivityData. The page values are strings
        // here, and no user id is filled in.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(new GetListByUserIdReq("", "", pageIndex, pageSize)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<PlayActivityRsp> postRequest = OkGo.<PlayActivityRsp>post("http://api.carehome.example/INS-MOBILE/api/nurse/activity/getActivityPage");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void addAbnormalResultWithRecord(String abnormalId, String result, String handler, String handleTime, String content, String remark, String recordId,
            BaseCallBack<BaseRsp> calllback) throws Exception {
        // Same path and fields as addAbnormalResult, with recordId added last. Gson leaves
        // recordId out if it is null.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(new AddAbnormalResultWithRecordReq("", abnormalId, result, handler, handleTime, content, remark, recordId)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/addAbnormalResult");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void getIncidentRecordInfoById(String id, BaseCallBack<SelectIncidentRecordInfoByIdRsp> calllback) throws Exception {
        // Same GetInfoByIdReq shape as the deletes, but this one reads, with the reply parsed into
        // SelectIncidentRecordInfoByIdRsp.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(new GetInfoByIdReq("", id)));
        PostRequest<SelectIncidentRecordInfoByIdRsp> postRequest = OkGo.<SelectIncidentRecordInfoByIdRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getIncidentRecordById");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void addClinicalHistory(String userId, String hospital, String content, BaseCallBack<AddClinicalHistoryRsp> calllback) throws Exception {
        // Gson serializes the user id, hospital and content. The reply is parsed as
        // AddClinicalHistoryRsp, the same class modifyClinicalHistory uses.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(new AddClinicalHistoryReq("", userId, hospital, content)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<AddClinicalHistoryRsp> postRequest = OkGo.<AddClinicalHistoryRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/addClinicalHistory");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //获取事件类型，参数未被使用
    public static void selectIncidentTypes(String userId, String type, BaseCallBack<SelectIncidentTypesRsp> calllback) throws Exception {
        // Header-only post to getIncidentType; nothing from the arguments goes into the request.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<SelectIncidentTypesRsp> postRequest = OkGo.<SelectIncidentTypesRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getIncidentType");
        postRequest.headers(headers);
        postRequest.execute(calllback);
    }

    public static void addUserActivity(String userId, String activityId, BaseCallBack<BaseRsp> calllback) throws Exception {
        // Sends the same two-key body as deleteUserActivity, but to the addUserActivity path.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        object.put("userId", userId);
        object.put("activityId", activityId);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/addUserActivity");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //全局搜索老人
    public static void searchGlobalUser(String keyword, BaseCallBack<GetOldPeopleByRoomNoOrUserName1Rsp> calllback) throws Exception {
        // The URL comes from Contants.getBasicUrl. The body is StudyAllUserReq.toString() built
        // from "1" and the keyword, so that class's toString shapes the JSON.
        String basicUrl = Contants.getBasicUrl("/api/nurse/common/global/user/search");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new StudyAllUserReq("1", keyword).toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetOldPeopleByRoomNoOrUserName1Rsp> postRequest = OkGo.<GetOldPeopleByRoomNoOrUserName1Rsp>post(basicUrl);
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void addHealthExamination(String userId, String examDate, String height, String weight, String bloodPressure, String heartRate, String bloodSugar, String temperature,
            String vision, String hearing, String result, String remark, BaseCallBack<BaseRsp> calllback) throws Exception {
        // Twelve string fields, including vision and hearing, are serialized by Gson.
        // modifyHealthExamination has no vision or hearing arguments.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(new AddHealthExaminationReq("", userId, examDate, height, weight, bloodPressure, heartRate, bloodSugar, temperature, vision, hearing, result, remark)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/addHealthExamination");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void addKinsfolk(JSONObject jsonObject, BaseCallBack<BaseRsp> calllback) throws Exception {
        // The caller's JSONObject is posted unchanged to addKinsfolk.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/addKinsfolk");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void addInspections(ArrayList<Inspectioninfo> inspections, BaseCallBack<BaseRsp> calllback) throws Exception {
        // The list of Inspectioninfo goes inside AddInspectionInfoReq, so Gson writes it as a JSON
        // array within that object.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(new AddInspectionInfoReq("", inspections)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/addInspections");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void sendCaseFeedback(String userId, String content, ResultCallback calllback) throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(new SendCaseFeedback("", userId, content)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        // The PostRequest is a raw type here, so how the response is converted is left to the
        // ResultCallback, unlike the typed BaseCallBack calls elsewhere.
        PostRequest postRequest = OkGo.post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/sendCaseFeedback");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void addShiftDuty(JSONObject jsonObject, BaseCallBack<BaseRsp> calllback) throws Exception {
        // The caller's JSONObject is posted unchanged to addShiftDuty.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/addShiftDuty");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //暂时关闭老人的报警
    public static void addWarningTemporarilyClosed(String userId, BaseCallBack<BaseRsp> calllback) throws Exception {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // Sends {"userId": userId} only; nothing about how long the closure lasts is sent from
        // here.
        JSONObject object = new JSONObject();
        object.put("userId", userId);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/addWarningTemporarilyClosed");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void getShiftDutyDetailById(String id, BaseCallBack<ChangeDetailsRsp> calllback) throws Exception {
        // Same path and body as getShiftDutyById, but the reply is parsed as ChangeDetailsRsp.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        object.put("id", id);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<ChangeDetailsRsp> postRequest = OkGo.<ChangeDetailsRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getShiftDutyById");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void updateAskForLeave(String type, String staff, String address, String departmentName, String startDate, ArrayList<User2> users, String leaveType,
            String leaveReason, String id, BaseCallBack<BaseRsp> calllback) throws Exception {
        // Same fields as insertAskForLeave plus the leave id last, posted to modifyLeave rather
        // than addLeave.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(new UpdateAskForLeaveReq("", type, staff, address, departmentName, startDate, users, leaveType, leaveReason, id)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/modifyLeave");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //获取报警记录，状态为空时不传
    public static void getWarningRecord(String apartmentId, int pageIndex, String pageSize, String status, BaseCallBack<AlarmRsp> calllback) throws Exception {
        // pageIndex is put as an int, so it becomes a JSON number; apartmentId and pageSize are
        // strings.
        JSONObject object = new JSONObject();
        object.put("apartmentId", apartmentId);
        object.put("pageIndex", pageIndex);
        object.put("pageSize", pageSize);
        if (!StringUtils.isEmpty(status)) {
            object.put("status", status);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<AlarmRsp> postRequest = OkGo.<AlarmRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getWarningRecord");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * Header-only post, with the reply parsed into GetStatisticsRsp.
     */
    public static void getStatistics(BaseCallBack<GetStatisticsRsp> calllback) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetStatisticsRsp> postRequest = OkGo.<GetStatisticsRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/statistics");
        postRequest.headers(headers);
        postRequest.execute(calllback);
    }

    public static void updateIncidentRecord(String id, String incidentType, String incidentTime, String location, String content, String handle, BaseCallBack<BaseRsp> calllback)
            throws Exception {
        // UpdateIncidentRecordReq takes the record id where insertIncidentRecord takes a user id,
        // and it has no remark. The post goes to modifyIncident.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(new UpdateIncidentRecordReq("", id, incidentType, incidentTime, location, content, handle)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/modifyIncident");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //获取就医记录，参数为json字符串
    public static void getTreatmentRecord(String json, BaseCallBack<GetTreatmentRecordInfoRsp> calllback) throws Exception {
        // The caller's json is posted verbatim to getTreatmentRecord.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<GetTreatmentRecordInfoRsp> postRequest = OkGo.<GetTreatmentRecordInfoRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/getTreatmentRecord");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //老人绑定床位
    public static void bindBedV2(JSONObject jsonObject, BaseCallBack<BaseRsp> calllback) throws Exception {
        // The caller's JSONObject is posted unchanged to the v2 nurse bindBed path.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v2/nurse/bindBed");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    /**
     * 同步检查老人是否已巡检，直接返回结果
     */
    public static CheckInspectedOldPeopleRsp checkInspectedOldPeople(String startTime, String endTime, ArrayList<String> types) throws Exception {
        // Builds the same request as GetUnhealthInspectionUsers, but this time waits for the
        // reply.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(new CheckInspectedOldPeopleReq("", startTime, endTime, types)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<CheckInspectedOldPeopleRsp> postRequest = OkGo.<CheckInspectedOldPeopleRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/checkInspection");
        postRequest.headers(headers);
        // execute() with no callback runs on the calling thread and waits for the reply, so it
        // must not run on Android's main thread, where network calls throw
        // NetworkOnMainThreadException. The body is read whole as text without looking at the
        // status code.
        String json = postRequest.upRequestBody(body).execute().body().string();
        // Gson throws JsonSyntaxException on text that is not JSON and returns null for an empty
        // body, so callers must handle both a thrown exception and a null result.
        return new Gson().fromJson(json, CheckInspectedOldPeopleRsp.class);
    }

    public static void modifyWarningRecord(String id, String result, String accuracyType, BaseCallBack<BaseRsp> calllback) throws Exception {
        // id, result and accuracyType are all sent as JSON strings; a null value drops its key.
        JSONObject object = new JSONObject();
        object.put("id", id);
        object.put("result", result);
        object.put("accuracyType", accuracyType);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/modifyWarningRecord");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void checkIsEnjoy(String userId, BaseCallBack<CheckIsEnjoyRsp> calllback) throws Exception {
        // Posts to the v4 person/bed path. The one-key body is built inline with chained put,
        // which returns the same JSONObject.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<CheckIsEnjoyRsp> postRequest = OkGo.<CheckIsEnjoyRsp>post("http://api.carehome.example/INS-MOBILE/api/v4/person/bed/checkIsEnjoy");
        postRequest.headers(headers);
        postRequest.upRequestBody(RequestBody.create(mediaType, new JSONObject().put("userId", userId).toString())).execute(calllback);
    }

    public static void insertIncidentRecord(String userId, String incidentType, String incidentTime, String location, String content, String handle, String remark,
            BaseCallBack<BaseRsp> calllback) throws Exception {
        // Gson serializes user id, type, time, location, content, handle and remark.
        // updateIncidentRecord sends a record id in place of the user id.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(new InsertIncidentRecordReq("", userId, incidentType, incidentTime, location, content, handle, remark)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/addIncidentRecord");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //老人退住
    public static void checkOutUser(String userId, BaseCallBack<BaseRsp> calllback) throws Exception {
        // Sends {"userId": userId} to checkOutUser, with the reply parsed as BaseRsp.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        JSONObject object = new JSONObject();
        object.put("userId", userId);
        RequestBody body = RequestBody.create(mediaType, object.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/checkOutUser");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    //删除请假记录，id同时放在地址和请求体中
    public static void deleteLeave(String id, BaseCallBack<BaseRsp> calllback) throws Exception {
        // Example: id "7" gives a URL ending ?id=7 and a body whose DeleteDataByIdReq holds the
        // one-element list ["7"].
        String actionUrl = "http://api.carehome.example/INS-MOBILE/api/v1/nurse/deleteLeave?id=" + id;
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        ArrayList<String> ids = new ArrayList<>();
        ids.add(id);
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(new DeleteDataByIdReq("", ids)));
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post(actionUrl);
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }

    public static void updateDeviceRoom(JSONObject jsonObject, BaseCallBack<BaseRsp> calllback) throws Exception {
        // The caller's JSONObject is posted unchanged to updateDeviceRoom.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        PostRequest<BaseRsp> postRequest = OkGo.<BaseRsp>post("http://api.carehome.example/INS-MOBILE/api/v1/nurse/updateDeviceRoom");
        postRequest.headers(headers);
        postRequest.upRequestBody(body).execute(calllback);
    }
}
