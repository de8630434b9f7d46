/*
 * Sends a modify request for one rehab turnover record by id and reports through a BaseCallback
 * view. fetchData passes the id to NurseApi.modifyRehabTurnoverRecord with the callback built in
 * the constructor. That callback shows loading at start and hides it at finish. On a parsed reply,
 * it toasts any non-empty server message and calls onRequestDone only when result is 1000.
 */
package app.nursing.request;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi;
import app.callback.BaseCallback;
import app.util.StringUtils;
import util.ToastUtils;

/**
 * 简单请求处理类 - 负责处理基础的网络请求操作
 */
public class SimpleRequester {

    private Context context;
    private BaseCallback view;
    private SimpleCallBack callBack;

    public SimpleRequester(Context context, BaseCallback view) {
        this.context = context;
        this.view = view;
        // A single callback is reused for every fetchData call, so all replies go to the same
        // view.
        this.callBack = new SimpleCallBack(BaseRsp.class);
    }

    /**
     * 发送请求
     */
    public void fetchData(String id) {
        try {
            NurseApi.modifyRehabTurnoverRecord(id, callBack);
        } catch (Exception e) {

        }
    }

    /**
     * 简单请求回调
     */
    public class SimpleCallBack extends BaseCallBack<BaseRsp> {
        public SimpleCallBack(Class<BaseRsp> leaf) {
            super(leaf);
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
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
                if (response.body().getResult() == 1000) {
                    // Messages here go through ToastUtils rather than the view, so they are shown
                    // for both outcomes. For example, result 1000 with "ok" toasts "ok" and then
                    // calls onRequestDone, while result 1001 with an empty message does nothing.
                    if (!StringUtils.isEmpty(response.body().getMessage())) {
                        ToastUtils.showToast(response.body().getMessage());
                    }
                    try {
                        view.onRequestDone();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!StringUtils.isEmpty(response.body().getMessage())) {
                        ToastUtils.showToast(response.body().getMessage());
                    }
                }
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                view.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
