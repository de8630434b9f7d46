/*
 * Fetches the work count through MyWorkApi and passes the reply's data to
 * MyWorkCountView.updateWorkNum when isResultOk accepts it.
 */
package app.workcount;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.adminstration.MyWorkCountRsp;

import app.api.MyWorkApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import app.mywork.MyWorkCountView;

public class MyWorkCountPresenter extends ResponseChecker {

	private MyWorkCountView view;
	private Context context;

	public MyWorkCountPresenter(MyWorkCountView view, Context context) {
		this.view = view;
		this.context = context;
	}

	public void loadMyWorkCount() {
		try {
			MyWorkApi.getMyWorkCount(new ApiCallback<MyWorkCountRsp>(MyWorkCountRsp.class) {
				@Override
				public void onSuccess(com.lzy.okgo.model.Response<MyWorkCountRsp> response) {
					// A rejected reply is dropped without a message, unlike PlayListPresenter,
					// which shows it as a toast.
					if (isResultOk(response)) {
						view.updateWorkNum(response.body().getData());
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
