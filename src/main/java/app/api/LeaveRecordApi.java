/*
 * A single static call that posts the caller's JSON string to the leave-record path, resolved
 * through Contants.getBasicUrl, and delivers the parsed NewGetIsInspectionRsp to the ApiCallback.
 */
package app.api;

import com.dalsatec.android.swipe.nurseing.data.NewGetIsInspectionRsp;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

import app.http.ApiCallback;
import app.http.ApiFactory;

/**
 * 请假记录接口
 */
public class LeaveRecordApi {

    /**
     * 查看人员是否有请假记录
     * @api {http} /api/v1/nurse/getPeopleHasLeaveRecord 查看人员是否有请假记录
     * @apiGroup Nurse
     * @apiName getPeopleHasLeaveRecord
     */
    public static void getPeopleHasLeaveRecord(String jsonString,ApiCallback<NewGetIsInspectionRsp> callback)throws Exception{
        // The body is passed through as given; nothing here checks it.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/v1/nurse/getPeopleHasLeaveRecord")).jsonBody(jsonString).post(callback);
    }
}
