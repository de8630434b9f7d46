/*
 * Submits a scanned activity code for check-in through QrCodeApi. submitActivityCode sends code,
 * activityId and flag as one JSON body, and a fresh ActivityCallBack reports toasts or errors to
 * the ActivityIdCallback view.
 */
package app.nurse.scan;

import android.content.Context;

import com.lorlerex.network.BaseRsp;

import app.api.QrCodeApi;

import org.json.JSONObject;

import app.http.ResponseChecker;
import app.checkin.ActivityIdCallback;

public class ActivityCodePresenter extends ResponseChecker {
	private ActivityIdCallback activityView;
	private Context context;

	public ActivityCodePresenter(ActivityIdCallback callback, Context context) {
		activityView = callback;
		this.context = context;
	}

	public void submitActivityCode(String activityId, String code, String flag) {
		// An exception while building the JSON is printed and not rethrown, and then no request is
		// sent.
		try {
			JSONObject jo = new JSONObject();
			jo.put("code", code);
			jo.put("activityId", activityId);
			jo.put("flag",flag);
			QrCodeApi.analysisQrCodeAndCheckIn(jo.toString(), new ActivityCallBack(BaseRsp.class, activityView));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
