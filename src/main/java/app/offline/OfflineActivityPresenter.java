/*
 * Signs a user up to an activity while offline by queuing the request locally instead of calling
 * the server. modifyPlayUser starts an async removal of the user's not-registered entry, stores an
 * ActivityProfile holding the target URL and serialized request body, then broadcasts so a submit
 * service can send it later. notifyUserModified must run first, or the saved record carries null
 * userName and orgId.
 */
package app.offline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalsatec.android.swipe.nurseing.data.manage.play.NewPlayModifyUserReq;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.common.date.DateUtils;
import app.nursing.view.RetryView;
import app.offline2.ActivityProfile;
import app.offline2.OfflineInspectionDbManager;
import app.presenter2.ModifyPlayUserPresenter;

/**
 * 离线模型-活动表单数据
 */
public class OfflineActivityPresenter extends ModifyPlayUserPresenter {
    private String userName;
    private String orgId;

    public OfflineActivityPresenter(RetryView view, Context context) {
        super(view, context);
    }

    @SuppressLint("NewApi")
    @Override
    public void modifyPlayUser(String activityId, String userId) throws Exception {
        view.hideLoading();
        // The success and error callbacks only show a message; the save below does not wait for
        // this deletion to finish.
        OfflineInspectionDbManager.getInstance().deleteNotRegisteredAsync(activityId, userId, this::onSignUpSuccess, this::onSignUpError);

        List<String> addUserIds = new ArrayList<>();
        addUserIds.add(userId);

        ActivityProfile act = new ActivityProfile();
        // The id joins the two ids, e.g. user "u1" and activity "a9" give "u1a9", so repeated
        // sign-ups for the same pair share an id.
        act.setId(userId + activityId);
        act.setActivityId(activityId);
        act.setUserId(userId);
        act.setSubmitState(0);
        act.setUrl("http://mobile.example/INS-MOBILE/api/nurse/activity/addUserToActivity");
        // The body holds a single-user list for this activity.
        act.setRequestBody(new NewPlayModifyUserReq(activityId, addUserIds).toString());
        act.setUserName(userName);
        act.setOrgId(orgId);
        act.setCreateTime(DateUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm"));
        act.setTimestamp("" + System.currentTimeMillis());
        OfflineInspectionDbManager.getInstance().saveEvent(act);

        // Signals the receiver registered for this action that a queued record is waiting.
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent("OfflineActivitySubmitService"));
        view.showLoading();
        view.onRetry();
    }

    @Override
    public void notifyUserModified(String userName, String orgId) {
        this.userName = userName;
        this.orgId = orgId;
    }

    private void onSignUpSuccess() {
        try {
            view.showMessage("报名成功");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSignUpError(Throwable e) {
        try {
            view.showMessage("数据错误，请退出重试！");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
