/*
 * Fetches medicine details for a scanned barcode and always gives the view a MedicalInfo tagged
 * with that barcode. On an accepted response the server's data is used. When the check fails or
 * the data is null, a new empty MedicalInfo is used instead, so onMedicalInfo is called in every
 * onSuccess. The response then goes to dispatchMessage in every case, after the view has the info.
 */
package app.nurse.scan;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.hospital.MedicalInfoRsp;
import com.dalsatec.android.swipe.nurseing.entity.medicine.MedicalInfo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.Optional;

import app.api.NurseApi;

import org.json.JSONObject;

import app.http.ApiCallback;
import app.http.ResponseChecker;
import app.scanuser.MedicalInfoCallback;
import util.ToastUtils;

public class MedicalInfoPresenter extends ResponseChecker {
	private MedicalInfoCallback view;
	private Context context;
	private String barcode;

	public MedicalInfoPresenter(MedicalInfoCallback view,Context context) {
		this.view = view;
		this.context = context;
	}

	public void queryMedicalInfo(String barcode) {
		// Kept on the presenter as the latest scanned barcode. The handler stamps the barcode of
		// its own request onto the result.
		this.barcode = barcode;
		// With scans "A" then "B" both in flight, the reply to "A" is still stamped "A", even
		// though the barcode field already holds "B".
		final String requestBarcode = barcode;
		try {
			JSONObject jo = new JSONObject();
			jo.put("barcode", barcode);
			NurseApi.selectMedicineByBarcode(jo.toString(), new ApiCallback<MedicalInfoRsp>(MedicalInfoRsp.class) {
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
				public void onStart(Request<MedicalInfoRsp, ? extends Request> request) {
					super.onStart(request);
					try {
						view.onError();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@SuppressLint("NewApi")
				@Override
				public void onSuccess(Response<MedicalInfoRsp> response) {
					// isResultOk is checked first, so body() is read only for an accepted
					// response. A null getData() also falls back to a new MedicalInfo.
					MedicalInfo info = Optional.ofNullable(isResultOk(response)?response.body().getData():null).orElseGet(() -> newMedicalInfo());
					info.setBarcode(requestBarcode);
					try {
						view.onMedicalInfo(info);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Runs after the view call whether or not the result was accepted, so
					// dispatchMessage sees every response.
					dispatchMessage(response,(message->showError(message)));
				}

				private static MedicalInfo newMedicalInfo() {
					return new MedicalInfo();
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
