/*
 * Sends one record id to the server through ApartmentApi.updateShiftToReceiver and lets a shared
 * ResponseCallback report the outcome to the ResultView.
 */
package app.nurse.change;

import android.content.Context;

import com.lorlerex.network.BaseRsp;

import org.json.JSONObject;

import app.api.ApartmentApi;
import app.http.ResponseChecker;
import callback.ResponseCallback;
import callback.ResultView;

public class HealthDetailPresenter extends ResponseChecker{
	private ResultView callbackView;
	private ResponseCallback callback;
	private Context context;

	public HealthDetailPresenter(ResultView callbackView,Context context) {
		this.callbackView = callbackView;
		this.context = context;
		// Built once, so every fetchById call reports through the same callback and view.
		callback = new ResponseCallback(BaseRsp.class, callbackView);
	}

	public void fetchById(String id) {
		try {
			JSONObject jo = new JSONObject();
			// For id "42" the body is {"id":"42"}.
			jo.put("id", id);
			ApartmentApi.updateShiftToReceiver(jo.toString(), callback);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
