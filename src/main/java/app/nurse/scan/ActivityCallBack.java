package app.nurse.scan;

import app.checkin.ActivityIdCallback;

import com.lorlerex.network.BaseRsp;
import com.lzy.okgo.model.Response;

import app.util.StringUtils;
import callback.ResponseCallback;

/**
 * Maps a check-in response onto ActivityIdCallback as a result or a failure.
 */
public class ActivityCallBack extends ResponseCallback<BaseRsp> {
	private ActivityIdCallback presenter;
	/**
	 * Never assigned in this class, so showToast and showError always receive null here.
	 */
	private String key;

	public ActivityCallBack(Class<BaseRsp> res, ActivityIdCallback presenter) {
		super(res,presenter);
		this.presenter = presenter;
	}

	@Override
	public void onFinish() {
		// skip the base finish handling, which closes the screen, while the view shows a dialog
		// (isNetworkAvailable answers whether one shows)
		try {
			// If isNetworkAvailable throws, the exception is printed and the base finish handling still
			// runs.
			if (presenter.isNetworkAvailable()) {
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onFinish();

	}

	@Override
	public void onSuccess(Response<BaseRsp> response) {

		if (response != null && response.body() != null
				&& (response.body().getResult() == 1000)) {
			if (response.body() != null) {
				String message = response.body().getMessage();
				// A null message becomes "" so the view never gets null.
				if (message == null)
					message = "";
				if (presenter != null) {
					presenter.showToast(key,message);
				}
			}
		} else if (response != null && response.body() != null) {
			try {
				// If handleServerError returns true, the failure counts as handled and no failure
				// message is shown.
				if (presenter.handleServerError(response.body().getResult(),response.body().getMessage())) {
					return;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A null or empty message becomes "" before it is passed on.
			if (!StringUtils.isEmpty(response.body().getMessage())) {
				if (presenter != null) {
					presenter.showError(key,response.body().getMessage());
				}
			} else {
				if (presenter != null) {
					presenter.showError(key,"");
				}
			}

		}
	}

}
