/*
 * Fetches the detail of one service order by its id and hands it to the view's openServiceDetail.
 * The view shows progress when the request starts and is refreshed in onFinish. A refused answer,
 * or one without data, becomes a toast of the server's message through the inherited
 * dispatchMessage.
 */
package service;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.nuserservice.NServiceDetailRsp;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.CarePlanApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import contract.NurseServiceView;
import util.ToastUtils;

/**
 * Fetches the detail of one service order and hands it to the order list, which opens it.
 */
public class NurseServiceOrderOperator extends ResponseChecker {

    private NurseServiceView view;
    private Context context;

    public NurseServiceOrderOperator(NurseServiceView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void getOrderDetail(String orderId) {
        // The request body is a JSON object with the id as a string, so orderId "12" gives
        // {"orderId":"12"}.
        JsonObject body = new JsonObject();
        body.addProperty("orderId", orderId);
        try {
            CarePlanApi.getOrderServeDetail(body.toString(), new ApiCallback<NServiceDetailRsp>(NServiceDetailRsp.class) {
                @Override
                public void onStart(Request<NServiceDetailRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.showProgress();
                }

                @Override
                public void onSuccess(Response<NServiceDetailRsp> response) {
                    // A success code with null data falls into the toast branch, so
                    // openServiceDetail never gets null.
                    if (isResultOk(response) && response.body().getData() != null) {
                        view.openServiceDetail(response.body().getData());
                    } else {
                        dispatchMessage(response, msg -> ToastUtils.showToast(msg));
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // This refresh runs at the end of the request whichever branch onSuccess took.
                    view.refresh();
                }
            });
        } catch (Exception e) {
            // An exception while sending the request is only printed here.
            e.printStackTrace();
        }
    }
}
