package service;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.nuserservice.NServiceRsp;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import app.api.CarePlanApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;
import view.HistoryView;

/**
 * Loads the service orders of one date. The day's orders (morning, afternoon and night) go to the
 * list as the "selectOrderByDate" event with the data under "data"; the list groups them itself.
 */
public class NurseServiceDataLoader extends ResponseChecker {

    private HistoryView view;
    private Context context;

    public NurseServiceDataLoader(HistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadOrders(String dateJson) {
        try {
            CarePlanApi.selectOrdersByDate(dateJson, new ApiCallback<NServiceRsp>(NServiceRsp.class) {
                @Override
                public void onSuccess(Response<NServiceRsp> response) {
                    if (isResultOk(response) && response.body().getData() != null) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("data", response.body().getData());
                        view.reportEvent("selectOrderByDate", map);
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
