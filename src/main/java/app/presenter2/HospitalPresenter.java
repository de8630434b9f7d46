/*
 * Loads hospital label words and per-device reminder data from the server and hands them to an
 * InspectionView. Each load builds an anonymous ApiCallback that calls the view's loading methods
 * at start and finish. When isResultOk accepts the response, the callback passes the data on;
 * otherwise dispatchMessage hands the server message to a toast. Every view call and each request
 * start is wrapped in try/catch, so failures are printed rather than thrown to the caller or to
 * the HTTP callback.
 */
package app.presenter2;

import android.content.Context;

import app.api.InspectionReminderApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import app.nursing.view.InspectionView;
import app.util.StringUtils;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.hospital.HospLabelRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.inspection.InspectionUserRsp;
import com.dalsatec.android.swipe.nurseing.data.mivevio.MiveVioReq;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class HospitalPresenter extends ResponseChecker {

    private Context context;

    protected InspectionView view;

    /**
     * Keeps the view that every later callback reports to.
     */
    public HospitalPresenter(final InspectionView view, final Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Starts the label request and returns at once; results reach the view only through the
     * callback below.
     */
    public void loadHospitalLabels() {
        try {
            InspectionReminderApi.getInspectionCommonWords(new ApiCallback<HospLabelRsp>(HospLabelRsp.class) {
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
                public void onStart(Request<HospLabelRsp, ? extends Request> request) {
                    super.onStart(request);
                    try {
                        view.hideLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(Response<HospLabelRsp> response) {
                    // isResultOk from ResponseChecker decides between handing the data to
                    // showLabels and showing the server message.
                    if (isResultOk(response)) {
                        try {
                            view.showLabels(response.body().getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The message is shown as a toast through log, not written to a log.
                        dispatchMessage(response, message -> log(message));
                    }
                }

                private void log(String message) {
                    ToastUtils.showToast(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests reminder and attention data for one device. An empty deviceId returns before any
     * request, so the view gets no loading calls and no data.
     */
    public void loadWarmTips(final String deviceId, final String words) {
        if (StringUtils.isEmpty(deviceId)) {
            return;
        }
        try {
            // The second MiveVioReq field is always null here. The request is sent as its
            // toString() form.
            InspectionReminderApi.getUserReminderAndAttention(new MiveVioReq(deviceId, null, words).toString(), new ApiCallback<InspectionUserRsp>(InspectionUserRsp.class) {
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
                public void onStart(Request<InspectionUserRsp, ? extends Request> request) {
                    super.onStart(request);
                    try {
                        view.hideLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(Response<InspectionUserRsp> response) {
                    if (isResultOk(response)) {
                        try {
                            // This data goes to showPeople, not to the label display.
                            view.showPeople(response.body().getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        dispatchMessage(response, message -> log(message));
                    }
                }

                private void log(String message) {
                    ToastUtils.showToast(message);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
