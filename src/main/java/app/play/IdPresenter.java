/*
 * Wraps an id in an IdReq and sends its string form through ActivityApi.deleteActivity; the reply
 * is parsed as a BaseRsp by one ResponseCallback, built in the constructor, which reports to the
 * ResultView.
 */
package app.play;

import android.content.Context;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.IdReq;

import app.api.ActivityApi;
import app.http.ResponseChecker;
import callback.ResponseCallback;
import callback.ResultView;

public class IdPresenter extends ResponseChecker {

	private ResultView view;
	private Context context;
	private ResponseCallback callback;

	public IdPresenter(ResultView view, Context context) {
		this.view = view;
		this.context = context;
		callback = new ResponseCallback(BaseRsp.class, view);
	}

	public void submitById(String id) {
		try {
			ActivityApi.deleteActivity(new IdReq(id).toString(), callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
