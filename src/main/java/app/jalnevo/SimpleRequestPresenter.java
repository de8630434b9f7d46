/*
 * Submits an add-buy-record request for an id and reports the outcome to a ResultView through a
 * ResponseCallback built once in the constructor.
 */
package app.jalnevo;

import android.content.Context;

import com.lorlerex.network.BaseRsp;

import app.api.NurseApi;
import app.http.ResponseChecker;

import callback.ResponseCallback;

import callback.ResultView;

public class SimpleRequestPresenter extends ResponseChecker {
    private Context context;
    private ResultView view;

    private ResponseCallback callback;

    public SimpleRequestPresenter(ResultView view, Context context) {
        this.view = view;
        this.context = context;
        this.callback = new ResponseCallback(BaseRsp.class, view);
    }

    public void submit(String id) {

        try {

            // Each call reuses the same callback instance, so every submit reports to the same
            // view.
            NurseApi.addHealthBuyRecord(id, this.callback);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
