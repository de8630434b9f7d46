/*
 * Loads activity lists from ActivityApi and pushes them into a HistoryView: loadPlayList fetches
 * one date's activities and wraps each bean as a PlayItem, while loadWeekPlay fetches the week
 * list and passes its data through unchanged. Both replies go through the inherited isResultOk
 * check, and a rejected reply has its message routed by dispatchMessage to a toast. Each call
 * builds its own anonymous ApiCallback, so the presenter keeps no request state beyond the view.
 */
package app.play;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.play.NewPlayActivityRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.play.WeekPlayRsp;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayActivityBean;
import com.dalsatec.android.swipe.nurseing.entity.play.newplay.PlayItem;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import app.api.ActivityApi;
import view.HistoryView;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

public class PlayListPresenter extends ResponseChecker {

	private HistoryView view;
	private Context context;

	public PlayListPresenter(HistoryView view, Context context) {
		this.view = view;
		this.context = context;
	}

	public void loadPlayList(String date) {
		try {
			ActivityApi.selectActivitiesByDate(date, new ApiCallback<NewPlayActivityRsp>(NewPlayActivityRsp.class) {
				@Override
				public void onFinish() {
					super.onFinish();
					view.showLoading();
				}

				@Override
				public void onStart(Request<NewPlayActivityRsp, ? extends Request> request) {
					super.onStart(request);
					view.hideLoading();
				}

				@Override
				@SuppressLint("NewApi")
				public void onSuccess(Response<NewPlayActivityRsp> response) {
					if (isResultOk(response)) {
						// Each PlayActivityBean becomes one PlayItem in the same order; an empty
						// or missing data list gives the view an empty list.
						List<PlayItem> playItems =
								Optional.ofNullable(response.body().getData()).map(data -> data.stream().map(PlayListPresenter::toPlayItem).collect(Collectors.toList()))
										.orElse(new ArrayList());
						view.showPlayList(true, playItems);
					} else {
						// A reply that fails isResultOk never reaches showPlayList; only its
						// message is shown as a toast.
						dispatchMessage(response, PlayListPresenter::showToast);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static PlayItem toPlayItem(PlayActivityBean bean) {
		return new PlayItem(bean);
	}

	private static void showToast(String message) {
		ToastUtils.showToast(message);
	}

	public void loadWeekPlay() {
		try {
			ActivityApi.getNearlySevenDaysActivities(new ApiCallback<WeekPlayRsp>(WeekPlayRsp.class) {
				@Override
				public void onFinish() {
					super.onFinish();
					view.showLoading();
				}

				@Override
				public void onSuccess(Response<WeekPlayRsp> response) {
					if (isResultOk(response)) {
						// Unlike loadPlayList, the week data goes to the view as returned, with no
						// conversion and no empty-list substitution.
						view.showPlayList(true, response.body().getData());
					} else {
						dispatchMessage(response, PlayListPresenter::showToast);
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
