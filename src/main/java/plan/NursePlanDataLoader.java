/*
 * Requests one page of care plans filtered by resident name and hands it to a HistoryView. When
 * the result is accepted and has data, the page goes to showList with its last-page flag, and an
 * onRequestData event with the key "list" follows. A rejected result shows dispatchMessage's text
 * as a toast.
 */
package plan;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.nplan.NpListRsp;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NplanListData;
import com.lzy.okgo.model.Response;

import app.api.CarePlanApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;
import view.HistoryView;

/**
 * Loads one page of the residents' care plans, filtered by name, into the plan list.
 */
public class NursePlanDataLoader extends ResponseChecker {

    private HistoryView view;
    private Context context;

    public NursePlanDataLoader(HistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * The three strings are passed to listUserCarePlans unchanged and in this order, ahead of the
     * callback.
     */
    public void loadPlans(String pageSize, String pageIndex, String userName) {
        try {
            CarePlanApi.listUserCarePlans(pageSize, pageIndex, userName, new ApiCallback<NpListRsp>(NpListRsp.class) {
                @Override
                public void onSuccess(Response<NpListRsp> response) {
                    if (isResultOk(response)) {
                        NplanListData data = response.body().getData();
                        // A result without data changes nothing on screen: neither showList nor
                        // the "list" event is sent.
                        if (data != null) {
                            view.showList(data.isLastPage(), data.getList());
                            // Handed on too, so that an empty page shows the empty view.
                            view.onRequestData("list", null);
                        }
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
            e.printStackTrace();
        }
    }
}
