/*
 * Loads the organisation's apartment list through ApartmentApi and hands it to ChangeAddrView. The
 * single request shows the view's loading state from onStart to onFinish. An accepted response
 * passes its data to showChangeAddrs, and any other goes to dispatchMessage, whose text is shown
 * as a toast.
 */
package app.nurse.change;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.change.ListStrDataRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api.ApartmentApi;
import app.change.ChangeAddrView;
import util.ToastUtils;
import app.http.ApiCallback;
import app.http.ResponseChecker;

public class ChangeListPresenter extends ResponseChecker {
	private ChangeAddrView listView;
	private Context context;

	public ChangeListPresenter(ChangeAddrView callBack,Context context) {
		this.listView = callBack;
		this.context = context;
	}

	public void loadList() {
		try {
			ApartmentApi.getOrgApartmentList(new ApiCallback<ListStrDataRsp>(ListStrDataRsp.class) {
				@Override
				public void onFinish() {
					super.onFinish();
					listView.hideLoading();
				}

				@Override
				public void onStart(Request<ListStrDataRsp, ? extends Request> request) {
					super.onStart(request);
					listView.showLoading();
				}

				@Override
				public void onSuccess(Response<ListStrDataRsp> response) {
					if (isResultOk(response)) {
						try {
							// An exception thrown by the view is printed, so it does not propagate
							// out of the network callback.
							listView.showChangeAddrs(response.body().getData());
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						dispatchMessage(response,( message-> showError(message)));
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
