/*
 * Sends an order-status update through OrderApi, with responses handled by a ResultCallback built
 * for BaseRsp and bound to the supplied view.
 */
package app.ble.control;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;

import app.api2.OrderApi;
import app.presenter5.ResultCallback;
import app.view.BaseView;

public class BaseRequester {
    private BaseView view;
    private Context context;
    private ResultCallback callback;

    public BaseRequester(Context context, BaseView view) {
    this.context = context;
    this.view = view;
    // The requester creates one callback and reuses it for every submit call, so all responses
    // report to the same view.
    this.callback = new ResultCallback( BaseRsp.class, view);
}

    public void submit(String orderId, String orderStatus, String remark, String operateUserId, String operateUserName) {
        try{
            OrderApi.updateOrderStatus(orderId, orderStatus,remark, operateUserId, operateUserName, callback);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
