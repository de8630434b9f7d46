/*
 * Sends a feedback message for one record and loads all feedback for a record, delivering results
 * to a SelveLinFeedbackView. Both requests go through NurseApi2 with a callback built once in the
 * constructor and reused for every call, so responses from repeated calls all arrive at the same
 * handler. A response counts as success only when its body's result equals 1000. Otherwise, a
 * non-empty body message is shown as a toast.
 */
package selvelin;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinFeedbackAllRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinSendRsp;
import com.lzy.okgo.model.Response;

import app.api.NurseApi2;
import app.util.StringUtils;
import util.ToastUtils;
import selvelin.view.SelveLinFeedbackView;

public class FeedbackPresenter {

	private Context context;
	private SelveLinFeedbackView listener;
	private SendFeedbackCallback sendCallback;
	private FeedbackAllCallback feedbackAllCallback;

	public FeedbackPresenter(Context context, SelveLinFeedbackView listener) {
		this.context = context;
		this.listener = listener;
		sendCallback = new SendFeedbackCallback(SelveLinSendRsp.class);
		feedbackAllCallback = new FeedbackAllCallback(SelveLinFeedbackAllRsp.class);
	}

	/****
	 * 发送意见
	 * @param selveLinId  记录ID
	 *@param personFeedback 护理详情
	 ****/
	public void sendFeedback(String selveLinId, String personFeedback) {
		try {
			NurseApi2.sendSelveLinFeedback(selveLinId, personFeedback, sendCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/***
	 * 获取所有意见
	 * @param selveLinId 记录ID
	 * @param pageNo 当前页
	 * ***/
	public void loadFeedbackAll(String selveLinId, int pageNo) {
		try {
			// pageNo and the fixed 9999 are sent as decimal strings, e.g. page 2 goes out as "2".
			NurseApi2.getSelveLinFeedbackAll(selveLinId, "" + pageNo, "" + 9999, feedbackAllCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Handles the load-all response. Its onStart and onFinish only defer to BaseCallBack.
	 */
	public class FeedbackAllCallback extends BaseCallBack<SelveLinFeedbackAllRsp> {

		public FeedbackAllCallback(Class clazz) {
			super(clazz);
		}

		@Override
		public void onStart(com.lzy.okgo.request.base.Request<SelveLinFeedbackAllRsp, ? extends com.lzy.okgo.request.base.Request> request) {
			super.onStart(request);
		}

		@Override
		public void onSuccess(Response<SelveLinFeedbackAllRsp> response) {
			if (response != null && response.body() != null && response.body().getResult() == 1000) {
				try {
					listener.showFeedbackAll(response.body().getData());
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (response != null && response.body() != null && !StringUtils.isEmpty(response.body().getMessage())) {
				ToastUtils.showToast(response.body().getMessage());
			}
		}

		@Override
		public void onFinish() {
			super.onFinish();
		}
	}

	public class SendFeedbackCallback extends BaseCallBack<SelveLinSendRsp> {

		public SendFeedbackCallback(Class clazz) {
			super(clazz);
		}


		@Override
		public void onStart(com.lzy.okgo.request.base.Request<SelveLinSendRsp, ? extends com.lzy.okgo.request.base.Request> request) {
			super.onStart(request);
		}

		@Override
		public void onSuccess(Response<SelveLinSendRsp> response) {
			if (response != null && response.body() != null && response.body().getResult() == 1000) {
				try {
					listener.showChat(response.body().getData());
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (response != null && response.body() != null && !StringUtils.isEmpty(response.body().getMessage())) {
				// Unlike the load callback, a failed send also calls showNoFeedback on the view
				// after the toast. A failure whose message is empty triggers neither.
				ToastUtils.showToast(response.body().getMessage());
				try {
					listener.showNoFeedback();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		public void onFinish() {
			super.onFinish();
		}
	}
}
