/*
 * Sends a treatment record as JSON to the API: fetchData adds it and postData modifies it. Both
 * calls share one ResponseCallback, built for BaseRsp, that reports to the given view.
 */
package app.presenter4;

import android.content.Context;

import com.lorlerex.network.BaseRsp;

import app.api.NurseApi;
import callback.ResponseCallback;
import callback.ResultView;
import app.presenter5.ResponseHelper;

public class ApiRequestPresenter extends ResponseHelper {
    private Context context;
    private ResultView view;
    private ResponseCallback callback;

    public ApiRequestPresenter(ResultView resultView, Context context) {
        this.view = resultView;
        this.context = context;
        this.callback = new ResponseCallback(BaseRsp.class, view);
    }

    public void fetchData(String json) {
        // An exception while issuing the request is only printed, so the view receives no callback
        // for that attempt.
        try {
            NurseApi.addTreatmentRecord( json,callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void postData(String json) {
        try {
            NurseApi.modifyTreatmentRecord( json,callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
