/*
 * Wraps the reminder and inspection endpoints as static calls. Each call builds a request through
 * ApiFactory on a URL from Contants.getBasicUrl, attaches the caller's JSON string where there is
 * one, and hands the result to a typed ApiCallback. Two of the calls tag their request and first
 * cancel any earlier request with that tag through OkGo, so only the latest of repeated calls
 * stays in flight.
 */
package app.api;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.hospital.HospLabelRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.inspection.CacheInspectionRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.inspection.InspectionUserRsp;
import com.dalsatec.android.swipe.nurseing.utils.Contants;
import com.lzy.okgo.OkGo;

import app.http.ApiCallback;
import app.http.ApiFactory;

/**
 * 巡查提醒相关接口
 */
public class InspectionReminderApi {

    /**
     * 获取巡查用户列表及提醒设置信息
     * @api {http} /api/nurse/user/reminder/getUserReminderAndAttention 获取巡查用户列表及提醒设置信息
     * @apiGroup UserReminder
     * @apiName getUserReminderAndAttention
     */
    public static void getUserReminderAndAttention(String jsonString, ApiCallback<InspectionUserRsp> callback)throws Exception{
        // The JSON string is forwarded unchanged and nothing is added to it, so the caller builds
        // the whole request body.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/user/reminder/getUserReminderAndAttention")).jsonBody(jsonString).post(callback);
    }

    /**
     * 获取巡查的常用备注信息
     * @api {http} /api/nurse/user/reminder/getInspectionCommonWords 获取巡查的常用备注信息
     * @apiGroup UserReminder
     * @apiName getInspectionCommonWords
     */
    public static void getInspectionCommonWords(ApiCallback<HospLabelRsp> callback)throws Exception{
        // Sent as a GET with no body, so the callback is the only input.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/user/reminder/getInspectionCommonWords")).get(callback);
    }

    /**
     * 获取离线巡查数据，先取消上一次同标签的请求
     * @api {http} /api/nurse/user/reminder/getOfflineInspectionData 获取离线巡查数据
     * @apiGroup UserReminder
     * @apiName getOfflineInspectionData
     */
    public static void getOfflineInspectionData(String jsonString,ApiCallback<CacheInspectionRsp> callback)throws Exception{
        // The cancel must come before the new request is tagged. Done afterwards, the same tag
        // would match the fresh request and cancel it as well.
        OkGo.getInstance().cancelTag("getOfflineUserData");
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/user/reminder/getOfflineInspectionData")).jsonBody(jsonString).tag("getOfflineUserData").post(callback);
    }

    /**
     * 通用性接口请求
     * @param tag 前次取消请求
     * @param host 请求url
     */
    public static void requestWithTag(String tag,String jsonString,String host,ApiCallback<BaseRsp> callback)throws Exception{
        // This uses the same cancel-then-tag order, but the caller chooses both the tag and the
        // full URL. Passing "getOfflineUserData" here would also cancel a pending offline
        // download.
        OkGo.getInstance().cancelTag(tag);
        ApiFactory.newRequest(host).jsonBody(jsonString).tag(tag).post(callback);
    }
}
