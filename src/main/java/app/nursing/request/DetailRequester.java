/*
 * Submits turnover-warning settings for a rehab unit and reports progress and outcome to a
 * DetailView. submitDetail forwards its six strings unchanged to
 * NurseApi.updateTurnoverWarningSetting with the shared callback. The callback shows loading in
 * onStart and hides it in onFinish. In between, it calls onRequestDone for result 1000, or
 * showMessage with the server text for any other result.
 */
package app.nursing.request;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi;
import app.util.StringUtils;
import app.view.DetailView;

/**
 * 详情请求处理类 - 负责处理详情页面的网络请求
 */
public class DetailRequester {

    private Context context;
    private DetailView view;
    private DetailCallBack callBack;

    public DetailRequester(Context context, DetailView view) {
        this.context = context;
        this.view = view;
        // Built once, so every submission from this requester reports through this same callback
        // and view.
        this.callBack = new DetailCallBack(BaseRsp.class);
    }

    /**
     * 提交详情信息
     */
    public void submitDetail(String organId, String curRehabUnit, String backBed, String realAbnormalMonitor, String scanUser, String turnoverWarningSwitch) {
        try {
            NurseApi.updateTurnoverWarningSetting(organId, curRehabUnit, backBed, realAbnormalMonitor, scanUser, turnoverWarningSwitch, callBack);
        } catch (Exception e) {

        }
    }

    /**
     * 详情提交回调
     */
    public class DetailCallBack extends BaseCallBack<BaseRsp> {
        public DetailCallBack(Class<BaseRsp> leaf) {
            super(leaf);
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            // The base class's onStart runs before the view is touched, so its own handling comes
            // first.
            super.onStart(request);
            try {
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            if (response != null && response.body() != null) {
                // Only result 1000 counts as done. For example, result 1001 with message "x" shows
                // "x", while result 1001 with an empty message shows nothing. Loading is still
                // hidden in onFinish either way.
                if (response.body().getResult() == 1000) {
                    try {
                        view.onRequestDone();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (!StringUtils.isEmpty(response.body().getMessage())) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onFinish() {
            // Each view call sits in its own try block, so an exception thrown by the view is
            // printed instead of escaping the callback.
            super.onFinish();
            try {
                view.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
