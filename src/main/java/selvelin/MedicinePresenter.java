/*
 * Loads a user's latest medication record for an enterprise through SelveLinApi and shows its
 * medicines in a MedicineView. One MedicineCallback, made in the constructor, is reused on every
 * call. Success is judged by the inherited isSuccess; otherwise the inherited notifyMessage
 * supplies a message that is shown as a toast.
 */
package selvelin;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.MedicineRecordRsp;
import com.lzy.okgo.model.Response;

import app.api.SelveLinApi;
import app.presenter5.ResponseHelper;
import util.ToastUtils;
import selvelin.view.MedicineView;

public class MedicinePresenter extends ResponseHelper {

	private Context hostContext;
	private MedicineView listener;
	private MedicineCallback callback;

	public MedicinePresenter(Context context, MedicineView listener) {
		this.hostContext = context;
		this.listener = listener;
		callback = new MedicineCallback(MedicineRecordRsp.class);
	}


	/****
	 * 获取最近一次服药情况
	 * @param  userId 用户ID
	 */
	public void loadMedicineRecords(String userId, String enterpriseId) {
		try {
			SelveLinApi.getLastSelveLinMedicineRecord(userId, enterpriseId, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 服药情况
	 ***/
	public class MedicineCallback extends BaseCallBack<MedicineRecordRsp> {

		public MedicineCallback(Class<MedicineRecordRsp> clazz) {
			super(clazz);
		}

		@Override
		public void onSuccess(Response<MedicineRecordRsp> response) {
			if (isSuccess(response)) {
				try {
					listener.showMedicines(response.body().getMedicines());
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				notifyMessage(response, new MessageListener() {
					@Override
					public void onMessage(String message) {
						ToastUtils.showToast(message);
					}
				});
			}
		}

		@Override
		public void onFinish() {
			super.onFinish();
			// This runs after every request, successful ones included, so on success the view
			// receives showMedicines and then showNoMedicine, in that order.
			try {
				listener.showNoMedicine();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
