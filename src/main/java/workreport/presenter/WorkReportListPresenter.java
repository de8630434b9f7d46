/*
 * Loads the work report list for a date through WorkReportApi, creating a fresh anonymous callback
 * on every call. On an accepted response with data, the view gets a last-page flag and the list.
 * On a rejected one, the response's message is shown as a toast. Errors while issuing the request
 * are printed, not rethrown.
 */
package workreport.presenter;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.workreport.WorkReportListRsp;
import com.dalsatec.android.swipe.nurseing.entity.workreport.WorkReportResultsData;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.WorkReportApi;
import util.ToastUtils;
import app.http.ApiCallback;
import app.http.ResponseChecker;

import view.HistoryView;

public class WorkReportListPresenter extends ResponseChecker {

    private Context context;
    private HistoryView view;

    public WorkReportListPresenter(HistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * 加载电子护工日报
     */
    public void loadWorkReports(String dateTime) {
        try {
            WorkReportApi.listWorkReportsByUserId(dateTime, new ApiCallback<WorkReportListRsp>(WorkReportListRsp.class) {
                @Override
                public void onStart(Request<WorkReportListRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.hideLoading();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }

                @Override
                public void onSuccess(Response<WorkReportListRsp> response) {
                    if (isResultOk(response)) {
                        // A null data object is skipped quietly, so the view gets neither a list
                        // nor a message.
                        WorkReportResultsData data = response.body().getData();
                        if (null != data) {
                            // parseBoolean is true only for the text "true" in any letter case.
                            // Null or any other text, such as "1", gives false, so the page is
                            // reported as not the last.
                            view.showWorkReportList(Boolean.parseBoolean(data.getIsLastPage()), data.getList());
                        }
                    } else {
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
}
