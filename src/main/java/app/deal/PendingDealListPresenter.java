/*
 * Loads one employee's pending deal list via AbnormalApi.getLeaveUserPage and hands it to a
 * HistoryView. Responses that pass isResultOk give showList the parsed last-page flag and the
 * list. Failures become toasts, and the view's showLoading is called when the request finishes.
 */
package app.deal;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.deal.DealListRsp;
import com.dalsatec.android.swipe.nurseing.entity.mywork.DealResultsData;
import com.lzy.okgo.model.Response;

import app.api.AbnormalApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;

import util.ToastUtils;

import view.HistoryView;

public class PendingDealListPresenter extends ResponseChecker {
    private Context context;

    private HistoryView view;

    public PendingDealListPresenter(HistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadPendingDealList(String employeeId) {
        // Errors raised while issuing the call are caught and printed here rather than thrown to
        // the caller.
        try {
            AbnormalApi.getLeaveUserPage(employeeId, new ApiCallback<DealListRsp>(DealListRsp.class) {

                @Override
                public void onSuccess(Response<DealListRsp> response) {
                    if (isResultOk(response)) {
                        DealListRsp model = response.body();
                        DealResultsData data = model.getData();
                        // Null data is ignored, so the view gets no list.
                        if (data != null) {
                            // Only the text "true", ignoring case, marks the final page; a null
                            // flag counts as more pages to come.
                            view.showList(Boolean.parseBoolean(data.getIsLastPage()), data.getList());
                        }
                    } else {
                        dispatchMessage(response, s -> showToast(s));
                    }
                }

                private static void showToast(String s) {
                    ToastUtils.show(s);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
