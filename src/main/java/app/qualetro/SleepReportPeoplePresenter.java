/*
 * Requests either the care list or the report list of people for an employee through NurseApi2 and
 * shows the result on a SleepReportPeopleView. Both fetch methods share one
 * PeopleWithReportCallback, so their responses reach the view the same way: hideLoading at start,
 * showPeople or showMessage on success, showLoading at the end. queryDevice sends case feedback
 * with a ResultCallback built per call.
 */
package app.qualetro;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.qualetro.GetPeopleWithReportRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi2;
import app.presenter5.ResultCallback;

import app.sleepreport.SleepReportPeopleView;

public class SleepReportPeoplePresenter {
    private Context context;
    /**
     * Built once in the constructor and reused for every fetch, so overlapping requests all report
     * to the same view.
     */
    private PeopleWithReportCallback callback;
    private SleepReportPeopleView view;
    /**
     * Holds the ResultCallback of the latest queryDevice call; each call replaces it.
     */
    private ResultCallback request;

    public SleepReportPeoplePresenter(Context context, SleepReportPeopleView view) {
        this.context = context;
        this.view = view;
        callback = new PeopleWithReportCallback(GetPeopleWithReportRsp.class);

    }

    public void fetchPeople(String employeeId, boolean type, String typeDate, String userId) {
        // Exceptions from issuing the call are printed, not thrown to the caller.
        try {
            NurseApi2.getCareList(employeeId, type, typeDate, userId, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchPeopleWithReport(String employeeId, boolean type, String typeDate, String userId) {
        try {
            NurseApi2.getReportList(employeeId, type, typeDate, userId, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps the response lifecycle onto view calls, each wrapped in its own try so that an
     * exception from the view is printed instead of leaving the callback.
     */
    public class PeopleWithReportCallback extends BaseCallBack<GetPeopleWithReportRsp> {

        public PeopleWithReportCallback(Class clazz) {
            super(clazz);
        }

        @Override
        public void onError(Response<GetPeopleWithReportRsp> response) {
            super.onError(response);
        }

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
        public void onStart(Request<GetPeopleWithReportRsp, ? extends Request> request) {
            super.onStart(request);
            try {
                view.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }



        @Override
        public void onSuccess(Response<GetPeopleWithReportRsp> response) {
            // A null response or body is skipped with no view call.
            if (response != null && response.body() != null) {
                GetPeopleWithReportRsp model = response.body();
                // Result code 1000 counts as success here; any other code shows the server message
                // instead.
                if (model.getResult() == 1000) {
                    try {
                        view.showPeople(model.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        view.showMessage(model.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void queryDevice(String code, String desc) {
            try {
                // The new ResultCallback gets BaseRsp as its parse type and the view as its
                // target, and is kept in the request field.
                NurseApi2.sendCaseFeedback(code, desc, request = new ResultCallback(BaseRsp.class, view));
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

}
