/*
 * Fetches one page of health detail items for a time range, type and score filter, converts each
 * ListDetailItem into a HealthYwDetailItemBean, and hands the page with the server's last-page
 * flag to the inherited view through onSelectionChanged. On a non-OK result the server message is
 * toasted instead and the view is not called. Each call builds its own callback, so nothing is
 * kept between pages.
 */
package app.leader.report;

import android.annotation.SuppressLint;
import android.content.Context;

import app.api.NurseApi3;
import app.callback.SelectionCallback;
import app.http.ApiCallback;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.DetailItemListRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.HealthYwDetailItemBean;
import com.dalsatec.android.swipe.nurseing.entity.leader.ListDetailItem;
import com.lzy.okgo.model.Response;

import java.util.List;
import java.util.stream.Collectors;

public class HealthDetailListPresenter extends DetailItemPresenter {

    public HealthDetailListPresenter(SelectionCallback listener, Context context) {
        super(listener, context);
    }

    /**
     * The annotation only quiets the lint API-level check for the stream and Collectors calls
     * below; it changes nothing at run time.
     */
    @SuppressLint("NewApi")
    @Override
    public void loadDetailItems(int pageNum, String startTime, String endTime, String type, String scores) {
        try {
            // pageNum is sent as a string. This request closes the fragment's loading dialog (its
            // showLoading) on finish but never shows it.
            NurseApi3.getDeviceByUser(pageNum + "", startTime, endTime, type, scores, new ApiCallback<DetailItemListRsp>(DetailItemListRsp.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }

                @Override
                public void onSuccess(Response<DetailItemListRsp> response) {
                    if (isResultOk(response)) {
                        // A null list leaves the view as it was, the same as the parent.
                        if (response.body().getData().getList() == null) {
                            return;
                        }
                        // Items keep the server's order, and the view receives a new list holding
                        // just this page, so joining it with earlier pages is left to the view.
                        List<HealthYwDetailItemBean> items = response.body().getData().getList().stream().map(item -> toBean(item)).collect(Collectors.toList());
                        try {
                            // A failure inside the view update is caught and printed so it does
                            // not escape into the HTTP callback.
                            view.onSelectionChanged(response.body().getData().getIsLastPage(), items);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        dispatchMessage(response, msg -> showError(msg));
                    }
                }

                private static void showError(String msg) {
                    ToastUtils.showToast(msg);
                }

                private static HealthYwDetailItemBean toBean(ListDetailItem item) {
                   return new HealthYwDetailItemBean(item.getTitle(),
                            item.getCreateDate(), item.getHandlerStatus(), item.getScore());
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or starting the request are printed, and the view
            // then gets no call at all.
            e.printStackTrace();
        }
    }
}
