/*
 * Requests redeem codes from the CdKey API and forwards the results to the view. Two callback
 * objects are built once in the constructor and reused for every request. Generation results go to
 * showGeneratedCode and list pages go to showCodeList. Each callback's onFinish also notifies the
 * view that its request ended, and unsuccessful responses are shown as a toast through the
 * inherited notifyMessage.
 */
package redeemcode;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.redeemcode.GenerateCodeRsp;
import com.dalsatec.android.swipe.nurseing.data.redeemcode.ListCodeRsp;
import com.lzy.okgo.model.Response;

import app.api.CdKeyApi;

import app.presenter5.ResponseHelper;

import util.ToastUtils;

import redeemcodeview.RedeemCodeView;

/**
 * 兑换码请求层
 */
public class RedeemCodePresenter extends ResponseHelper {

    private RedeemCodeView view;
    private Context hostContext;
    /**
     * One instance per request type is shared by all calls, so overlapping requests of the same
     * type go through the same callback object.
     */
    private GenerateCodeCallback generateCallback;
    private ListCodeCallback listCallback;

    public RedeemCodePresenter(RedeemCodeView view, Context context) {
        this.view = view;
        this.hostContext = context;
        generateCallback = new GenerateCodeCallback(GenerateCodeRsp.class);
        listCallback = new ListCodeCallback(ListCodeRsp.class);
    }


    public void generateCode() {
        try {
            // If issuing the request throws, the exception is only printed and the view gets no
            // finish notification from this method.
            CdKeyApi.getGeneralCdKeys(generateCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void listCodes(int page) {
        try {
            // The page size is fixed at 11, and both values are sent as decimal strings: page 3
            // sends "11" and "3".
            final int pageSize = 11;
            CdKeyApi.listCdKeys(String.valueOf(pageSize), page + "", listCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class ListCodeCallback extends BaseCallBack<ListCodeRsp> {

        public ListCodeCallback(Class<ListCodeRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            // The base class handling runs first, and the view's refresh state is then stopped.
            super.onFinish();
            try {
                // This is wrapped so that a view failure cannot propagate into the network
                // callback.
                view.stopRefreshing();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Response<ListCodeRsp> response) {
            if (isSuccess(response)) {
                try {
                    ListCodeRsp rsp = response.body();
                    // The body's data goes to the view unchanged. A null body throws here, and
                    // that exception is printed, not shown to the user.
                    view.showCodeList(rsp.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // When the inherited isSuccess check fails, the response's message is shown as a
                // toast.
                notifyMessage(response, ToastUtils::showToast);
            }
        }
    }

    private class GenerateCodeCallback extends BaseCallBack<GenerateCodeRsp> {

        public GenerateCodeCallback(Class<GenerateCodeRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                // The view is told that generation ended, after the base class handling has run.
                view.onGenerateCodeFinished();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Response<GenerateCodeRsp> response) {
            if (isSuccess(response)) {
                try {
                    GenerateCodeRsp rsp = response.body();
                    // If data is null, getCode throws. That exception is caught and printed, so
                    // the view shows no code.
                    view.showGeneratedCode(rsp.getData().getCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                notifyMessage(response, ToastUtils::showToast);
            }
        }
    }

}
