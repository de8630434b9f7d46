/*
 * queryJalneVoUser sends the scanned qrCode and a record flag as one JSON body to
 * QrCodeApi.registerJalneVoUser. The view's loading state runs from the callback's onStart to its
 * onFinish. An accepted response is handed to onJalneVoUser. Any other response has its message
 * toasted through dispatchMessage and then finishes the view, so a failed registration leaves the
 * screen.
 */
package app.nurse.scan;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.scanqr.QrForJalneVoUserRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.QrCodeApi;

import org.json.JSONObject;

import app.http.ApiCallback;
import app.http.ResponseChecker;
import app.scanuser.JalneVoUserCallback;
import util.ToastUtils;

/**
 * Registers a scanned health-room user and passes the result to JalneVoUserCallback.
 */
public class QrJalneVoPresenter extends ResponseChecker {
	private JalneVoUserCallback view;
	private Context context;

	public QrJalneVoPresenter(JalneVoUserCallback view,Context context) {
		this.view = view;
		this.context = context;
	}

	/**
	 * The record argument is sent under the key flag, so qrcode "q1" with record "1" gives
	 * {"qrCode":"q1","flag":"1"}. A failure while building the JSON is printed and not rethrown.
	 */
	public void queryJalneVoUser(String qrcode, String record) {
		try {
			JSONObject jo = new JSONObject();
			jo.put("qrCode", qrcode);
			jo.put("flag", record);
			QrCodeApi.registerJalneVoUser(jo.toString(), new ApiCallback<QrForJalneVoUserRsp>(QrForJalneVoUserRsp.class) {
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
				public void onStart(Request<QrForJalneVoUserRsp, ? extends Request> request) {
					super.onStart(request);
					try {
						view.showLoading();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onSuccess(Response<QrForJalneVoUserRsp> response) {
					if (isResultOk(response)) {
						try {
							// A view exception is printed rather than escaping the network
							// callback.
							view.onJalneVoUser(response.body().getData());
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						dispatchMessage(response,(message->showError(message)));
						try {
							view.finish();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private static void showError(String message) {
		ToastUtils.showToast(message);
	}
}
