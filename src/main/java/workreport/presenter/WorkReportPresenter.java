/*
 * Saves, fetches and updates the current work report through WorkReportApi. Saving and updating
 * share the one ResponseCallback made in the constructor and bound to the view. Fetching builds
 * its own callback on each call; that callback shows the loading indicator on start, hides it on
 * finish, and either passes the report to the view or toasts the response's message. Errors while
 * issuing any request are printed, not rethrown.
 */
package workreport.presenter;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.workreport.WorkReportRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.WorkReportApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import callback.ResponseCallback;
import util.ToastUtils;

import workreport.WorkReportView;

public class WorkReportPresenter extends ResponseChecker {

    private Context context;
    private WorkReportView view;
    private ResponseCallback callback;

    public WorkReportPresenter(WorkReportView view, Context context) {
        this.view = view;
        this.context = context;
        callback = new ResponseCallback(BaseRsp.class, view);
    }

    /**
     * 保存电子护工日报
     */
    public void loadReportDetail(String data) {
        // Despite the method name, this sends data to saveWorkReport; its outcome arrives through
        // the shared callback.
        try {
            WorkReportApi.saveWorkReport(data, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载电子护工日报
     */
    public void loadWorkReport() {
        try {
            WorkReportApi.getCurrentDateWorkReport(new ApiCallback<WorkReportRsp>(WorkReportRsp.class) {
                @Override
                public void onStart(Request<WorkReportRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.showLoading();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.hideLoading();
                }

                @Override
                public void onSuccess(Response<WorkReportRsp> response) {
                    if (isResultOk(response)) {
                        try {
                            // Data goes to the view unchecked, even when null. An exception from
                            // the view is printed here, so it does not escape the network
                            // callback.
                            view.submitWorkReport(response.body().getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any message dispatchMessage passes on is shown as a toast rather than
                        // sent to the view.
                        dispatchMessage(response, msg -> toast(msg));
                    }
                }

                private void toast(String msg) {
                    ToastUtils.showToast(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same callback object as loadReportDetail.
     */
    public void submitWorkReport(String workReports) {
        try {
            WorkReportApi.updateWorkReport(workReports, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
