/*
 * Requests base health statistics for one user id and passes the response data to
 * StatisticsListener.onStatistics; a non-OK result is toasted and the view gets no data. Each call
 * creates a new anonymous callback, which calls hideLoading when the request starts and
 * showLoading when it ends, so the view's pair is driven in that inverted order.
 */
package app.leader.report;

import android.content.Context;

import app.api.HealthStatisticsApi;
import app.callback3.StatisticsListener;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.HealthStatisticsRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class HealthStatisticsPresenter extends ResponseChecker {
    private Context context;
    private StatisticsListener view;

    public HealthStatisticsPresenter(Context context, StatisticsListener view) {
        this.context = context;
        this.view = view;
    }

    public void loadHealthStatistics(String userId) {
        try {
            HealthStatisticsApi.getHealthBaseInfo(userId, new ApiCallback<HealthStatisticsRsp>(HealthStatisticsRsp.class) {
                @Override
                public void onStart(Request<HealthStatisticsRsp, ? extends Request> request) {
                    super.onStart(request);
                    // OkGo calls onStart before sending and onFinish after success or error, so
                    // this pair brackets every attempt, including failures.
                    view.hideLoading();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }

                @Override
                public void onSuccess(Response<HealthStatisticsRsp> response) {
                    if (isResultOk(response)) {
                        try {
                            view.onStatistics(response.body().getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The message goes to a toast only; no listener method is called on
                        // failure.
                        dispatchMessage(response, msg -> logError(msg));
                    }
                }

                private static void logError(String msg) {
                    ToastUtils.showToast(msg);
                }
            });
        } catch (Exception e) {

        }
    }
}
