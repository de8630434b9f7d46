/*
 * Loads the latest care record for a user and submits new record input, reporting both to a
 * SelveLinRecordView. loadRecord and submitRecord share the one RecordCallback made in the
 * constructor, so either response reaches showRecord and cannot be told apart there. Success is
 * judged by the inherited isSuccess; otherwise notifyMessage supplies a message shown as a toast.
 */
package selvelin;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinNewRecordRsp;
import com.lzy.okgo.model.Response;

import app.api.SelveLinApi;
import app.presenter5.ResponseHelper;
import util.ToastUtils;
import selvelin.view.SelveLinRecordView;

/**
 * 说明：日常护理记录逻辑处理类
 *
 */

public class SelveLinRecordPresenter extends ResponseHelper {

	private Context hostContext;
	private SelveLinRecordView listener;
	private RecordCallback callback;

	public SelveLinRecordPresenter(Context context, SelveLinRecordView listener) {
		this.hostContext = context;
		this.listener = listener;
		callback = new RecordCallback(SelveLinNewRecordRsp.class);
	}

	public void loadRecord(String userId) {
		try {
			// Exceptions while starting the request are printed and not passed to the view.
			SelveLinApi.getLastCareRecordInfo(userId, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/***
	 * @param inputContent 输入数据
	 * */
	public void submitRecord(String inputContent) {
		try {
			SelveLinApi.getCareRecordInfo(inputContent, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public class RecordCallback extends BaseCallBack<SelveLinNewRecordRsp> {
		public RecordCallback(Class<SelveLinNewRecordRsp> clazz) {
			super(clazz);
		}

		@Override
		public void onSuccess(Response<SelveLinNewRecordRsp> response) {
			if (isSuccess(response)) {
				try {
					listener.showRecord(response.body().getData());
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
			// hideLoading follows every request, whatever the outcome, and this presenter itself
			// never calls showLoading.
			super.onFinish();
			try {
				listener.hideLoading();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
