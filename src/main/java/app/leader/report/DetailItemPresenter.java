/*
 * Loads a page of care records for one user, filtered by date range and handle status. Each
 * ListDetailItem is mapped to a HealthYwDetailItemBean holding its title, creation date, handler
 * status and score. The list and the last-page flag go to SelectionCallback.onSelectionChanged.
 * The fields are protected so that FilteredDetailItemPresenter can override loadDetailItems and
 * still use the same view.
 */
package app.leader.report;

import android.annotation.SuppressLint;
import android.content.Context;

import app.api.NurseApi3;
import app.callback.SelectionCallback;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;

import com.dalsatec.android.swipe.nurseing.data.manage.newleader.DetailItemListRsp;
import com.dalsatec.android.swipe.nurseing.entity.leader.HealthYwDetailItemBean;
import com.dalsatec.android.swipe.nurseing.entity.leader.ListDetailItem;
import com.lzy.okgo.model.Response;

import java.util.List;
import java.util.stream.Collectors;

public class DetailItemPresenter extends ResponseChecker {

    protected SelectionCallback view;
    protected Context context;

    public DetailItemPresenter(SelectionCallback view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * NewApi lint is suppressed for java.util.stream, which needs API 24. The annotation adds no
     * runtime check.
     */
    @SuppressLint("NewApi")
    public void loadDetailItems(int type, String userId, String endDate, String startDate, String handleStatus) {
        try {
            // The int type becomes a string by concatenation, so 3 is sent as "3". endDate is
            // passed before startDate because that is the argument order getCareByUser takes.
            NurseApi3.getCareByUser(type + "", userId, endDate, startDate, handleStatus, new ApiCallback<DetailItemListRsp>(DetailItemListRsp.class) {

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Closes the fragment's loading dialog (its showLoading); nothing in this
                    // presenter shows it.
                    view.showLoading();
                }

                @Override
                public void onSuccess(Response<DetailItemListRsp> response) {
                    if (isResultOk(response)) {
                        List<ListDetailItem> data = response.body().getData().getList();
                        // A null list means the view gets no onSelectionChanged call for this
                        // response.
                        if (data != null) {
                            // The beans keep the order of the response list, one bean per entry.
                            List<HealthYwDetailItemBean> items = data.stream().map(value -> toDetailItem(value)).collect(Collectors.toList());
                            try {
                                view.onSelectionChanged(response.body().getData().getIsLastPage(), items);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        dispatchMessage(response, value -> ToastUtils.showToast(value));
                    }
                }

                // Copies four fields from the response entry into the bean the view uses.
                private HealthYwDetailItemBean toDetailItem(ListDetailItem value) {
                    return new HealthYwDetailItemBean(value.getTitle(), value.getCreateDate(), value.getHandlerStatus(), value.getScore());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
