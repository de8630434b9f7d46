/*
 * Requests five health reports for one user and passes each result's lists to the almevik view.
 * Each load method wraps the user id in a UserIdReq, serializes it with toString and sends it to a
 * different AlmeVikApi endpoint. All five share the single callback built in the constructor. That
 * callback shows the loading state on start and hides it on finish. On success it picks the view
 * method by the suffix of the URL the response came from; a rejected result becomes a toast.
 */
package app.presenter3;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.UserIdReq;
import com.dalsatec.android.swipe.nurseing.data.servicearchive.AlmeVikRsp;
import com.dalsatec.android.swipe.nurseing.entity.almevik.AlmeVikData;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.List;

import app.api.AlmeVikApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

public class AlmeVikPresenter extends ResponseChecker {
    /**
     * This field's type is the interface app.almevik.AlmeVikCallback. It is not the inner class of
     * the same simple name held in the callback field below.
     */
    private app.almevik.AlmeVikCallback view;
    private Context context;
    private AlmeVikCallback callback;

    public AlmeVikPresenter(app.almevik.AlmeVikCallback view, Context context) {
        this.view = view;
        this.context = context;
        // One instance, with AlmeVikRsp.class as the body type for ApiCallback, is reused by all
        // five load methods. A response is told apart only by its URL.
        callback = new AlmeVikCallback(AlmeVikRsp.class);
    }

    /**
     * Asks for getHealthMeasureReport; the callback's last branch hands its lists to
     * view.updateArchiveItems. An exception while building or sending is printed and swallowed,
     * and the caller is not told.
     */
    public void loadAlmeVik(String userId) {
        try {
            String express = new UserIdReq(userId).toString();

            AlmeVikApi.getHealthMeasureReport(express, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for getMonthAbnormalCountReport. Its month and abnormal-count lists go to
     * view.removeArchiveItems.
     */
    public void loadDailyReport(String userId) {
        try {
            String express = new UserIdReq(userId).toString();

            AlmeVikApi.getMonthAbnormalCountReport(express, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for getHeartReport. The date, breath-rate, heart-rate and long-interval lists, plus the
     * whole data object, go to view.saveArchiveItems.
     */
    public void loadWeeklyReport(String userId) {
        try {
            String express = new UserIdReq(userId).toString();

            AlmeVikApi.getHeartReport(express, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for getHrvReport. The date, LF/HF, pNN50, RMSSD and SDNN lists, plus the data object,
     * go to view.saveArchiveDetail.
     */
    public void loadMonthlyReport(String userId) {
        try {
            String express = new UserIdReq(userId).toString();

            AlmeVikApi.getHrvReport(express, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for getSleepGradeReport. Its date and sleep-grade lists go to view.deleteArchive.
     */
    public void loadReport(String userId) {
        try {
            String express = new UserIdReq(userId).toString();

            AlmeVikApi.getSleepGradeReport(express, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // One callback serves every report request; it dispatches on the request URL.
    private class AlmeVikCallback extends ApiCallback<AlmeVikRsp> {

        public AlmeVikCallback(Class<AlmeVikRsp> clz) {
            super(clz);
        }

        @Override
        public void onStart(Request<AlmeVikRsp, ? extends Request> request) {
            super.onStart(request);
            // Runs once per request. Two reports loaded back to back each call showLoading and
            // later hideLoading.
            view.showLoading();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            view.hideLoading();
        }

        @Override
        public void onSuccess(Response<AlmeVikRsp> response) {
            // ResponseChecker.isResultOk decides between rendering the data and reporting a
            // failure through the else branch.
            if (isResultOk(response)) {
                // The endpoint comes from the URL of the raw request. For example,
                // .../getHrvReport selects the HRV branch. A URL that ends in none of the five
                // names reaches no branch, and the view is not called.
                String path = response.getRawResponse().request().url().toString();
                if (path != null) {
                    // data may be null. Each branch then still calls its view method, passing null
                    // lists (and a null data object where one is passed).
                    AlmeVikData data = response.body().getData();

                    if (path.endsWith("getMonthAbnormalCountReport")) {
                        List<String> monthList = null;
                        List<String> abnormalCountList = null;

                        if (data != null) {
                            monthList = data.getMonthList();
                            abnormalCountList = data.getAbnormalCountList();
                        }
                        // Each view call has its own catch, so an exception while rendering one
                        // report only prints a stack trace.
                        try {
                            view.removeArchiveItems(monthList, abnormalCountList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (path.endsWith("getSleepGradeReport")) {
                        List<String> dateList = null;
                        List<String> sleepGradeList = null;

                        if (data != null) {
                            dateList = data.getDateList();
                            sleepGradeList = data.getSleepGradeList();
                        }
                        try {
                            view.deleteArchive(dateList, sleepGradeList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (path.endsWith("getHeartReport")) {
                        List<String> dateList = null;
                        List<String> avgBreathRateList = null;
                        List<String> avgHeartRateList = null;
                        List<String> longIntervalCountsList = null;

                        if (data != null) {
                            dateList = data.getDateList();
                            avgBreathRateList = data.getAvgBreathRateList();
                            avgHeartRateList = data.getAvgHeartRateList();
                            longIntervalCountsList = data.getLongIntervalCountsList();
                        }
                        try {
                            view.saveArchiveItems(dateList, avgBreathRateList, avgHeartRateList, longIntervalCountsList, data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (path.endsWith("getHrvReport")) {
                        List<String> dateList = null;
                        List<String> lfhfList = null;
                        List<String> pnn50List = null;
                        List<String> rmssdList = null;
                        List<String> sdnnList = null;

                        if (data != null) {
                            dateList = data.getDateList();
                            lfhfList = data.getLfhfList();
                            pnn50List = data.getPnn50List();
                            rmssdList = data.getRmssdList();
                            sdnnList = data.getSdnnList();
                        }
                        try {
                            view.saveArchiveDetail(dateList, lfhfList, pnn50List, rmssdList, sdnnList, data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (path.endsWith("getHealthMeasureReport")) {
                        List<String> dateList = null;
                        List<String> systolicPressureList = null;
                        List<String> diastolicPressureList = null;
                        List<String> bloodGlucoseList = null;

                        if (data != null) {
                            dateList = data.getDateList();
                            systolicPressureList = data.getSystolicPressureList();
                            diastolicPressureList = data.getDiastolicPressureList();
                            bloodGlucoseList = data.getBloodGlucoseList();
                        }
                        try {
                            view.updateArchiveItems(dateList, systolicPressureList, diastolicPressureList, bloodGlucoseList, data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // A rejected result goes to ResponseChecker.dispatchMessage, with showError as the
                // handler that receives the message.
                dispatchMessage(response, message -> showError(message));
            }
        }

        /**
         * Takes only the message and uses no presenter state. It shows the message as a toast
         * through ToastUtils.
         */
        private static void showError(String message) {
            ToastUtils.showToast(message);
        }
    }
}
