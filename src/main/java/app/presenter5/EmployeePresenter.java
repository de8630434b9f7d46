/*
 * Loads employee lists through NurseApi2 and reports them to a UserCallback view. Both load
 * methods share one EmployeeCallback, so a full list and a letter search go through the same
 * handlers for the loading indicator, the success data and the server message. Each view call is
 * wrapped in try/catch, so a view failure only prints a stack trace.
 */
package app.presenter5;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.GetAllEmpByFirstLetterRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi2;

public class EmployeePresenter {
    private Context context;
    private app.callback.UserCallback view;
    private EmployeeCallback callback;

    public EmployeePresenter(Context context, app.callback.UserCallback view) {
        this.context = context;
        this.view = view;
        // One callback instance is reused for every request; it holds no per-request state, so
        // concurrent loads all report to the same view.
        callback = new EmployeeCallback(GetAllEmpByFirstLetterRsp.class);
    }

    public void loadAllEmployees() {
        try {
            NurseApi2.getAllEmpByFirstLetter(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadEmployeesByLetter(String letter) {
        try {
            NurseApi2.searchEmpByFirstName(letter, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading indicator when a request starts and hides it when it finishes, then routes
     * the parsed body to the view.
     */
    public class EmployeeCallback extends BaseCallBack<GetAllEmpByFirstLetterRsp> {
        public EmployeeCallback(Class<GetAllEmpByFirstLetterRsp> tClass) {
            super(tClass);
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

        @Override
        public void onStart(Request<GetAllEmpByFirstLetterRsp, ? extends Request> request) {
            super.onStart(request);
            try {
                view.showLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onSuccess(Response<GetAllEmpByFirstLetterRsp> response) {
            // A result of 1000 delivers the data list; any other result with a body shows the
            // server message instead, and a null response or body does nothing.
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                try {
                    view.onEmpByLetterLoaded(response.body().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (response != null && response.body() != null) {
                try {
                    view.showMessage(response.body().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
