/*
 * Requests the care-or-device order list for an organization through NurseApi3.listOrderByDate and
 * passes the response data to the OrderListListener. A response that fails isResultOk goes to
 * dispatchMessage, which shows its message as a toast.
 */
package app.leader.report;

import android.content.Context;

import app.api.NurseApi3;
import app.callback3.OrderListListener;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.ListCareOrDeviceRsp;
import com.lzy.okgo.model.Response;

/**
 * 护理或设备列表信息
 **/
public class CareDevicePresenter extends ResponseChecker {

    private OrderListListener view;
    private Context context;

    public CareDevicePresenter(OrderListListener view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadCareOrDevice(String organization) {
        try {
            NurseApi3.listOrderByDate(organization, new ApiCallback<ListCareOrDeviceRsp>(ListCareOrDeviceRsp.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    // OkGo calls onFinish after both the success and the error path, so
                    // view.hideLoading runs whatever the outcome.
                    view.hideLoading();
                }

                @Override
                public void onSuccess(Response<ListCareOrDeviceRsp> response) {
                    // 判断返回的结果是不是ok
                    if (isResultOk(response)) {
                        // If body() is null, getData() throws a NullPointerException; it is caught
                        // here and only printed, so the listener receives nothing.
                        try {
                            ListCareOrDeviceRsp rsp = response.body();
                            view.onOrders(rsp.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        dispatchMessage(response, message -> ToastUtils.showToast(message));

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
