/*
 * Looks up a user's application record from a scanned QR code and hands it to ScanUserCallback.
 * queryQrData posts the code as JSON and shows the view's loading state between onStart and
 * onFinish. An accepted response makes it call onScanUser with the data. Any other response has
 * its message toasted through dispatchMessage and closes the view with finish. Exceptions from the
 * view are printed and kept inside the callback.
 */
package app.nurse.scan;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.scanqr.QrForDataRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.QrCodeApi;

import org.json.JSONObject;

import app.http.ApiCallback;
import app.http.ResponseChecker;
import app.scanuser.ScanUserCallback;
import util.ToastUtils;

public class QrDataPresenter extends ResponseChecker {
	private ScanUserCallback view;
	private Context context;

	public QrDataPresenter(ScanUserCallback view,Context context) {
		this.view = view;
		this.context = context;
	}

	public void queryQrData(String code) {
		try {
			JSONObject jo = new JSONObject();
			// For code "abc" the body is {"code":"abc"}. A failure while building the JSON is
			// printed and nothing is sent.
			jo.put("code", code);
			QrCodeApi.searchUserApplicationInfo(jo.toString(), new ApiCallback<QrForDataRsp>(QrForDataRsp.class) {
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
				public void onStart(Request<QrForDataRsp, ? extends Request> request) {
					super.onStart(request);
					try {
						view.showLoading();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onSuccess(Response<QrForDataRsp> response) {
					if (isResultOk(response)) {
						try {
							view.onScanUser(response.body().getData());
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
