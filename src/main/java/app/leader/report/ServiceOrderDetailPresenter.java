/*
 * Loads a service order for a node through NurseApi3.getOrder and delivers the response data to
 * BlockDataCallback.onBlockDataReceived. A response that fails isResultOk is shown as a toast
 * through dispatchMessage. onStart calls view.hideLoading and onFinish calls view.showLoading.
 */
package app.leader.report;

import android.content.Context;

import app.api.NurseApi3;
import app.callback3.BlockDataCallback;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.GetServiceOrderRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class ServiceOrderDetailPresenter extends ResponseChecker {
    private BlockDataCallback view;
    private Context context;

    public ServiceOrderDetailPresenter(BlockDataCallback view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadServiceOrderDetail(String node) {
        try {
            // Parses into GetServiceOrderRsp, the same type ServiceOrderPresenter reads from
            // getServiceOrder, but reports to a BlockDataCallback rather than a BlockDataListener.
            NurseApi3.getOrder(node, new ApiCallback<GetServiceOrderRsp>(GetServiceOrderRsp.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }

                @Override
                public void onSuccess(Response<GetServiceOrderRsp> response) {
                    // 判断返回的结果是不是ok
                    if (isResultOk(response)) {
                        // A null body, or an exception from the callback, is caught and printed,
                        // leaving the view without data.
                        try {
                            GetServiceOrderRsp serviceOrderRsp = response.body();
                            view.onBlockDataReceived(serviceOrderRsp.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        dispatchMessage(response, message -> ToastUtils.showToast(message));

                    }
                }

                @Override
                public void onStart(Request<GetServiceOrderRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.hideLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
