package userpresenter;

import com.dalsatec.android.swipe.nurseing.data.manage.nuserservice.NsPeoRsp;
import com.lzy.okgo.model.Response;

import app.api.CarePlanApi;
import callback.ResponseCallback;
import callback.ResultView;
import contract.UserLookupView;

/**
 * Looks a resident up by the phone number typed into the service form and hands the residents
 * found (with their address) to the form. A failed result or a network error goes to the form as
 * a ResultView.
 */
public class ServiceUserPresenter {

    private static final String KEY = "getUserPhoneAddress";

    private UserLookupView userView;
    private ResultView resultView;

    public ServiceUserPresenter(UserLookupView view, ResultView resultView) {
        this.userView = view;
        this.resultView = resultView;
    }

    public void queryUserByPhone(String phone) {
        try {
            CarePlanApi.getUserPhoneAddress(phone,
                    new ResponseCallback<NsPeoRsp>(NsPeoRsp.class, resultView, KEY) {
                        @Override
                        public void onSuccess(Response<NsPeoRsp> response) {
                            NsPeoRsp body = response == null ? null : response.body();
                            if (body != null && body.getResult() != null && body.getResult() == 1000) {
                                userView.onUsersLoaded(body.getData());
                            } else {
                                super.onSuccess(response);
                            }
                        }

                        @Override
                        public void onFinish(String key) {
                            if (resultView != null) {
                                resultView.hideLoading();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
