/*
 * Sends the scanned code as the JSON object {"code": code} to FocusUserApi and drives the view
 * through the request: showProgress at start, dismissProgress at finish, and the returned
 * residents on an OK reply that carries data. Each view call has its own try/catch, so a failing
 * view method is printed and does not break the rest of the callback.
 */
package inspection;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.inspection.InspectionUserRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import org.json.JSONObject;

import app.api.FocusUserApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import app.scan.view.InspectionPeoView;
import util.ToastUtils;

/**
 * Resolves a scanned code to the watched residents whose day/night inspection it opens, and hands
 * them to the view; the server's message is shown when the result is not OK.
 */
public class InspectionPeoLoader extends ResponseChecker {
    private InspectionPeoView view;
    private Context context;

    public InspectionPeoLoader(InspectionPeoView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void queryInspectionPeople(String code) {
        try {
            // JSONObject.put declares JSONException, which is why building the body sits in the
            // outer try together with the request.
            JSONObject jo = new JSONObject();
            jo.put("code", code);
            FocusUserApi.getInspectionByQrCode(jo.toString(), new ApiCallback<InspectionUserRsp>(InspectionUserRsp.class) {
                @Override
                public void onStart(Request<InspectionUserRsp, ? extends Request> request) {
                    // super runs first so the callback's own start handling is kept before the
                    // progress shows.
                    super.onStart(request);
                    try {
                        view.showProgress();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    try {
                        view.dismissProgress();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(Response<InspectionUserRsp> response) {
                    // Both tests are needed: an OK result with null data goes to the message
                    // branch, not to the view.
                    if (isResultOk(response) && response.body().getData() != null) {
                        try {
                            view.onPeopleSelected(response.body().getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        dispatchMessage(response, message -> ToastUtils.showToast(message));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
