/*
 * Requests one page of residents under day and night inspection for a HistoryView, and showPage
 * turns the response into rows. Besides the rows, showPage gathers the distinct building prefixes
 * of the rooms and the page's date, and reports them to the view as a "date" event after showList.
 * Rejected results show dispatchMessage's text as a toast.
 */
package presenter;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.manage.daynightinspection.DayNightInspectionPeoByDateRsp;
import com.dalsatec.android.swipe.nurseing.entity.daynightinspection.PeoByDateBean;
import com.dalsatec.android.swipe.nurseing.entity.daynightinspection.PeoByDateDataBean;
import com.dalsatec.android.swipe.nurseing.entity.daynightinspection.ShowDayNightInspectionBean;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import app.api.FocusUserApi;
import app.http.ApiCallback;
import app.http.ResponseChecker;
import util.ToastUtils;
import view.HistoryView;

/**
 * Loads one page of the residents under day and night inspection on one date. Each resident
 * becomes a row with name, room and the two inspection states. Then the list hears the "date"
 * event: the date the page belongs to (under "date") and the buildings of its rooms (under
 * "build", the part of the room before "#").
 */
public class DayNightInspectionPresenter extends ResponseChecker {

    private HistoryView view;
    private Context context;

    public DayNightInspectionPresenter(HistoryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void requestInspectionList(String requestJson) {
        try {
            FocusUserApi.selectFocusUserByPage(requestJson,
                    new ApiCallback<DayNightInspectionPeoByDateRsp>(DayNightInspectionPeoByDateRsp.class) {
                        @Override
                        public void onSuccess(Response<DayNightInspectionPeoByDateRsp> response) {
                            if (isResultOk(response)) {
                                // showPage does all the work on an accepted result, including the
                                // case where its data is null.
                                showPage(response.body().getData());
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

    private void showPage(PeoByDateDataBean data) {
        // A null page sends nothing to the view, neither rows nor the date event.
        if (data == null) {
            return;
        }
        List<ShowDayNightInspectionBean> rows = new ArrayList<>();
        // The LinkedHashSet keeps each building once, in the order its first room appears.
        LinkedHashSet<String> buildings = new LinkedHashSet<>();
        String date = null;
        if (data.getList() != null) {
            for (PeoByDateBean bean : data.getList()) {
                rows.add(new ShowDayNightInspectionBean(bean.getUserName(), bean.getApartmentName(),
                        bean.getIsDayInspect(), bean.getIsNightInspect(), bean));
                String room = bean.getApartmentName();
                // Only the text before the first "#" counts, so the rooms "A#101", "A#102" and
                // "B#3" give the buildings [A, B]. A room without "#" adds no building, but its
                // resident still gets a row.
                if (room != null && room.contains("#")) {
                    buildings.add(room.substring(0, room.indexOf('#')));
                }
                // The event's date is the first non-null belongDate on the page; later dates are
                // not compared with it.
                if (date == null) {
                    date = bean.getBelongDate();
                }
            }
        }
        // The last-page flag arrives as a string, and Boolean.parseBoolean gives true only for
        // "true" in any letter case, so null or any other text means more pages follow.
        view.showList(Boolean.parseBoolean(data.getIsLastPage()), rows);
        // If no resident had a date, as on an empty page, no "date" event is sent, even when rooms
        // named buildings.
        if (date != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("date", date);
            map.put("build", new ArrayList<>(buildings));
            view.reportEvent("date", map);
        }
    }
}
