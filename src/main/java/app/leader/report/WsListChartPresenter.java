/*
 * Each loadWsListChart call sends the user id to NurseApi3.getInspectionChart using one
 * WsListChartCallback built in the constructor, so concurrent calls share it. An OK result passes
 * its data to onChartList; any other result toasts the server message and leaves the view
 * uncalled.
 */
package app.leader.report;

import android.content.Context;

import app.api.NurseApi3;
import app.callback3.ChartListListener;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.WsListChartListRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Loads the chart list for a user through NurseApi3.getChartNames and passes it to
 * ChartListListener, wrapped in hideLoading/showLoading.
 */
public class WsListChartPresenter extends ResponseChecker {
    private Context context;
    private ChartListListener view;
    private WsListChartCallback callback;

    public WsListChartPresenter(ChartListListener view, Context context) {
        this.view = view;
        this.context = context;
        callback = new WsListChartCallback(WsListChartListRsp.class);
    }

    public void loadWsListChart(String userId) {
        try {
            // Exceptions while starting the request are printed and the callback never runs, so
            // the view sees neither loading call.
            NurseApi3.getInspectionChart(userId, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class WsListChartCallback extends ApiCallback<WsListChartListRsp> {

        public WsListChartCallback(Class<WsListChartListRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onStart(Request<WsListChartListRsp, ? extends Request> request) {
            super.onStart(request);
            // The view's pair is driven inverted: hideLoading when the request starts, showLoading
            // in onFinish after the result or error.
            view.hideLoading();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            view.showLoading();
        }

        @Override
        public void onSuccess(Response<WsListChartListRsp> response) {
            // isResultOk is inherited; failures reach dispatchMessage, which hands a message
            // string to logError.
            if (isResultOk(response)) {
                try {
                    view.onChartList(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                dispatchMessage(response,msg -> logError(msg));
            }
        }


        private static void logError(String msg) {
            ToastUtils.showToast(msg);
        }
    }
}
