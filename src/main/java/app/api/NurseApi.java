/*
 * Gathers the nurse-side HTTP calls as static methods written in two styles. The earlier calls
 * take a prebuilt JSON string and go through ApiFactory, using a relative path resolved by
 * Contants.getBasicUrl and reporting to an ApiCallback or a ResponseCallback. The rehab,
 * problem-feedback and reminder calls instead build a request object from their arguments and
 * serialize it with Gson into a UTF-8 JSON body. They then set the header map from
 * AES.GetHeaderOfLogin and post to a fixed absolute URL through OkGo with a BaseCallBack. No state
 * is kept between calls; each call builds its own body and headers.
 */
package app.api;

import com.google.gson.Gson;
import com.dalsatec.android.swipe.nurseing.data.AES;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.StringDataRsp;
import com.dalsatec.android.swipe.nurseing.data.UserIdAndOrgIdReq;
import com.dalsatec.android.swipe.nurseing.data.hospital.AddRehabMedicineReq;
import com.dalsatec.android.swipe.nurseing.data.hospital.AddRehabQCInspectionReq;
import com.dalsatec.android.swipe.nurseing.data.hospital.CheckBedAndUserReq;
import com.dalsatec.android.swipe.nurseing.data.hospital.CheckBedAndUserRsp;
import com.dalsatec.android.swipe.nurseing.data.hospital.GetAllEmpRsp;
import com.dalsatec.android.swipe.nurseing.data.hospital.GetRehabMedicineRecordRsp;
import com.dalsatec.android.swipe.nurseing.data.hospital.GetRehabMedicineRsp;
import com.dalsatec.android.swipe.nurseing.data.hospital.GetRehabRecordReq;
import com.dalsatec.android.swipe.nurseing.data.hospital.GetWarningSwitchRsp;
import com.dalsatec.android.swipe.nurseing.data.hospital.HospDepartmentRsp;
import com.dalsatec.android.swipe.nurseing.data.hospital.HospLabelRsp;
import com.dalsatec.android.swipe.nurseing.data.hospital.MedicalInfoListRsp;
import com.dalsatec.android.swipe.nurseing.data.hospital.MedicalInfoRsp;
import com.dalsatec.android.swipe.nurseing.data.hospital.MedicalListRsp;
import com.dalsatec.android.swipe.nurseing.data.hospital.ModifyRehabMedicineReq;
import com.dalsatec.android.swipe.nurseing.data.hospital.ModifyRehabQCInspectionReq;
import com.dalsatec.android.swipe.nurseing.data.hospital.ModifyRehabRecordReq;
import com.dalsatec.android.swipe.nurseing.data.hospital.NewGetTreatmentRecordInfoRsp;
import com.dalsatec.android.swipe.nurseing.data.hospital.RehabQCInspectionByCreaterReq;
import com.dalsatec.android.swipe.nurseing.data.hospital.RehabQCInspectionByCreaterRsp;
import com.dalsatec.android.swipe.nurseing.data.hospital.RehabQCInspectionTypeRsp;
import com.dalsatec.android.swipe.nurseing.data.hospital.UpdateInspectionWarningSettingReq;
import com.dalsatec.android.swipe.nurseing.data.hospital.UpdateMedichineWarningSettingReq;
import com.dalsatec.android.swipe.nurseing.data.hospital.UpdateTurnoverWarningSettingReq;
import com.dalsatec.android.swipe.nurseing.data.manage.jalnevo.BuyHistoryRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.jalnevo.CustomerHistoryRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.jalnevo.JalneVoRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.jalnevo.NurseListRsp;
import com.dalsatec.android.swipe.nurseing.utils.Contants;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import callback.ResponseCallback;
import app.http.ApiCallback;
import app.http.ApiFactory;

/**
 * The class has no fields and is used only through its static methods. In the OkGo calls, the type
 * argument on post must match the BaseCallBack's type argument, because execute takes a callback
 * of that same type.
 */
public class NurseApi {

    /**
     * 添加治疗记录
     */
    public static void addTreatmentRecord(String jsonString, ResponseCallback callback) throws Exception {
        // Unlike most calls here, this one reports through ResponseCallback, which takes no type
        // argument. Any record data must already be inside jsonString.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v1/nurse/addTreatmentRecord")).jsonBody(jsonString).post(callback);
    }
    /**
     * 添加患者体征数据
     */
    public static void addHealthData(String jsonString, ApiCallback<com.lorlerex.network.BaseRsp> callback)throws Exception{
        // The callback type names the network package's BaseRsp in full, because the imported
        // BaseRsp is the nurseing data class. The two are different types and cannot be swapped.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/third/health/user/addHealthData")).jsonBody(jsonString).post(callback);
    }

    /**外部设备购买记录**/
    public static void addHealthBuyRecord(String jsonString, ApiCallback<com.lorlerex.network.BaseRsp> callback)throws Exception{
        // Like addHealthData, this posts under /api/nurse/third/health and expects the network
        // package's BaseRsp, not the imported one.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/third/health/addHealthBuyRecord")).jsonBody(jsonString).post(callback);
    }

    /**
     * 修改治疗记录
     */
    public static void modifyTreatmentRecord(String jsonString,ResponseCallback callback)throws Exception{
        // This matches addTreatmentRecord in callback style and body handling; only the path
        // differs. The identifier of the record to change has to be in the JSON string.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v1/nurse/modifyTreatmentRecord")).jsonBody(jsonString).post(callback);
    }

    /**
     * 添加健康管理记录
     */
    public static void addHealthManageRecord(String jsonString, ApiCallback<com.lorlerex.network.BaseRsp> callback)throws Exception{
        // Another health-path write that returns the network BaseRsp. The JSON string is not
        // checked before sending.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/third/health/addHealthManageRecord")).jsonBody(jsonString).post(callback);
    }

    /**
     * 根据医嘱获取治疗记录
     */
    public static void getTreatmentByActivityId(String jsonString,ApiCallback<NewGetTreatmentRecordInfoRsp> callback)throws Exception{
        // Although this only reads, it is a POST, because the activity filter travels in the JSON
        // body. The reply is parsed as NewGetTreatmentRecordInfoRsp.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v1/nurse/getTreatmentByActivityId")).jsonBody(jsonString).post(callback);
    }

    /**
     * 获取健康管理记录
     */
    public static void getHealthManageRecordList(String jsonString, ApiCallback<CustomerHistoryRsp> callback)throws Exception{
        // Paging or filter values, if any, come only from the caller's JSON string, because this
        // method adds nothing of its own.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/third/health/getHealthManageRecordList")).jsonBody(jsonString).post(callback);
    }

    /**
     * 获取购买记录
     */
    public static void getHealthBuyRecordList(String jsonString, ApiCallback<BuyHistoryRsp> callback)throws Exception{
        // This has the same shape as getHealthManageRecordList on a sibling path. The result type
        // is BuyHistoryRsp.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/third/health/getHealthBuyRecordList")).jsonBody(jsonString).post(callback);
    }


    /**
     * 获取医院科室列表
     */
    public static void selectHospitalDepartmentList(ApiCallback<HospDepartmentRsp> callback)throws Exception{
        // A GET without a body, so the server receives no filter from this call.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v1/nurse/selectHospitalDepartmentList")).get(callback);
    }

    /**
     * 获取常用医嘱
     */
    public static void getCommonMedicalAdvice(ApiCallback<HospLabelRsp> callback)throws Exception{
        // A GET with no parameters, returning labels as HospLabelRsp. The same response type is
        // used by the inspection common-words call in InspectionReminderApi.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v1/nurse/getCommonMedicalAdvice")).get(callback);
    }

    /**
     * 获取健康测量报告
     */
    public static void getHealthMeasureReport(String jsonString, ApiCallback<JalneVoRsp> callback)throws Exception{
        // The report is requested by POST, with any user or time selection in the JSON string.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/third/health/getHealthMeasureReport")).jsonBody(jsonString).post(callback);
    }


/////////////////////////////////////////////////////用户体征表接口
    /**
     * 用户体征查询
     */
    public static void getUserHealthManageTotal(String jsonString, ApiCallback<StringDataRsp> callback)throws Exception{
        // This is the first call under the user vital-signs heading. The body is forwarded
        // unchanged and the reply arrives as StringDataRsp.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/third/health/getUserHealthManageTotal")).jsonBody(jsonString).post(callback);

    }

    /**
     * This looks up medicine entries by activity. The activity reference must be in the JSON body,
     * and the list comes back as MedicalListRsp.
     */
    public static void selectUserMedicineByActivityId(String jsonString, ApiCallback<MedicalListRsp> callback)throws Exception{
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/medicine/selectUserMedicineByActivityId")).jsonBody(jsonString).post(callback);
    }

    /**
     * This saves a list of medicine entries in one request. The whole list must already be
     * serialized into jsonString, and the outcome goes to the untyped ResponseCallback.
     */
    public static void saveUserMedicineList(String jsonString, ResponseCallback callback)throws Exception{
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/medicine/saveUserMedicineList")).jsonBody(jsonString).post(callback);
    }
    /**
     * Deletion uses the same ResponseCallback style as the save above. What gets removed is
     * decided entirely by the JSON string.
     */
    public static void deleteUserMedicine(String jsonString, ResponseCallback callback)throws Exception{
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/medicine/deleteUserMedicine")).jsonBody(jsonString).post(callback);
    }

    //搜索药品列表接口
    public static void selectMedicineByParam(String jsonString, ApiCallback<MedicalInfoListRsp> callback)throws Exception{
        // Search terms travel in the JSON body. The matches come back together as
        // MedicalInfoListRsp.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/medicine/selectMedicineByParam")).jsonBody(jsonString).post(callback);
    }
    //扫码查询选择药品
    public static void selectMedicineByBarcode(String jsonString, ApiCallback<MedicalInfoRsp> callback)throws Exception{
        // Unlike the search above, a scanned barcode yields MedicalInfoRsp rather than a list
        // type.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/medicine/selectMedicineByBarcode")).jsonBody(jsonString).post(callback);
    }

/////////////////////////////////////////////////健康驿站接口
    /**
     * 获取三方的服务医生列表
     */
    public static void getMicDoctor(ApiCallback<NurseListRsp> callback)throws Exception{
        // This is posted with neither a body nor a JSON string, so the endpoint receives no filter
        // from this call.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/third/health/user/getMicDoctor")).post(callback);
    }


    //康复服务

    /**
     * @api {POST} /api/v1/nurse/addRehabMedicine
     * @apiDescription 添加康复服务服药记录
     * @apiGroup Nurse
     * @apiName addRehabMedicine
     */
    public static void addRehabMedicine(String userId,String startTime,String endTime,
                                        String name,String totalDosage,
                                        ArrayList<String> userMediIds, String timeRemark, BaseCallBack<BaseRsp> callback)throws Exception{
        // The request object gets its arguments in the method's own parameter order, after a fixed
        // leading value. userMediIds stays an ArrayList, so Gson writes it as a JSON array: an
        // empty list becomes [].
        AddRehabMedicineReq body = new AddRehabMedicineReq("",userId,startTime,endTime,name,totalDosage,userMediIds,timeRemark);
        // The explicit utf-8 charset makes OkHttp encode the JSON in UTF-8 and send that
        // Content-Type. Non-ASCII text, such as a Chinese medicine name, therefore survives the
        // trip.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // A new Gson with default settings is created on each call. By default Gson omits null
        // fields instead of writing null. For example, a null timeRemark or a null userMediIds
        // produces no key at all, while an empty list still produces [].
        String jsonReq = new Gson().toJson(body);
        // The JSON text is fixed into the body here. Changing body after this line would not
        // change what is sent.
        RequestBody requestBody = RequestBody.create(mediaType, jsonReq);
        // A fresh HttpHeaders per request keeps one call's headers from carrying over to another.
        HttpHeaders headers = new HttpHeaders();
        // This assigns the returned map directly as the header map, replacing the object's own map
        // instead of merging into it. The headers sent are therefore whatever
        // AES.GetHeaderOfLogin() returns at this moment.
        headers.headersMap = AES.GetHeaderOfLogin();
        // This goes straight to OkGo with an absolute URL rather than through ApiFactory and
        // Contants.getBasicUrl, so the base URL set there does not apply here. OkGo runs the
        // request asynchronously and hands the parsed reply to callback.
        OkGo.<BaseRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/addRehabMedicine").headers(headers).upRequestBody(requestBody).execute(callback);
    }


    // rehab qc

    /**
     * @api {POST} /api/v1/nurse/getRehabQCInspectionType
     * @apiDescription 获取发现问题所属类型列表
     * @apiGroup Nurse
     * @apiName getRehabQCInspectionType
     */

    public static void getRehabQCInspectionType(BaseCallBack<RehabQCInspectionTypeRsp> callback) throws Exception{
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        // No body is attached, so this POST carries only the login headers. The type argument on
        // post fixes RehabQCInspectionTypeRsp as the type the callback receives.
        OkGo.<RehabQCInspectionTypeRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/getRehabQCInspectionType").headers(headers).execute(callback);
    }

    /**
     * @api {POST} /api/v1/nurse/addRehabQCInspection
     * @apiDescription 添加发现问题
     * @apiGroup Nurse
     * @apiName addRehabQCInspection
     */
    public static void addRehabQCInspection(String userId, String userMedieId, String otherReason, ArrayList<String> rehabQCInsTypeList, BaseCallBack<BaseRsp> callback) throws Exception{
        // rehabQCInsTypeList becomes a JSON array and is sent with userId, userMedieId and
        // otherReason. A null otherReason is left out of the JSON by Gson's default handling.
        AddRehabQCInspectionReq body = new AddRehabQCInspectionReq("",userId,userMedieId,otherReason,rehabQCInsTypeList);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonReq = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(mediaType, jsonReq);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        OkGo.<BaseRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/addRehabQCInspection").headers(headers).upRequestBody(requestBody).execute(callback);
    }

    /**
     * @api {POST} /api/v1/nurse/getRehabQCInspectionByCreater
     * @apiDescription 我的问题反馈
     * @apiGroup Nurse
     * @apiName getRehabQCInspectionByCreater
     */
    public static void getRehabQCInspectionByCreater(String userId,String orgId, BaseCallBack<RehabQCInspectionByCreaterRsp> callback) throws Exception{
        // userId and orgId are handed to the request object in that order. The reply type
        // RehabQCInspectionByCreaterRsp is shared with the receiver query below.
        RehabQCInspectionByCreaterReq body = new RehabQCInspectionByCreaterReq("",userId, orgId);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonReq = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(mediaType, jsonReq);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        OkGo.<RehabQCInspectionByCreaterRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/getRehabQCInspectionByCreater").headers(headers).upRequestBody(requestBody).execute(callback);
    }

    /**
     * @api {POST} /api/v1/nurse/getRehabQCInspectionByReceiver
     * @apiDescription 收到的反馈
     * @apiGroup Nurse
     * @apiName getRehabQCInspectionByReceiver
     */
    public static void getRehabQCInspectionByReceiver(String userId,String orgId, BaseCallBack<RehabQCInspectionByCreaterRsp> callback) throws Exception{
        // This builds the same request type and body as getRehabQCInspectionByCreater and expects
        // the same response type. Only the endpoint path differs between the two.
        RehabQCInspectionByCreaterReq body = new RehabQCInspectionByCreaterReq("",userId, orgId);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonReq = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(mediaType, jsonReq);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        OkGo.<RehabQCInspectionByCreaterRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/getRehabQCInspectionByReceiver").headers(headers).upRequestBody(requestBody).execute(callback);
    }

    /**
     * @api {POST} /api/v1/nurse/modifyRehabQCInspection
     * @apiDescription 修改发现问题表
     * @apiGroup Nurse
     * @apiName modifyRehabQCInspection
     */
    public static void modifyRehabQCInspection(String userRehabQCInsId,String accordance, ArrayList<String> typeIdList, BaseCallBack<BaseRsp> callback) throws Exception{
        // The record is chosen by userRehabQCInsId. accordance and typeIdList follow it, and the
        // list is serialized as a JSON array.
        ModifyRehabQCInspectionReq body = new ModifyRehabQCInspectionReq("",userRehabQCInsId,accordance, typeIdList);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonReq = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(mediaType, jsonReq);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        OkGo.<BaseRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/modifyRehabQCInspection").headers(headers).upRequestBody(requestBody).execute(callback);
    }

    /**
     * @api {POST} /api/v1/nurse/getRehabMedicine
     * @apiDescription 获取用药列表
     * @apiGroup Nurse
     * @apiName getRehabMedicine
     */
    public static void getRehabMedicine(String userId, String orgId, BaseCallBack<GetRehabMedicineRsp> callback) throws Exception{
        // UserIdAndOrgIdReq receives userId first and orgId second, matching this method's
        // parameter order.
        UserIdAndOrgIdReq body = new UserIdAndOrgIdReq("",userId,orgId);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonReq = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(mediaType, jsonReq);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        OkGo.<GetRehabMedicineRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/getRehabMedicine").headers(headers).upRequestBody(requestBody).execute(callback);
    }

    /**
     * @api {POST} /api/v1/nurse/modifyRehabMedicine
     * @apiDescription 修改康复服务服药记录
     * @apiGroup Nurse
     * @apiName modifyRehabMedicine
     */
    public static void modifyRehabMedicine(String rehabMediId,String name, String medicineType, String totalDosage, ArrayList<String> userMediIds, String remark, BaseCallBack<BaseRsp> callback) throws Exception{
        // Unlike addRehabMedicine, this sends medicineType and remark but no user id or time
        // window. The record to change is picked by rehabMediId.
        ModifyRehabMedicineReq body = new ModifyRehabMedicineReq("",rehabMediId,name,medicineType,totalDosage,userMediIds,remark);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonReq = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(mediaType, jsonReq);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        OkGo.<BaseRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/modifyRehabMedicine").headers(headers).upRequestBody(requestBody).execute(callback);
    }

    /**
     * @api {POST} /api/v1/nurse/deleteRehabMedicine
     * @apiDescription 删除康复服务服药记录
     * @apiGroup Nurse
     * @apiName deleteRehabMedicine
     */
    public static void deleteRehabMedicine(String rehabMediId, BaseCallBack<BaseRsp> callback)throws Exception{
        // This reuses ModifyRehabRecordReq, the request type of the record-modify calls below,
        // with rehabMediId in the second constructor position. The path alone marks the action as
        // a delete.
        ModifyRehabRecordReq body = new ModifyRehabRecordReq("",rehabMediId,"");
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonReq = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(mediaType, jsonReq);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        OkGo.<BaseRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/deleteRehabMedicine").headers(headers).upRequestBody(requestBody).execute(callback);
    }

    /**
     * @api {POST} /api/v1/nurse/getRehabMedicineRecord
     * @apiDescription 查看康复服务服药记录
     * @apiGroup Nurse
     * @apiName getRehabMedicineRecord
     */
    public static void getRehabMedicineRecord(String rehabMediId, String orgId, String userId, String startTime, String endTime, BaseCallBack<GetRehabMedicineRecordRsp> callback) throws Exception{
        // GetRehabRecordReq receives rehabMediId, orgId, userId, startTime and endTime in that
        // order. The reply type GetRehabMedicineRecordRsp is also used by the turnover and
        // inspection record queries.
        GetRehabRecordReq body = new GetRehabRecordReq("",rehabMediId,orgId,userId,startTime,endTime);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonReq = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(mediaType, jsonReq);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        OkGo.<GetRehabMedicineRecordRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/getRehabMedicineRecord").headers(headers).upRequestBody(requestBody).execute(callback);
    }

    /**
     * @api {POST} /api/v1/nurse/modifyRehabMedicineRecord
     * @apiDescription 修改康复服务服药记录
     * @apiGroup Nurse
     * @apiName modifyRehabMedicineRecord
     */
    public static void modifyRehabMedicineRecord(String rehabMediRecId, BaseCallBack<BaseRsp> callback) throws Exception{
        // The body has the same type and layout as in deleteRehabMedicine, with the record id in
        // the second position. Only the endpoint path separates the two actions.
        ModifyRehabRecordReq body = new ModifyRehabRecordReq("",rehabMediRecId,"");
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonReq = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(mediaType, jsonReq);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        OkGo.<BaseRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/modifyRehabMedicineRecord").headers(headers).upRequestBody(requestBody).execute(callback);
    }

    /**
     * @api {POST} /api/v1/nurse/getAllEmp
     * @apiDescription 获取所有的护士列表
     * @apiGroup Nurse
     * @apiName getAllEmp
     */
    public static void getAllEmp(BaseCallBack<GetAllEmpRsp> callback) throws Exception{
        // A POST without a body, so only the login headers go with it. The list is parsed as
        // GetAllEmpRsp.
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        OkGo.<GetAllEmpRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/getAllEmp").headers(headers).execute(callback);
    }

    /**
     * @api {POST} /api/v1/nurse/getRehabTurnoverRecord
     * @apiDescription 获取康复翻身记录
     * @apiGroup Nurse
     * @apiName getRehabTurnoverRecord
     */
    public static void getRehabTurnoverRecord(String orgId, String userId, String rehabExRecId, String startTime, String endTime, BaseCallBack<GetRehabMedicineRecordRsp> callback) throws Exception{
        // GetRehabRecordReq receives orgId, userId, rehabExRecId, startTime and endTime in that
        // order. This is not the order getRehabMedicineRecord uses for the same constructor. The
        // reply is again read as GetRehabMedicineRecordRsp.
        GetRehabRecordReq body = new GetRehabRecordReq("", orgId, userId, rehabExRecId, startTime, endTime);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonReq = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(mediaType, jsonReq);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        OkGo.<GetRehabMedicineRecordRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/getRehabTurnoverRecord").headers(headers).upRequestBody(requestBody).execute(callback);
    }

    /**
     * @api {POST} /api/v1/nurse/modifyRehabTurnoverRecord
     * @apiDescription 修改康复翻身记录
     * @apiGroup Nurse
     * @apiName modifyRehabTurnoverRecord
     */
    public static void modifyRehabTurnoverRecord(String rehabTurnoverId, BaseCallBack<BaseRsp> callback) throws Exception{
        // rehabTurnoverId takes the second constructor position of ModifyRehabRecordReq, the same
        // slot the medicine record calls use for their id.
        ModifyRehabRecordReq body = new ModifyRehabRecordReq("",rehabTurnoverId,"");
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonReq = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(mediaType, jsonReq);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        OkGo.<BaseRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/modifyRehabTurnoverRecord").headers(headers).upRequestBody(requestBody).execute(callback);
    }

    /**
     * @api {POST} /api/v1/nurse/modifyRehabInspectionRecord
     * @apiDescription 修改康复巡查记录
     * @apiGroup Nurse
     * @apiName modifyRehabInspectionRecord
     */
    public static void modifyRehabInspectionRecord(String userId, String rehabExRecId, BaseCallBack<BaseRsp> callback) throws Exception{
        // This is the only caller in this class that gives ModifyRehabRecordReq a caller value in
        // its third position: userId goes second and rehabExRecId third.
        ModifyRehabRecordReq body = new ModifyRehabRecordReq("",userId,rehabExRecId);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonReq = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(mediaType, jsonReq);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        OkGo.<BaseRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/modifyRehabInspectionRecord").headers(headers).upRequestBody(requestBody).execute(callback);

    }

    /**
     * @api {POST} /api/v1/nurse/checkBedAndUser
     * @apiDescription 检查该床编号是否绑定
     * @apiGroup Nurse
     * @apiName checkBedAndUser
     */
    public static void checkBedAndUser(String bedNumber, String userId, String orgId, BaseCallBack<CheckBedAndUserRsp> callback) throws Exception{
        // bedNumber, userId and orgId are handed over in that order. The answer comes back as
        // CheckBedAndUserRsp through the callback.
        CheckBedAndUserReq body = new CheckBedAndUserReq("",bedNumber, userId, orgId);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonReq = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(mediaType, jsonReq);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        OkGo.<CheckBedAndUserRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/checkBedAndUser").headers(headers).upRequestBody(requestBody).execute(callback);
    }

    //////提醒设置

    /**
     * @api {POST} /api/v1/nurse/getWarningSwitch
     * @apiDescription 提醒设置查询
     * @apiGroup Nurse
     * @apiName getWarningSwitch
     */
    public static void getWarningSwitch(String orgId, String userId, BaseCallBack<GetWarningSwitchRsp> callback) throws Exception{
        // Here UserIdAndOrgIdReq receives orgId first and userId second, following this method's
        // parameter order. That is the reverse of the order getRehabMedicine passes to the same
        // constructor.
        UserIdAndOrgIdReq body = new UserIdAndOrgIdReq("",orgId, userId);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonReq = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(mediaType, jsonReq);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        OkGo.<GetWarningSwitchRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/getWarningSwitch").headers(headers).upRequestBody(requestBody).execute(callback);
    }

    /**
     * @api {POST} /api/v1/nurse/updateMedichineWarningSetting
     * @apiDescription 用药提醒添加/修改
     * @apiGroup Nurse
     * @apiName updateMedichineWarningSetting
     */
    public static void updateMedichineWarningSetting(String jsonRawStr, String orgId, String medRemindId, BaseCallBack<BaseRsp> callback) throws Exception{
        // jsonRawStr is the first parameter of this method but goes to the constructor last, after
        // orgId and medRemindId. medRemindId is passed through as given, and nothing here checks
        // it.
        UpdateMedichineWarningSettingReq body = new UpdateMedichineWarningSettingReq("", orgId, medRemindId, jsonRawStr);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonReq = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(mediaType, jsonReq);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        OkGo.<BaseRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/updateMedichineWarningSetting").headers(headers).upRequestBody(requestBody).execute(callback);
    }


    /**
     * @api {POST} /api/v1/nurse/updateInspectionWarningSetting
     * @apiDescription 巡查提醒信息更改
     * @apiGroup Nurse
     * @apiName updateInspectionWarningSetting
     */
    public static void updateInspectionWarningSetting(String orgId, String nurseInsWarTimeIntervalJsonRawStr
            , String userId, String sourceId, String inspectionSetId, String intervalMinute, BaseCallBack<BaseRsp> callback) throws Exception{
        // Arguments go to the constructor in parameter order: orgId, the interval JSON string,
        // userId, sourceId, inspectionSetId and intervalMinute. intervalMinute is taken as a
        // String and is not parsed or range-checked here.
        UpdateInspectionWarningSettingReq body = new UpdateInspectionWarningSettingReq("", orgId
                , nurseInsWarTimeIntervalJsonRawStr, userId, sourceId, inspectionSetId, intervalMinute);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonReq = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(mediaType, jsonReq);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        OkGo.<BaseRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/updateInspectionWarningSetting").headers(headers).upRequestBody(requestBody).execute(callback);
    }

    /**
     * @api {POST} /api/v1/nurse/updateTurnoverWarningSetting
     * @apiDescription 翻身提醒信息更改
     * @apiGroup Nurse
     * @apiName updateTurnoverWarningSetting
     */
    public static void updateTurnoverWarningSetting(String orgId, String intervalHour
            , String turnoverSetId, String userId, String jsonRawStr, String sourceId, BaseCallBack<BaseRsp> callback) throws Exception{
        // Constructor order matches the parameter list exactly: orgId, intervalHour,
        // turnoverSetId, userId, jsonRawStr and sourceId. None of these values is checked before
        // serialization.
        UpdateTurnoverWarningSettingReq body = new UpdateTurnoverWarningSettingReq("", orgId
                , intervalHour, turnoverSetId, userId, jsonRawStr, sourceId);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonReq = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(mediaType, jsonReq);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        OkGo.<BaseRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/updateTurnoverWarningSetting").headers(headers).upRequestBody(requestBody).execute(callback);
    }

    /**
     * @api {POST} /api/v1/nurse/getRehabInspectionRecord
     * @apiDescription 获取康复巡查记录
     * @apiGroup Nurse
     * @apiName getRehabInspectionRecord
     */
    public static void getRehabInspectionRecord(String orgId, String userId, String rehabExRecId, String startTime
            , String endTime, BaseCallBack<GetRehabMedicineRecordRsp> callback) throws Exception{
        // This passes arguments to GetRehabRecordReq in the same order as getRehabTurnoverRecord
        // and expects the same response type. Only the endpoint path differs.
        GetRehabRecordReq body = new GetRehabRecordReq("", orgId, userId
                , rehabExRecId, startTime, endTime);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        String jsonReq = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(mediaType, jsonReq);
        HttpHeaders headers = new HttpHeaders();
        headers.headersMap = AES.GetHeaderOfLogin();
        OkGo.<GetRehabMedicineRecordRsp>post("https://api.nursecare.example/INS-MOBILE/api/v1/nurse/getRehabInspectionRecord").headers(headers).upRequestBody(requestBody).execute(callback);
    }

}
