/*
 * Sends new inspection records and checks which users still need inspection, reporting to a
 * SettingsView. addInspection reuses one PlayResponseCallback built in the constructor with the
 * key "add", so every add reports under the same key. checkInspected builds a new callback per
 * call and branches on the result code. Code 2003 ends the session and shows the server message,
 * and 1000 passes the loading flag to setLoading. Any other code ends the session and toasts a
 * fixed string resource.
 */
package app.presenter2;

import android.content.Context;

import app.api.NurseApi2;
import app.nursing.view.SettingsView;
import app.presenter5.ResponseHelper;
import com.dalsatec.android.swipe.nurseing.R;
import util.ToastUtils;
import app.util.DateUtils;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.CheckInspectedOldPeopleRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.inspection.NewInspectionUserReq;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;

/*
 * 设置：巡视 Presenter
 */
public class InspectionPresenter extends ResponseHelper {

    protected SettingsView view;

    /**
     * Created once in the constructor and passed to every addInspection request.
     */
    protected PlayResponseCallback addCallback;

    public InspectionPresenter(final SettingsView view, final Context context) {
        this.view = view;
        this.context = context;

        // Passing view here requires SettingsView to be usable as a ResultView; results are
        // reported under the key "add".
        addCallback = new PlayResponseCallback(BaseRsp.class, view, "add");
    }

    public void refresh(final String userId) {
    }

    /**
     * The request is sent as its toString() form. Exceptions while starting the request are
     * printed, not thrown.
     */
    public void addInspection(final NewInspectionUserReq request) {
        try {
            NurseApi2.addInspectionsByJson(request.toString(), addCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * dateTime must not carry seconds: ":00" is always appended, so "08:30" becomes "08:30:00".
     * The raw value gives the half of the day ("0" morning) for the second argument.
     */
    public void checkInspected(final boolean loading, final String dateTime, final ArrayList<String> deviveIds) {
        try {
            String accurateTime = dateTime + ":00";
            NurseApi2.GetUnhealthInspectionUsers(accurateTime, DateUtils.getAmPm(dateTime), deviveIds, new BaseCallBack<CheckInspectedOldPeopleRsp>(CheckInspectedOldPeopleRsp.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    try {
                        view.showLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart(Request<CheckInspectedOldPeopleRsp, ? extends Request> request) {
                    super.onStart(request);
                    try {
                        view.hideLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(Response<CheckInspectedOldPeopleRsp> response) {
                    // Result 2003 is handled as an expired session and 1000 as success; every
                    // other code is handled as no data.
                    if (response.body().getResult() == 2003) {
                        try {
                            view.onSessionExpired();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            view.showMessage(response.body().getMessage(), loading);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (response.body().getResult() == 1000) {
                        //呼叫view 里的 设置 Loading
                        try {
                            // On success nothing from the response body is shown; only the
                            // caller's loading flag reaches the view.
                            view.setLoading(loading);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            view.onSessionExpired();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // context is the field inherited from ResponseHelper and set in the
                        // constructor.
                        ToastUtils.showToast(context.getResources().getString(R.string.inspection_null));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
