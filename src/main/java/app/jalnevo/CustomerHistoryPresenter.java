/*
 * Requests the manage-record list for an id and gives a HistoryView one display row per record,
 * together with the last-page flag. It follows the same flow as the buy-history presenter, but
 * each row carries the create time and the doctor name, with null in place of the source record. A
 * non-OK response is passed to dispatchMessage, which shows its message as a toast. The onStart
 * and onFinish overrides drive the view's loading state around the request.
 */
package app.jalnevo;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.jalnevo.CustomerHistoryRsp;
import com.dalsatec.android.swipe.nurseing.entity.jalnevo.CustomerHistoryData;
import com.dalsatec.android.swipe.nurseing.entity.jalnevo.CustomerRecord;
import com.dalsatec.android.swipe.nurseing.entity.jalnevo.LiliaoHistoryShowBean;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import app.api.NurseApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;

import util.ToastUtils;

import view.HistoryView;

public class CustomerHistoryPresenter extends ResponseChecker {

    private Context context;
    private HistoryView view;

    public CustomerHistoryPresenter(HistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadCustomerHistory(String id) {

        try {

            NurseApi.getHealthManageRecordList(id, new ApiCallback<CustomerHistoryRsp>(CustomerHistoryRsp.class) {

                @Override
                public void onStart(Request<CustomerHistoryRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.hideLoading();
                }

                @Override
                @SuppressLint("NewApi")
                public void onSuccess(Response<CustomerHistoryRsp> baseRsp) {

                    // ResponseChecker decides success; the view is updated only on this branch.
                    if(isResultOk(baseRsp)) {

                        CustomerHistoryData data = baseRsp.body().getData();

                        // data.getList() 为 null 时使用空列表，返回非 null 的列表
                        List<LiliaoHistoryShowBean> resultList = Optional.ofNullable(data.getList())
                                .orElseGet(CustomerHistoryPresenter::createEmptyList) // 如果列表为null，返回空的 ArrayList<CustomerRecord>
                                .stream() // 遍历列表
                                .map(CustomerHistoryPresenter::toHistoryBean) // 将每个元素转换为 LiliaoHistoryShowBean
                                .collect(Collectors.toList()); // 最终收集为 List<LiliaoHistoryShowBean>

                        // Rows arrive in the order the server sent them; an empty or null server
                        // list still calls showHistory, with an empty list.
                        view.showHistory(data.isLastPage(), resultList);
                    } else {
                        // On a failed response the view receives no rows; the server message is
                        // routed to a toast.
                        dispatchMessage(baseRsp, CustomerHistoryPresenter::showToastMessage);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }
            });

        } catch (Exception e) {
            // Only exceptions raised while starting the request are caught here, and they are only
            // printed.
            e.printStackTrace();
        }
    }

    /**
     * Typed as List<CustomerRecord> so that orElseGet matches the Optional's element type.
     */
    private static List<CustomerRecord> createEmptyList() {
        return new ArrayList<>();
    }

    private static LiliaoHistoryShowBean toHistoryBean(CustomerRecord record) {

        // The doctor name fills the second column; no source record is attached, so consumers of
        // these rows get null for it.
        return new LiliaoHistoryShowBean(record.getCreateTime(), record.getDoctorName(), null);
    }


    private static void showToastMessage(String message) {

        ToastUtils.showToast(message);
    }
}
