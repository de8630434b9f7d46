/*
 * Holds two independent loaders for one ChartInfoListener. loadHealthStatistics sends a user id to
 * getHealthSleepInfo and delivers HealthStatisticsRsp data through onStatistics;
 * loadSleepStatistics sends one param string to getSleepGradeByDateRange and delivers
 * SleepStatisticRsp data through onChartInfo. Every call builds a new anonymous callback, so the
 * two may be called in any order, and on a non-OK result each only toasts the server message.
 */
package app.leader.report;

import android.content.Context;

import app.api.HealthStatisticsApi;
import app.callback3.ChartInfoListener;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.HealthStatisticsRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.SleepStatisticRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Loads sleep-related health data and sleep grades for ChartInfoListener. Both loaders drive the
 * same hideLoading/showLoading pair, so with both in flight the first to finish calls showLoading
 * while the other is still running.
 */
public class StatisticsPresenter extends ResponseChecker {
    private Context context;
    private ChartInfoListener view;

    public StatisticsPresenter(Context context, ChartInfoListener view) {
        this.context = context;
        this.view = view;
    }

    public void loadHealthStatistics(String userId) {
        try {
            HealthStatisticsApi.getHealthSleepInfo(userId, new ApiCallback<HealthStatisticsRsp>(HealthStatisticsRsp.class) {
                @Override
                public void onStart(Request<HealthStatisticsRsp, ? extends Request> request) {
                    super.onStart(request);
                    // hideLoading runs at start and showLoading at finish, after onSuccess or an
                    // error, so the view's names are used in reverse.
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
                            // Exceptions from the view are printed rather than passed back into
                            // the HTTP callback.
                            view.onStatistics(response.body().getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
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

    /**
     * param is passed through unchanged; any date range it carries is built by the caller and not
     * checked here.
     */
    public void loadSleepStatistics(String param) {
        try {
            HealthStatisticsApi.getSleepGradeByDateRange(param, new ApiCallback<SleepStatisticRsp>(SleepStatisticRsp.class) {
                @Override
                public void onStart(Request<SleepStatisticRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.hideLoading();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }

                @Override
                public void onSuccess(Response<SleepStatisticRsp> response) {
                    if (isResultOk(response)) {
                        try {
                            // Only the data object reaches onChartInfo; the response's result code
                            // and message stay here.
                            view.onChartInfo(response.body().getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The message goes to a toast, and onChartInfo is not called for this
                        // request.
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
