/*
 * Requests the unresolved missing-report list once through MyWorkApi and passes the result to the
 * HistoryView, first as the list and then as its size. If the response check fails, the list and
 * count are left unchanged and the server's message is shown as a toast.
 */
package app.deal2;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.deal.DealUnResolveNoReportRsp;
import com.dalsatec.android.swipe.nurseing.entity.PeopleWithReportItem;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.MyWorkApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;
import view.HistoryView;

/**
 * Loads the residents whose missing health reports are still unresolved. The whole list comes at
 * once and goes to the list as its last page; its size goes to the list as the "count" event
 * (under "count").
 */
public class UnresolvedReportLoader extends ResponseChecker {

    private HistoryView view;
    private Context context;

    public UnresolvedReportLoader(HistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadUnresolvedReports() {
        try {
            MyWorkApi.getUnresolvedNoReport(new ApiCallback<DealUnResolveNoReportRsp>(DealUnResolveNoReportRsp.class) {
                @Override
                public void onSuccess(Response<DealUnResolveNoReportRsp> response) {
                    if (isResultOk(response)) {
                        // A null data field becomes an empty list, so the view still receives a
                        // list and the count reads "0" instead of failing on size().
                        List<PeopleWithReportItem> list = response.body().getData() == null
                                ? new ArrayList<>() : response.body().getData();
                        view.showList(true, list);
                        HashMap<String, Object> map = new HashMap<>();
                        // The count is sent as text, so 12 residents give the string "12".
                        map.put("count", String.valueOf(list.size()));
                        view.showCount("count", map);
                    } else {
                        // When the check fails, the message taken from the response by the checker
                        // is shown as a toast.
                        dispatchMessage(response, msg -> ToastUtils.showToast(msg));
                    }
                }

                @Override
                public void onFinish() {
                    // onFinish runs after a request completes, whether it succeeded or failed, so
                    // the lines below run on every completed request.
                    super.onFinish();
                    view.showLoading();
                }
            });
        } catch (Exception e) {
            // An exception while starting the request is only logged, and the view is not told.
            e.printStackTrace();
        }
    }
}
