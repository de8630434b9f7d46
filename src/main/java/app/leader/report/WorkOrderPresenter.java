/*
 * Drives three work-order charts for a node, each from its own NurseApi3 request.
 * getAbnormalChartInfo feeds onMultiChartInfo, getCaseInfo feeds onWorkOrderData and
 * getDeviceMaintenanceChartInfo feeds onChartInfoReceived, all on the same MultiChartListener. The
 * first and third build an anonymous callback per call, while getCaseInfo reuses the
 * WorkOrderCallback created in the constructor. Every callback checks isResultOk, sends failures
 * to a toast via dispatchMessage, calls view.hideLoading in onStart and calls view.showLoading in
 * onFinish. The three loads are independent of each other.
 */
package app.leader.report;

import android.content.Context;

import app.api.NurseApi3;
import app.callback3.MultiChartListener;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.WsworkorderEmRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.WsworkorderHcRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.WsworkorderRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * 工单指标 P - layer 层数据交互
 **/
public class WorkOrderPresenter extends ResponseChecker {
    private MultiChartListener view;
    private Context context;
    /**
     * Created once and shared by every loadWorkOrder call; the other two loads build their own
     * callbacks.
     */
    private WorkOrderCallback workOrderCallback;

    public WorkOrderPresenter(MultiChartListener view, Context context) {
        this.view = view;
        this.context = context;
        workOrderCallback = new WorkOrderCallback(WsworkorderRsp.class);
    }

    public void loadWorkOrderHc(String node) {
        try {
            // Abnormal-chart data is parsed as WsworkorderHcRsp and reaches the listener through
            // onMultiChartInfo.
            NurseApi3.getAbnormalChartInfo(node, new ApiCallback<WsworkorderHcRsp>(WsworkorderHcRsp.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }

                @Override
                public void onSuccess(Response<WsworkorderHcRsp> response) {
                    // 判断返回的结果是不是ok
                    if (isResultOk(response)) {
                        try {
                            // A null body throws inside this try and is only printed, so
                            // onMultiChartInfo is skipped.
                            WsworkorderHcRsp rsp = response.body();
                            view.onMultiChartInfo(rsp.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        dispatchMessage(response, message -> ToastUtils.showToast(message));

                    }
                }

                @Override
                public void onStart(Request<WsworkorderHcRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.hideLoading();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadWorkOrder(String node) {
        try {
            // Passes the shared workOrderCallback, so each request's onStart and onFinish run the
            // same hideLoading and showLoading calls against the one view.
            NurseApi3.getCaseInfo(node, workOrderCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadWorkOrderEm(String node) {
        try {
            // Device-maintenance data is parsed as WsworkorderEmRsp and goes to
            // onChartInfoReceived, a different listener method from the abnormal-chart data above.
            NurseApi3.getDeviceMaintenanceChartInfo(node, new ApiCallback<WsworkorderEmRsp>(WsworkorderEmRsp.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }

                @Override
                public void onSuccess(Response<WsworkorderEmRsp> response) {
                    // 判断返回的结果是不是ok
                    if (isResultOk(response)) {
                        try {
                            WsworkorderEmRsp rsp = response.body();
                            // A null body, or an exception from onChartInfoReceived, is caught and
                            // printed without any further report.
                            view.onChartInfoReceived(rsp.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        dispatchMessage(response, message -> ToastUtils.showToast(message));

                    }
                }

                @Override
                public void onStart(Request<WsworkorderEmRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.hideLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * callback处理
     */
    private class WorkOrderCallback extends ApiCallback<WsworkorderRsp> {

        /**
         * Takes the response class so ApiCallback can parse the body; the presenter constructor
         * passes WsworkorderRsp.class.
         */
        public WorkOrderCallback(Class<WsworkorderRsp> t) {
            super(t);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            view.showLoading();
        }

        @Override
        public void onSuccess(Response<WsworkorderRsp> response) {
            // 判断返回的结果是不是ok
            if (isResultOk(response)) {
                try {
                    // Failures inside this try, including a null body, are printed, and
                    // onWorkOrderData is not called.
                    WsworkorderRsp rsp = response.body();
                    view.onWorkOrderData(rsp.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                dispatchMessage(response, message -> ToastUtils.showToast(message));

            }
        }

        @Override
        public void onStart(Request<WsworkorderRsp, ? extends Request> request) {
            super.onStart(request);
            view.hideLoading();
        }
    }

}
