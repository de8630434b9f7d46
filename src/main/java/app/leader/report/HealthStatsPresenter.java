/*
 * Fetches one user's health statistics by user id through HealthStatisticsApi.getHealthUserInfo
 * and passes the response data to UserStatisticsListener.onUserStatistics. A response that fails
 * isResultOk is shown as a toast through dispatchMessage. The request's onStart calls
 * view.hideLoading and onFinish calls view.showLoading.
 */
package app.leader.report;

import android.content.Context;

import app.api.HealthStatisticsApi;
import app.callback3.UserStatisticsListener;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.HealthStatisticsUserRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * 页面, server交互,中转
 */
public class HealthStatsPresenter extends ResponseChecker {
    private UserStatisticsListener view;
    private Context context;

    public HealthStatsPresenter(Context context, UserStatisticsListener view) {
        this.context = context;
        this.view = view;
    }

    public void loadHealthStats(String userId) {
        // Any exception thrown while the request is built or enqueued is caught by the outer
        // catch, which neither prints nor reports it.
        try {
            HealthStatisticsApi.getHealthUserInfo(userId, new ApiCallback<HealthStatisticsUserRsp>(HealthStatisticsUserRsp.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }

                @Override
                public void onSuccess(Response<HealthStatisticsUserRsp> response) {
                    // 判断返回的结果是不是ok
                    if (isResultOk(response)) {
                        // A null body, or an exception thrown by the listener, is caught and
                        // printed here, and the view gets no statistics.
                        try {
                            HealthStatisticsUserRsp healthStatisticsUserRsp = response.body();
                            view.onUserStatistics(healthStatisticsUserRsp.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        dispatchMessage(response, message -> ToastUtils.showToast(message));

                    }
                }

                @Override
                public void onStart(Request<HealthStatisticsUserRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.hideLoading();
                }

            });
        } catch (Exception e) {
        }
    }
}
