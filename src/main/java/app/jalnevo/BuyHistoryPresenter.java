/*
 * Requests the buy-record list for an id and gives a HistoryView one display row per record, along
 * with the last-page flag. On an OK response, each BuyRecord becomes a LiliaoHistoryShowBean that
 * holds the create time, a count label and the record itself. Other responses are handed to
 * dispatchMessage, which routes their message to a toast. The onStart and onFinish overrides drive
 * the view's loading state around the request.
 */
package app.jalnevo;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.jalnevo.BuyHistoryRsp;
import com.dalsatec.android.swipe.nurseing.entity.jalnevo.BuyHistoryData;
import com.dalsatec.android.swipe.nurseing.entity.jalnevo.BuyRecord;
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

public class BuyHistoryPresenter extends ResponseChecker {

    private Context context;
    private HistoryView view;

    public BuyHistoryPresenter(HistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void loadBuyHistory(String id) {

        try {

            NurseApi.getHealthBuyRecordList(id, new ApiCallback<BuyHistoryRsp>(BuyHistoryRsp.class) {

                @Override
                public void onStart(Request<BuyHistoryRsp, ? extends Request> request) {
                    super.onStart(request);
                    view.hideLoading();
                }

                @Override
                @SuppressLint("NewApi")
                public void onSuccess(Response<BuyHistoryRsp> baseRsp) {

                    // ResponseChecker decides success; the view is updated only on this branch.
                    if(isResultOk(baseRsp)) {

                        BuyHistoryData data = baseRsp.body().getData();

                        // data.getList() 为 null 时使用空列表，返回非 null 的列表
                        List<LiliaoHistoryShowBean> resultList = Optional.ofNullable(data.getList())
                                .orElseGet(BuyHistoryPresenter::createEmptyList) // 如果列表为null，返回空的 ArrayList<BuyRecord>
                                .stream() // 遍历列表
                                .map(BuyHistoryPresenter::toHistoryBean) // 将每个元素转换为 LiliaoHistoryShowBean
                                .collect(Collectors.toList()); // 最终收集为 List<LiliaoHistoryShowBean>

                        // Rows keep the server's order, since the stream is sequential and
                        // Collectors.toList preserves order.
                        view.showHistory(data.isLastPage(), resultList);
                    } else {
                        // On a failed response the view receives no rows; only a toast message is
                        // produced.
                        dispatchMessage(baseRsp, BuyHistoryPresenter::showToastMessage);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }
            });


        } catch (Exception e) {
            // Only exceptions thrown while starting the request land here, and they are printed,
            // not rethrown.
            e.printStackTrace();
        }
    }

    /**
     * Typed as List<BuyRecord> so that orElseGet matches the Optional's element type; a null list
     * therefore yields an empty row list.
     */
    private static List<BuyRecord> createEmptyList() {
        return new ArrayList<>();
    }

    private static LiliaoHistoryShowBean toHistoryBean(BuyRecord record) {

        // The label is the count followed by "次", so a count of 3 becomes "3次"; the full record is
        // kept as the third argument for later use.
        return new LiliaoHistoryShowBean(record.getCreateTime(), record.getTimes() + "次", record);
    }

    private static void showToastMessage(String message) {

        ToastUtils.showToast(message);
    }
}
