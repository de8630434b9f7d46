/*
 * Wraps three activity endpoints. Each method builds one ApiFactory request on a path resolved
 * through Contants.getBasicUrl and hands the reply to the caller's callback. No state is kept
 * between calls.
 */
package app.api;

import callback.ResponseCallback;
import app.http.ApiCallback;
import app.http.ApiFactory;

import com.dalsatec.android.swipe.nurseing.data.manage.play.NewPlayActivityRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.play.WeekPlayRsp;
import com.dalsatec.android.swipe.nurseing.utils.Contants;

public class ActivityApi {

    /**
     * 删除活动 api/nurse/activity/deleteActivity
     */
    public static void deleteActivity(String id, ResponseCallback callback) throws Exception{

        // The id string goes to jsonBody unchanged, so the caller supplies the exact body text.
        // The reply reaches an untyped ResponseCallback rather than a parsed response type.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/activity/deleteActivity"))
                .jsonBody(id)
                .post(callback);
    }

    /**
     * 近七天活动 api/nurse/activity/getNearlySevenDaysActivity
     */
    public static void getNearlySevenDaysActivities(ApiCallback<WeekPlayRsp> callback) throws Exception{

        // Sent as a GET with no body or parameters, so no date range travels with the request.
        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/activity/getNearlySevenDaysActivity"))
                .get(callback);
    }

    /**
     * 选择日期获取活动 api/nurse/activity/selectActivityByDate
     */
    public static void selectActivitiesByDate(String jsonData, ApiCallback<NewPlayActivityRsp> callback) throws Exception{

        ApiFactory.newRequest(Contants.getBasicUrl("/api/nurse/activity/selectActivityByDate"))
                .jsonBody(jsonData)
                .post(callback);
    }

}
