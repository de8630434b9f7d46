/*
 * Looks up the user behind a scanned QR code through QrCodeApi.searchInsUserByQrCode and reports
 * to InsUserCallback. queryQrUser posts the code as JSON. An accepted response goes to onInsUser.
 * Any other response has its message toasted through dispatchMessage and then closes the view with
 * finish. Every view call is wrapped in try/catch, so a view exception is printed instead of
 * escaping the network callback.
 */
package app.nurse.scan;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.scanqr.QrForUserRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.scanuser.InsUserCallback;

import app.api.QrCodeApi;

import org.json.JSONObject;

import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

public class QrUserPresenter extends ResponseChecker {
	private InsUserCallback view;
	private Context context;

	public QrUserPresenter(InsUserCallback view,Context context) {
		this.view = view;
		this.context = context;
	}

	public void queryQrUser(String code){
		try {
			JSONObject jo = new JSONObject();
			// For code "abc" the body is {"code":"abc"}. An exception while building or sending it
			// is printed and not rethrown.
			jo.put("code", code);
			QrCodeApi.searchInsUserByQrCode(jo.toString(),new ApiCallback<QrForUserRsp>(QrForUserRsp.class) {
						@Override
						public void onFinish() {
							super.onFinish();
							try {
								view.onStart();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onStart(Request<QrForUserRsp, ? extends Request> request) {
							super.onStart(request);
							try {
								view.onError();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onSuccess(Response<QrForUserRsp> response) {
							if (isResultOk(response)) {
								try {
									view.onInsUser(response.body().getData());
								} catch (Exception e) {
									e.printStackTrace();
								}
							} else {
								dispatchMessage(response, (message -> showError(message)));
								try {
									view.finish();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}

						}

					}
			);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	private static void showError(String message) {
		ToastUtils.showToast(message);
	}
}
