/*
 * Two callbacks are built once in the constructor and reused for every call: one for order pages,
 * one for evaluations. Each maps the reply onto the ServiceListView as loaded data, an empty list,
 * a failure message or a shown message, and both end with onRequestDone. Because both requests
 * share one view, onRequestDone alone doesn't tell which request finished.
 */
package app.ble.control;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.smartnurseing.data.SmartMyServiceRsp;
import com.lzy.okgo.model.Response;

import app.api2.OrderApi;
import app.util.StringUtils;
import serviceview.ServiceListView;

/**
 * Loads pages of the staff member's smart-pension service orders and sends an order's evaluation,
 * passing the outcome to the view.
 */
public class SmartServicePresenter {
    private Context context;
    private ServiceListView view;
    private ServiceListCallBack serviceListCallback;
    private EvaluateCallBack evaluateCallback;

    public class ServiceListCallBack extends BaseCallBack<SmartMyServiceRsp> {
        public ServiceListCallBack(Class<SmartMyServiceRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<SmartMyServiceRsp> response) {
            // 1000 is the success result; a page without data counts as an empty list.
            if (response != null && response.body() != null && response.body().getResult() != null
                    && response.body().getResult() == 1000) {
                // A page counts as loaded only when both its data and its content are present. The
                // whole data object goes to the view, not just the content.
                if (response.body().getData() != null && response.body().getData().getContent() != null) {
                    view.onServiceLoaded(response.body().getData());
                } else {
                    view.onListEmpty();
                }
            } else if (response != null && response.body() != null) {
                // A reply with a body but a result other than 1000 shows its message as the
                // failure, even when that message is null or empty. A reply without a body reaches
                // the view only through onRequestDone.
                view.onLoadFailed(response.body().getMessage());
            }
        }

        @Override
        public void onError(Response<SmartMyServiceRsp> response) {
            super.onError(response);
            // A network or parse error gives the exception's message, or an empty string when
            // there is no response or no exception.
            view.onLoadFailed(response == null || response.getException() == null ? "" : response.getException().getMessage());
        }

        @Override
        public void onFinish() {
            super.onFinish();
            view.onRequestDone();
        }
    }

    public class EvaluateCallBack extends BaseCallBack<BaseRsp> {
        public EvaluateCallBack(Class<BaseRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() != null
                    && response.body().getResult() == 1000) {
                // On result 1000 the server's message goes to onResult under the tag "evaluate". A
                // failed evaluation with an empty message shows nothing, unlike the list callback.
                view.onResult("evaluate", response.body().getMessage());
            } else if (response != null && response.body() != null && !StringUtils.isEmpty(response.body().getMessage())) {
                view.showMessage(response.body().getMessage());
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            view.onRequestDone();
        }
    }

    public SmartServicePresenter(Context context, ServiceListView view) {
        this.context = context;
        this.view = view;
        serviceListCallback = new ServiceListCallBack(SmartMyServiceRsp.class);
        evaluateCallback = new EvaluateCallBack(BaseRsp.class);
    }

    /**
     * The arguments go to OrderApi.listOrders in the same order: the order status ("" for every
     * status), the page, the page size and the order id.
     */
    public void fetchSmartService(String orderStatus, String page, String pageSize, String orderId) {
        try {
            OrderApi.listOrders(orderStatus, page, pageSize, orderId, serviceListCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * orderId and evaluate are passed to OrderApi.evaluateOrder unchanged; a failure to start the
     * request is only printed.
     */
    public void evaluateService(String orderId, String evaluate) {
        try {
            OrderApi.evaluateOrder(orderId, evaluate, evaluateCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
