/*
 * Presents one apartment change record: loadChangeDetail fetches it for ChangeItemView, and
 * submitChangeItem saves an edited ChangeItemBean as a draft and reports to ResultView. Each call
 * builds a fresh ApiCallback. Its onStart and onFinish show and hide that view's loading state.
 * Its onSuccess passes data on when isResultOk accepts the response, and otherwise hands the
 * response to dispatchMessage so the message appears as a toast. The two methods share no state
 * beyond the views given to the constructor.
 */
package app.nurse.change;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.DataStringRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.change.ChangeDetailNew2Rsp;
import com.dalsatec.android.swipe.nurseing.entity.change.ChangeItemBean;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import org.json.JSONObject;

import app.api.ApartmentApi;
import app.change.ChangeItemView;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import callback.ResultView;
import util.ToastUtils;

public class ChangeDetailPresenter extends ResponseChecker {
	private ResultView callbackView;
	private ChangeItemView detailView;
	private Context context;

	/**
	 * callbackView serves only submitChangeItem, and callBack (stored as detailView) serves only
	 * loadChangeDetail.
	 */
	public ChangeDetailPresenter(ResultView callbackView,ChangeItemView callBack,Context context) {
		this.callbackView = callbackView;
		this.detailView = callBack;
		this.context = context;
	}

	/**
	 * The body is a JSON object with apartmentId set to id and name set to type, so id "7" with
	 * type "x" sends {"apartmentId":"7","name":"x"}. An exception while building or sending it is
	 * printed and not rethrown.
	 */
	public void loadChangeDetail(String id,String type) {
		try {
			JSONObject jo = new JSONObject();
			jo.put("apartmentId", id);
			jo.put("name",type);
			ApartmentApi.getDataByApartmentId(jo.toString(), new ApiCallback<ChangeDetailNew2Rsp>(ChangeDetailNew2Rsp.class) {
				@Override
				public void onFinish() {
					super.onFinish();
					detailView.hideLoading();
				}

				@Override
				public void onStart(Request<ChangeDetailNew2Rsp, ? extends Request> request) {
					super.onStart(request);
					detailView.showLoading();
				}

				@Override
				public void onSuccess(Response<ChangeDetailNew2Rsp> response) {
					if (isResultOk(response)) {
						try {
							// An exception thrown by the view is printed, so it does not propagate
							// out of the network callback.
							detailView.showChangeItem(response.body().getData());
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						dispatchMessage(response,(message->showError(message)));
					}

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void submitChangeItem(ChangeItemBean changeItem){
		try {
			// The request body is the text of changeItem.toString(), so whatever that method
			// renders is what gets saved.
			ApartmentApi.saveRoughDraft(changeItem.toString(),new ApiCallback<DataStringRsp>(DataStringRsp.class) {
				@Override
				public void onFinish() {
					super.onFinish();
					callbackView.hideLoading();
				}

				@Override
				public void onStart(Request<DataStringRsp, ? extends Request> request) {
					super.onStart(request);
					callbackView.showLoading();
				}

				@Override
				public void onSuccess(Response<DataStringRsp> response) {
					if (isResultOk(response)) {
						callbackView.hideLoading();
						callbackView.showResult(response.body().getData(),response.body().getMessage());
					} else {
						dispatchMessage(response,(message->showError(message)));
					}
				}
			});
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	private static void showError(String message) {
		ToastUtils.showToast(message);
	}
}
