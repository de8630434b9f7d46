/*
 * Works like DetailItemPresenter but requests through listOrderByUser. That call takes no handle
 * status, so the handleStatus argument has no effect. Null entries are also dropped from the
 * response list before mapping. The view, success handling, toast on failure and last-page flag
 * are the same as in the parent.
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

public class FilteredDetailItemPresenter extends DetailItemPresenter {

    public FilteredDetailItemPresenter(SelectionCallback view, Context context){
        super (view, context) ;
    }

    @SuppressLint("NewApi")
    @Override
    public void loadDetailItems(int type, String userId, String endDate, String startDate, String handleStatus) {
        try {
            // Only type, user and the two dates go into the request. The type is turned into a
            // string by concatenation.
            NurseApi3.listOrderByUser(type + "", userId, endDate, startDate, new ApiCallback<DetailItemListRsp>(DetailItemListRsp.class) {

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Closes the fragment's loading dialog after every request, the same as the parent.
                    view.showLoading();
                }

                @Override
                public void onSuccess(Response<DetailItemListRsp> response) {
                    if (isResultOk(response)) {
                        // A null list leaves the view as it was, the same as the parent.
                        if (response.body().getData().getList() == null) {
                            return;
                        }
                        // Null entries are filtered out before mapping, so a list of [a, null, b]
                        // yields two beans in order a, b. getList() is read a second time here.
                        List<HealthYwDetailItemBean> items = response.body().getData().getList().stream().filter(value -> value != null).map(value -> toDetailItem(value)).collect(Collectors.toList());
                        try {
                            // The last-page flag comes from the same response data as the list.
                            view.onSelectionChanged(response.body().getData().getIsLastPage(), items);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        dispatchMessage(response, value -> ToastUtils.showToast(value));
                    }
                }

                // Builds the same four-field bean as the parent's mapper.
                private HealthYwDetailItemBean toDetailItem(ListDetailItem value) {
                    return new HealthYwDetailItemBean(value.getTitle(), value.getCreateDate(), value.getHandlerStatus(), value.getScore());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
