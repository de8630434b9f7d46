/*
 * Adds one user to an activity on the server and reports to a RetryView. modifyPlayUser wraps the
 * user ID in a one-element list and sends a NewPlayModifyUserReq as its string form. Its callback
 * calls onRetry when isSuccess accepts the response; otherwise notifyMessage passes the server
 * message to a toast.
 */
package app.presenter2;

import android.content.Context;

import app.api.NurseApi2;
import app.nursing.view.RetryView;
import app.presenter5.ResponseHelper;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.play.NewPlayModifyUserReq;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

//修改老人 Presenter
public class ModifyPlayUserPresenter extends ResponseHelper {

    protected RetryView view;

    public ModifyPlayUserPresenter(final RetryView view, final Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Although declared to throw Exception, any Exception raised while building or starting the
     * request is caught and printed here, so callers only have to deal with the declaration.
     */
    public void modifyPlayUser(final String activityId, final String userId) throws Exception {
        try {
            List<String> userIdList = new ArrayList<>();
            // A null userId is added as is; the list always has exactly one entry.
            userIdList.add(userId);
            NurseApi2.addUserToActivity(new NewPlayModifyUserReq(activityId, userIdList).toString(), new BaseCallBack<BaseRsp>(BaseRsp.class){
                @Override
                public void onStart(Request<BaseRsp, ? extends Request> request) {
                    super.onStart(request);
                    try {
                        view.hideLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    try {
                        view.showLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(Response<BaseRsp> response) {
                    if (isSuccess(response)) {
                        try {
                            // Success passes no response data; the view only gets onRetry.
                            view.onRetry();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // notifyMessage comes from ResponseHelper; the message ends up in a toast
                        // through log.
                        notifyMessage(response, message -> log(message));
                    }
                }

                private void log(String message){
                    ToastUtils.showToast(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void notifyUserModified(final String activityId, final String userId) {
    }
}
