/*
 * Looks up a shift-duty change record from a scanned QR code and hands it to the
 * ChangeItemCallback view. queryByCode posts the code as JSON. An accepted response goes to
 * onChangeItem. Any other response has its message toasted through dispatchMessage and then closes
 * the view with finish. Each view call is wrapped, so a view exception is printed rather than
 * thrown back into the network callback.
 */
package app.nurse.scan;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.change.ChangeDetailNew2Rsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.QrCodeApi;

import org.json.JSONObject;

import app.http.ApiCallback;
import app.http.ResponseChecker;
import app.scanuser.ChangeItemCallback;
import util.ToastUtils;

public class ChangeCodePresenter extends ResponseChecker {
	private ChangeItemCallback view;
	private Context context;

	public ChangeCodePresenter(ChangeItemCallback view,Context context) {
		this.view = view;
		this.context = context;
	}

	public void queryByCode(String code) {
		try {
			JSONObject jo = new JSONObject();
			// For code "abc" the body is {"code":"abc"}.
			jo.put("code", code);
			QrCodeApi.getShiftDutyByQrCode(jo.toString(), new ApiCallback<ChangeDetailNew2Rsp>(ChangeDetailNew2Rsp.class) {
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
				public void onStart(Request<ChangeDetailNew2Rsp, ? extends Request> request) {
					super.onStart(request);
					try {
						view.onError();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onSuccess(Response<ChangeDetailNew2Rsp> response) {
					if (isResultOk(response)) {
						try {
							view.onChangeItem(response.body().getData());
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
