/*
 * Loads the service-scale chart for an organization through NurseApi3.getLog. It converts the
 * parallel attribution, rate and value lists into ServiceScaleData rows for
 * SelectionCallback.onSelectionChanged. Request handling lives in the inner ScaleCallback, which
 * is built once in the constructor and reused by every loadServiceScale call. Each rate string
 * goes through parseRate, which falls back to 0 when the rate list is null or empty.
 */
package app.leader.report;

import android.content.Context;

import app.api.NurseApi3;
import app.callback.SelectionCallback;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.GetLogRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.ChartListBean;
import com.dalsatec.android.swipe.nurseing.entity.leader.ServiceScaleData;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务规模 P 层
 **/
public class ServiceScalePresenter extends ResponseChecker {

    private SelectionCallback view;
    private Context context;
    /**
     * A single callback instance shared by all requests from this presenter. As an inner class it
     * reads view and isResultOk from the enclosing object.
     */
    private ScaleCallback scaleCallback;

    public ServiceScalePresenter(SelectionCallback mView, Context context) {
        this.view = mView;
        this.context = context;
        scaleCallback = new ScaleCallback(GetLogRsp.class);
    }


    public void loadServiceScale(String organization) {
        try {
            NurseApi3.getLog(organization, scaleCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 能力规模处理
     */
    private class ScaleCallback extends ApiCallback<GetLogRsp> {
        public ScaleCallback(Class<GetLogRsp> t) {
            super(t);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            view.showLoading();
        }

        @Override
        public void onSuccess(Response<GetLogRsp> response) {
            // 判断返回的结果是不是ok
            if (isResultOk(response)) {
                GetLogRsp rsp = response.body();
                ChartListBean listItems = rsp.getData();
                // A null payload, or a null or empty attribution list, returns without notifying
                // the view.
                if (null == listItems) {
                    return;
                }
                List<String> attribution = listItems.getAttribution();
                List<String> rate = listItems.getRate();
                List<String> value = listItems.getValue();

                if (null == attribution || attribution.isEmpty()) {
                    return;
                }
                List<ServiceScaleData> horizontalLists = new ArrayList<>();
                // The attribution list drives the loop, so value must have at least as many
                // entries. Each row's count text gets "人" appended: value "12" becomes "12人".
                // Every row passes -1 as the first ServiceScaleData argument.
                for (int i = 0; i < attribution.size(); i++) {
                    horizontalLists.add(new ServiceScaleData(-1, attribution.get(i), parseRate(rate, i), value.get(i) + "人"));
                }
                try {
                    view.onSelectionChanged(true, horizontalLists);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                dispatchMessage(response, message -> ToastUtils.showToast(message));
            }
        }

        @Override
        public void onStart(Request<GetLogRsp, ? extends Request> request) {
            super.onStart(request);
            view.hideLoading();
        }
    }

    /**
     * 将比率字符串转换为 float, 列表为空时返回 0
     */
    private float parseRate(List<String> rate, int position) {
        // Example: rate ["0.35", "0.6"] with position 1 gives 0.6f, and a null or empty list gives
        // 0f for every position. A non-empty list shorter than position + 1 throws
        // IndexOutOfBoundsException, and a non-numeric entry throws NumberFormatException.
        float result = 0f;
        if (null != rate && !rate.isEmpty()) {
            String value = rate.get(position);
            result = Float.parseFloat(value);
        }
        return result;
    }

}
