/*
 * Fetches service orders for one employee through AbnormalApi and feeds a HistoryView with the
 * order list and the server's total count. When a response passes isResultOk, the list goes to
 * showList and the total goes to showCount under the key "count". Failing responses end as toasts,
 * and the view's showLoading runs when the request finishes.
 */
package app.deal;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.deal.DealServiceOrderRsp;
import com.dalsatec.android.swipe.smartnurseing.entity.MyServiceData;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import app.api.AbnormalApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;

import util.ToastUtils;

import view.HistoryView;

public class DealServiceOrderPresenter extends ResponseChecker {
    private Context context;

    private HistoryView view;

    public DealServiceOrderPresenter(HistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadServiceOrders(String employeeId) {
        // Exceptions from issuing the call are printed here, not thrown to the caller.
        try {
            AbnormalApi.getServiceOrders(employeeId, new ApiCallback<DealServiceOrderRsp>(DealServiceOrderRsp.class) {

                @Override
                public void onSuccess(Response<DealServiceOrderRsp> response) {
                    if (isResultOk(response)) {
                        DealServiceOrderRsp model = response.body();
                        MyServiceData data = model.getData();
                        // Missing data or missing content returns early, so neither showList nor
                        // showCount is called.
                        if (data == null || data.getContent() == null) {
                            return;
                        }
                        // The last-page flag comes from the page size: fewer than 11 items means
                        // the last page, so 10 items gives true and 11 gives false.
                        view.showList(data.getContent().size() < Integer.valueOf("11"), data.getContent());
                        // The total is wrapped in a map whose key matches the tag passed to
                        // showCount.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("count", data.getTotalElements());
                        view.showCount("count", map);
                    } else {
                        // Server messages for a failed result are turned into toasts.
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
