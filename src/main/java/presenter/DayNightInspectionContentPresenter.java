/*
 * Loads day and night inspection records for a HistoryView in two ways: requestContentList pages
 * through everyone's records, and requestPeoContent fetches one resident's records as a single
 * list. Both send the caller's JSON unchanged, turn each PeoContentBean into a
 * ShowDayNightInspectionByPeoBean row through toRows, and pass the rows to showList. Rejected
 * results show dispatchMessage's text as a toast. Apart from the view, the presenter keeps no
 * state between calls.
 */
package presenter;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.daynightinspection.PeoContentAllRsp;
import com.dalsatec.android.swipe.nurseing.data.manage.daynightinspection.PepContentByDateRsp;
import com.dalsatec.android.swipe.nurseing.entity.InsUser;
import com.dalsatec.android.swipe.nurseing.entity.daynightinspection.PeoContentBean;
import com.dalsatec.android.swipe.nurseing.entity.daynightinspection.ShowDayNightInspectionByPeoBean;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import app.api.FocusUserApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;
import view.HistoryView;

/**
 * Loads the day and night inspection records of one date: a page of everyone's records, or all
 * the records of one resident. Each record becomes a row with the resident's name and room, the
 * time and the inspection content.
 */
public class DayNightInspectionContentPresenter extends ResponseChecker {

    private HistoryView view;
    private Context context;

    public DayNightInspectionContentPresenter(HistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void requestContentList(String requestJson) {
        try {
            FocusUserApi.selectAllInspection(requestJson, new ApiCallback<PeoContentAllRsp>(PeoContentAllRsp.class) {
                @Override
                public void onSuccess(Response<PeoContentAllRsp> response) {
                    if (isResultOk(response)) {
                        // Without data the list is left as it was; with data, the page's own
                        // last-page flag tells the list whether more pages follow.
                        if (response.body().getData() != null) {
                            view.showList(response.body().getData().isLastPage(),
                                    toRows(response.body().getData().getList()));
                        }
                    } else {
                        dispatchMessage(response, msg -> ToastUtils.showToast(msg));
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestPeoContent(String requestJson) {
        try {
            FocusUserApi.selectInspectionByDate(requestJson, new ApiCallback<PepContentByDateRsp>(PepContentByDateRsp.class) {
                @Override
                public void onSuccess(Response<PepContentByDateRsp> response) {
                    if (isResultOk(response)) {
                        // One resident's records arrive unpaged, so the list is always told this
                        // is the last page, and a null record list reaches showList as an empty
                        // row list, not null.
                        view.showList(true, toRows(response.body().getData()));
                    } else {
                        dispatchMessage(response, msg -> ToastUtils.showToast(msg));
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    view.showLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Never returns null: a null input gives an empty list, and each record gives exactly one row,
     * in the records' order.
     */
    private static List<ShowDayNightInspectionByPeoBean> toRows(List<PeoContentBean> records) {
        List<ShowDayNightInspectionByPeoBean> rows = new ArrayList<>();
        if (records == null) {
            return rows;
        }
        for (PeoContentBean record : records) {
            // A record without its InsUser still gets a row with empty name and room, so a record
            // with a null user and the remark "x" becomes ("", "", its datetime, "x"). The record
            // itself is kept as the row's last field.
            InsUser user = record.getInsUser();
            rows.add(new ShowDayNightInspectionByPeoBean(user == null ? "" : user.getUserName(),
                    user == null ? "" : user.getApartmentName(), record.getDatetime(),
                    record.getRemark(), record));
        }
        return rows;
    }
}
