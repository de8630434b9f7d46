/*
 * Checks a scanned bed QR code against an organ id and scanning user, and passes the reply to a
 * BedCheckView. checkBedAndUser forwards its three strings to NurseApi.checkBedAndUser together
 * with the callback built in the constructor. When the reply's result is 1000, the callback passes
 * the reply's boolean data to navigateToRemind. Otherwise it shows the server message as a toast.
 */
package app.nursing.request;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.hospital.CheckBedAndUserRsp;
import com.lzy.okgo.model.Response;

import app.api.NurseApi;
import app.util.StringUtils;
import app.view.BedCheckView;

/**
 * 床位检查请求处理类 - 负责处理床位和用户检查相关的网络请求
 */
public class BedCheckRequester {

    private Context context;
    private BedCheckView view;
    private BedCheckCallBack callBack;

    public BedCheckRequester(Context context, BedCheckView view) {
        this.context = context;
        this.view = view;
        // One callback instance is created here and handed to every call, so replies to
        // overlapping checks all reach the same view.
        this.callBack = new BedCheckCallBack(CheckBedAndUserRsp.class);
    }

    /**
     * 检查床位和用户信息
     */
    public void checkBedAndUser(String organId, String bedQrCode, String scanUser) {
        try {
            NurseApi.checkBedAndUser(organId, bedQrCode, scanUser, callBack);
        } catch (Exception e) {

        }
    }

    /**
     * 床位检查请求回调
     */
    public class BedCheckCallBack extends BaseCallBack<CheckBedAndUserRsp> {
        public BedCheckCallBack(Class<CheckBedAndUserRsp> leaf) {
            super(leaf);
        }

        @Override
        public void onSuccess(Response<CheckBedAndUserRsp> response) {
            // A null response or body ends handling without any view call.
            if (response != null && response.body() != null) {
                if (response.body().getResult() == 1000) {
                    try {
                        view.navigateToRemind(response.body().isData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (!StringUtils.isEmpty(response.body().getMessage())) {
                    try {
                        view.showToast(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
