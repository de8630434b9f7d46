/*
 * Requests a page of deal records for one employee through AbnormalApi and pushes the result to a
 * HistoryView. The anonymous ApiCallback checks each response with the inherited isResultOk. On
 * success it passes the last-page flag and list to showList; otherwise the server message becomes
 * a toast. The view's showLoading is called once the request finishes.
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

public class DealListPresenter extends ResponseChecker {
    private Context context;

    private HistoryView view;

    public DealListPresenter(HistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadDealList(String employeeId) {
        // Any exception raised while issuing the request is caught and printed rather than passed
        // to the caller.
        try {
            AbnormalApi.getInspectionWithoutLeave(employeeId, new ApiCallback<DealListRsp>(DealListRsp.class) {

                @Override
                public void onSuccess(Response<DealListRsp> response) {
                    if (isResultOk(response)) {
                        DealListRsp model = response.body();
                        DealResultsData data = model.getData();
                        // A passing response with no data leaves the view untouched.
                        if (data != null) {
                            // isLastPage arrives as text, and Boolean.parseBoolean gives true only
                            // for "true" in any letter case, so null or other text means more
                            // pages follow.
                            view.showList(Boolean.parseBoolean(data.getIsLastPage()), data.getList());
                        }
                    } else {
                        // Each message that the inherited dispatchMessage hands back is shown as a
                        // toast.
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
