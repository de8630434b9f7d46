/*
 * Loads the maintenance detail of an equipment alarm and turns its records into the list of items
 * the detail view shows. The single callback walks the records in order. It also works out whether
 * the current user appears as a handler. Finally it passes the items, along with the question and
 * other header fields, to the view. The view's loading state is cleared when each request
 * finishes.
 */
package equipment.presenter;

import android.content.Context;

import app.api.EquipmentApi;
import app.presenter5.ResponseHelper;
import util.ToastUtils;
import app.view.EquipDetailView;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.manage.equipment.EquipDetailRsp;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipAdviceData;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipAdviceResultItem;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipDetailData;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipHResultData;
import com.dalsatec.android.swipe.nurseing.entity.equipment.EquipRecord;
import com.dalsatec.android.swipe.nurseing.entity.equipment.OriginalFileBean;
import com.lzy.okgo.model.Response;

import session.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EquipmentDetailPresenter extends ResponseHelper {

    private Context context;

    private EquipDetailView view;

    private DetailCallBack detailCallBack;

    public EquipmentDetailPresenter(Context context, EquipDetailView view) {
        this.context = context;
        this.view = view;
        detailCallBack = new DetailCallBack(EquipDetailRsp.class);
    }

    public void fetchDetail(String equipAlarmId) {
        try {
            EquipmentApi.getMaintenanceDetail(equipAlarmId, detailCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The constructor takes the response class so the base callback can turn the body into an
     * EquipDetailRsp.
     */
    private class DetailCallBack extends BaseCallBack<EquipDetailRsp> {

        public DetailCallBack(Class<EquipDetailRsp> clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<EquipDetailRsp> response) {
            if (isSuccess(response)) {
                List<EquipAdviceResultItem> items = new ArrayList<>();
                // This flag becomes true once any HANDLER_RECORD has the current user's id;
                // Objects.equals also counts two null ids as a match.
                boolean isOwner = false;
                EquipDetailData data = response.body().getData();
                if (data != null) {
                    List<EquipRecord> records = data.getRecords();
                    String currentUserId = UserManager.getInstance().getUserId();
                    if (records != null && !records.isEmpty()) {
                        for (EquipRecord record : records) {
                            String type = record.getRecordType();
                            // Only two record types become items: HANDLER_RECORD gives a result
                            // item tagged 1 and ADVICE gives an advice item tagged 0, and any
                            // other type is skipped. The items keep the order of the records.
                            if ("HANDLER_RECORD".equals(type)) {
                                if (!isOwner && Objects.equals(record.getUserId(), currentUserId)) {
                                    isOwner = true;
                                }
                                String voice = null;
                                // Only the first voice entry is kept; a null or empty voice list
                                // leaves voice null.
                                if (record.getVoice() != null && !record.getVoice().isEmpty()) {
                                    voice = record.getVoice().get(0);
                                }
                                items.add(new EquipAdviceResultItem(null, new EquipHResultData(
                                        record.getFeedBackInScene(), record.getResult(), voice, record.getName(), record.getCreateDate(), record.getImg()), 1));
                            } else if ("ADVICE".equals(type)) {
                                List<OriginalFileBean> fileList = record.getFileList();
                                List<EquipAdviceData.FileBean> fileBeans = new ArrayList<>();
                                if (fileList != null && !fileList.isEmpty()) {
                                    for (OriginalFileBean originalFile : fileList) {
                                        String name = originalFile.getFilePath();
                                        // The display name is the text after "filename=" when that
                                        // appears, else the last path segment: "a/b/c.png" becomes
                                        // "c.png" and "get?filename=x.pdf" becomes "x.pdf". A path
                                        // with neither is kept as it is.
                                        if (name.contains("filename=")) {
                                            String[] arr = name.split("filename=");
                                            if (arr != null && arr.length > 1) {
                                                name = arr[1];
                                            }
                                        } else if (name.contains("/")) {
                                            String[] arr = name.split("/");
                                            if (arr != null && arr.length > 0) {
                                                name = arr[arr.length - 1];
                                            }
                                        }
                                        // The link is built from the full stored path and not from
                                        // the shortened display name.
                                        fileBeans.add(new EquipAdviceData.FileBean(name, "https://files.example/" + originalFile.getFilePath(), originalFile.getFileType()));
                                    }
                                }

                                // An ADVICE record with no files still yields an item, with an
                                // empty file list.
                                items.add(new EquipAdviceResultItem(new EquipAdviceData(record.getAdvice(), record.getName(), record.getCreateDate(), fileBeans), null, 0));
                            }
                        }
                    }
                }
                // If data is null, detailData.getQuestion() throws inside the try. The exception is
                // printed and the view is not updated.
                EquipDetailData detailData = response.body().getData();
                try {
                    view.showEquipDetail(items, detailData.getQuestion(), detailData.getHasNewFeedBack(), detailData.getInsUser(), detailData.getCreateDate(), isOwner, detailData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // On a failed check no items reach the view, and the response's message is shown
                // as a toast.
                notifyMessage(response, EquipmentDetailPresenter.DetailCallBack::showToast);
            }
        }

        @Override
        public void onFinish() {
            // This runs on every outcome, so the view's loading state is cleared after both
            // success and failure.
            super.onFinish();
            try {
                view.hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private static void showToast(String message) {
            ToastUtils.showToast(message);
        }
    }
}
