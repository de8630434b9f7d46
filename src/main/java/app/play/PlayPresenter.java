/*
 * Requests activity pages, date-range activity data and activity detail through NurseApi2 and
 * forwards the results to a PlayView. The constructor creates one PlayActivityCallback and one
 * PlayDetailCallback, and every request reuses them: the two activity loads end in showPlayData,
 * the detail load in openPlayDetail. Both callbacks show loading on start and, on finish, hide
 * loading and end the refresh. A reply whose result is 1000 goes to the view's data method, and
 * any other reply with a body shows its message.
 */
package app.play;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.manage.play.GetPlayByDtReq;
import com.dalsatec.android.swipe.nurseing.data.manage.play.PlayActivityRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.play.PlayDetaiRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.NurseApi2;
import app.playview.PlayView;

public class PlayPresenter {

	private PlayView view;
	private Context context;
	/**
	 * Public, and reused by both activity loads, so their replies reach the view through the same
	 * showPlayData path.
	 */
	public PlayActivityCallback activityCallback;
	public PlayDetailCallback detailCallback;

	public PlayPresenter(PlayView view, Context context) {
		this.view = view;
		this.context = context;
		activityCallback = new PlayActivityCallback(PlayActivityRsp.class);
		detailCallback = new PlayDetailCallback(PlayDetaiRsp.class);
	}

	public void loadPlayActivity(String date, String heartCode) {
		try {
			// Appending "" turns each argument into a String; a null argument is sent as the text
			// "null".
			NurseApi2.getActivityPage(heartCode + "", date + "", activityCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadPlayByDate(String code, String bt, String et) {
		try {
			// The bt and et bounds are sent as a GetPlayByDtReq string, and the reply is handled
			// by the same callback as loadPlayActivity.
			NurseApi2.getActivityData(new GetPlayByDtReq(bt, et).toString(), activityCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void loadPlayDetail(String detailCode) {
		try {
			NurseApi2.getActivityAndUserList(detailCode, detailCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public class PlayActivityCallback extends BaseCallBack<PlayActivityRsp> {

		public PlayActivityCallback(Class type) {
			super(type);
		}

		@Override
		public void onFinish() {
			super.onFinish();
			// Each view call has its own try, so an exception in hideLoading still lets
			// finishRefresh run.
			try {
				view.hideLoading();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				view.finishRefresh();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onStart(Request<PlayActivityRsp, ? extends Request> request) {
			try {
				view.showLoading();
			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onStart(request);
		}

		@Override
		public void onSuccess(Response<PlayActivityRsp> response) {
			// A null response or body ends here with no view call; with a body, result 1000
			// selects showPlayData and anything else shows the message.
			if (response != null && response.body() != null
					&& response.body().getResult().intValue() == 1000) {
				try {
					view.showPlayData(response.body().getData());
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (response != null && response.body() != null) {
				try {
					view.showMessage(response.body().getMessage());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public class PlayDetailCallback extends BaseCallBack<PlayDetaiRsp> {

		public PlayDetailCallback(Class type) {
			super(type);
		}

		@Override
		public void onFinish() {
			super.onFinish();
			try {
				view.hideLoading();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				view.finishRefresh();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onStart(Request<PlayDetaiRsp, ? extends Request> request) {
			try {
				view.showLoading();
			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onStart(request);
		}

		@Override
		public void onSuccess(Response<PlayDetaiRsp> response) {
			if (response != null && response.body() != null
					&& response.body().getResult().intValue() == 1000) {
				try {
					view.openPlayDetail(response.body().getData());
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (response != null && response.body() != null) {
				try {
					view.showMessage(response.body().getMessage());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

}
