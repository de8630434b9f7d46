/*
 * Loads service order data for a node through NurseApi3.getServiceOrder and passes it to
 * BlockDataListener.onBlockData. A result that fails isResultOk becomes a toast through
 * dispatchMessage. onStart calls view.hideLoading and onFinish calls view.showLoading on the
 * listener.
 */
package app.leader.report;

import android.content.Context;

import app.api.NurseApi3;
import app.callback3.BlockDataListener;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.GetServiceOrderRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class ServiceOrderPresenter extends ResponseChecker {
    private BlockDataListener view;
    private Context context;

    public ServiceOrderPresenter(BlockDataListener view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadServiceOrder(String node) {
        try {
            // getServiceOrder parses into GetServiceOrderRsp, the type ServiceOrderDetailPresenter
            // gets from getOrder. Here the data goes to BlockDataListener.onBlockData.
            NurseApi3.getServiceOrder(node, new ApiCallback<GetServiceOrderRsp>(GetServiceOrderRsp.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }

                @Override
                public void onSuccess(Response<GetServiceOrderRsp> response) {
                    // 判断返回的结果是不是ok
                    if (isResultOk(response)) {
                        // A null body, or an exception thrown by onBlockData, is caught and
                        // printed, and nothing further is reported.
                        try {
                            GetServiceOrderRsp serviceOrderRsp = response.body();
                            view.onBlockData(serviceOrderRsp.getData());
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
