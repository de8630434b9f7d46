/*
 * Fetches one resident's care plan through getUserCarePlan and passes it to a NursePlanCallback.
 * The callback's showProgress runs when the request starts and refresh runs when it finishes.
 * openEditPlan receives the plan only when the result is accepted and carries data.
 */
package plan;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.UserIdReq;
import com.dalsatec.android.swipe.nurseing.data.manage.nplan.NplanInfoRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.CarePlanApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import contract.NursePlanCallback;
import util.ToastUtils;

/**
 * Fetches one resident's care plan and hands it to the list, which opens it for editing.
 */
public class NursePlanOps extends ResponseChecker {

    private NursePlanCallback callback;
    private Context context;

    public NursePlanOps(NursePlanCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    public void getPlanInfo(String userId) {
        try {
            // The user id is wrapped in a UserIdReq, and its string form is the request argument.
            CarePlanApi.getUserCarePlan(new UserIdReq(userId).toString(), new ApiCallback<NplanInfoRsp>(NplanInfoRsp.class) {
                @Override
                public void onStart(Request<NplanInfoRsp, ? extends Request> request) {
                    super.onStart(request);
                    callback.showProgress();
                }

                @Override
                public void onSuccess(Response<NplanInfoRsp> response) {
                    // A missing plan is handled like a rejected result, so dispatchMessage decides
                    // which toast appears, and openEditPlan never receives null here.
                    if (isResultOk(response) && response.body().getData() != null) {
                        callback.openEditPlan(response.body().getData());
                    } else {
                        dispatchMessage(response, msg -> ToastUtils.showToast(msg));
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // refresh runs in onFinish after the success handling, so the callback hears
                    // it whether or not a plan was opened.
                    callback.refresh();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
