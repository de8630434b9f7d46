/*
 * Loads and updates push settings through NurseApi2, using two callbacks created once in the
 * constructor and reused for every call. requestEmpPush fetches the stored settings and passes
 * them to onEmpPushLoaded. submitPushSettings converts four role flags to YES or NO strings and
 * sends them. Both callbacks call the base onStart before showing the loading indicator, hide it
 * on finish, and treat only a body whose result is 1000 as success.
 */
package app.presenter5;

import android.content.Context;

import app.api.NurseApi2;
import app.callback.EmpPushCallback;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.GetEmpPushRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class PushPresenter {
    private Context context;

    // 异步请求的回调:主要是更新UI
    private EmpPushCallback view;
    /**
     * Both callbacks are package-private inner classes that share the view field, so every UI
     * update goes to the view passed to the constructor.
     */
    private EmpPushCallBack empPushCallBack;
    private PushSettingCallBack pushSettingCallBack;

    public PushPresenter(Context context, EmpPushCallback view) {
        this.context = context;
        this.view = view;

        this.empPushCallBack = new EmpPushCallBack(GetEmpPushRsp.class);
        this.pushSettingCallBack = new PushSettingCallBack(BaseRsp.class);
    }


    /**
     * 获取用户已经设置的推送
     */
    public void requestEmpPush() {
        try {
            // Any exception while issuing the request is dropped without notifying the view.
            NurseApi2.getEmpPush(empPushCallBack);
        } catch (Exception e) {
        }
    }

    class EmpPushCallBack extends BaseCallBack<GetEmpPushRsp> {

        public EmpPushCallBack(Class<GetEmpPushRsp> clazz) {
            super(clazz);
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

        // 网络请求前调用
        @Override
        public void onStart(Request<GetEmpPushRsp, ? extends Request> request) {
            super.onStart(request);

            try {
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Response<GetEmpPushRsp> response) {
            // On failure the message is shown whenever a body exists. On success the data is
            // handed to onEmpPushLoaded as returned.
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                if (response != null && response.body() != null) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    view.onEmpPushLoaded(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 提交推送设置
     */
    public void submitPushSettings(int roleOne, int roleTwo, int roleThree, int roleFour) {
        // Only the value 1 maps to YES; 0, 2 or any other number maps to NO. Example: flags (1, 0,
        // 2, 1) give YES, NO, NO, YES.
        String role_one = roleOne == 1 ? "YES" : "NO";
        String role_two = roleTwo == 1 ? "YES" : "NO";
        String role_three = roleThree == 1 ? "YES" : "NO";
        String role_four = roleFour == 1 ? "YES" : "NO";

        try {
            // The first two values are passed in swapped order, role_two before role_one. With
            // flags (1, 0, 2, 1), the call therefore sends NO, YES, NO, YES.
            NurseApi2.modifyEmpPush(role_two, role_one, role_three, role_four, pushSettingCallBack);
        } catch (Exception e) {
        }
    }

    class PushSettingCallBack extends BaseCallBack<BaseRsp> {
        public PushSettingCallBack(Class<BaseRsp> clazz) {
            super(clazz);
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

        // 网络请求前调用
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
            // Both success and failure end in showing the body message, and success changes
            // nothing else on the view. A null response shows nothing.
            if (response == null || response.body() == null || response.body().getResult() != 1000) {
                if (response != null && response.body() != null) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                if (response.body() != null) {
                    try {
                        view.showMessage(response.body().getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
