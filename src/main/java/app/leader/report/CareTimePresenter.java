/*
 * Fetches care-time data and a per-device care list through NurseApi3 and passes the results to an
 * OrderListener view. Both load methods reuse a callback that the constructor builds once. When a
 * response passes isResultOk, its data goes to onOrderIds or onOrderList. Any other response goes
 * to dispatchMessage, which shows the message as a toast. Only the list request calls hideLoading
 * when it ends.
 */
package app.leader.report;

import android.content.Context;

import app.api.NurseApi3;
import app.callback3.OrderListener;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.GetCareTimeRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.ListCareOrDeviceRsp;
import com.lzy.okgo.model.Response;

/**
 * <p>Description: 照护时间</p>
 */
public class CareTimePresenter extends ResponseChecker {

    private ListCallback careListCallback;
    private CareTimeCallback careTimeCallback;
    private OrderListener view;
    private Context context;

    public CareTimePresenter(OrderListener view, Context context) {
        this.view = view;
        this.context = context;
        // Both callbacks are built once, each with the response class it is typed for, so every
        // later load call reuses the same callback object.
        careListCallback = new ListCallback(ListCareOrDeviceRsp.class);
        careTimeCallback = new CareTimeCallback(GetCareTimeRsp.class);
    }

    public void loadCareTime() {
        try {
            // An exception thrown while issuing the request is printed and swallowed, so neither
            // the caller nor the view hears about it.
            NurseApi3.getCareTime(careTimeCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadCareList(String deviceSn) {
        try {
            NurseApi3.listCareOrDevice(deviceSn, careListCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 护理时长数据请求回调
     */
    private class CareTimeCallback extends ApiCallback<GetCareTimeRsp> {

        public CareTimeCallback(Class<GetCareTimeRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<GetCareTimeRsp> response) {
            if (isResultOk(response)) {
                try {
                    // A null body or data, or an exception thrown by the view, is caught and
                    // printed here and does not reach the HTTP layer.
                    view.onOrderIds(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Results that fail isResultOk go to dispatchMessage with a callback that shows
                // the value it is given as a toast.
                dispatchMessage(response, v -> ToastUtils.showToast(v));
            }
        }
    }

    /**
     * 列表请求回调
     */
    private class ListCallback extends ApiCallback<ListCareOrDeviceRsp> {

        @Override
        public void onFinish() {
            // The super call runs first, and then the view's loading indicator is hidden once the
            // list request has ended.
            super.onFinish();
            view.hideLoading();
        }

        public ListCallback(Class<ListCareOrDeviceRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<ListCareOrDeviceRsp> response) {
            if (isResultOk(response)) {
                try {
                    view.onOrderList(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                dispatchMessage(response, v -> ToastUtils.showToast(v));
            }
        }
    }
}
