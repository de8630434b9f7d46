/*
 * Sends a caller-built JSON request to AbnormalApi. On an accepted result it passes the page and
 * its last-page flag to the HistoryView, then reports the total as a string in a one-entry map;
 * otherwise it toasts the server's message.
 */
package abnormal;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.deal.DealHealthChangeRsp;
import com.dalsatec.android.swipe.nurseing.entity.mywork.DealHealthChangeData;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import app.api.AbnormalApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;
import view.HistoryView;

/**
 * Loads one page of the abnormal health records that wait to be dealt with. The page goes to the
 * list, and the number of records to the list as the "count" event (under "count").
 */
public class AbnormalRecordPresenter extends ResponseChecker {

    private HistoryView view;
    private Context context;

    public AbnormalRecordPresenter(HistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadAbnormalList(String requestJson) {
        try {
            AbnormalApi.getAbnormalList(requestJson, new ApiCallback<DealHealthChangeRsp>(DealHealthChangeRsp.class) {
                @Override
                public void onSuccess(Response<DealHealthChangeRsp> response) {
                    if (isResultOk(response)) {
                        DealHealthChangeData data = response.body().getData();
                        // With no data object, neither the list nor the count is updated, so the
                        // view keeps what it showed before.
                        if (data == null) {
                            return;
                        }
                        view.showList(data.isLastPage(), data.getList());
                        HashMap<String, Object> map = new HashMap<>();
                        // The total is sent as text: a total of 12 arrives as the string "12".
                        map.put("count", String.valueOf(data.getTotal()));
                        view.showCount("count", map);
                    } else {
                        dispatchMessage(response, msg -> ToastUtils.showToast(msg));
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }
            });
        } catch (Exception e) {
            // A failure to start the request is printed and not rethrown.
            e.printStackTrace();
        }
    }
}
