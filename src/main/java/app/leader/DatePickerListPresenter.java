/*
 * Drives a list screen whose date is chosen from a list of dates rather than from a calendar.
 * onSave builds the options picker and asks CareTimePresenter for the dates. setDates fills the
 * picker, selects the last date and reloads the screen. The request object collects the org id,
 * type and date, and onBack sends its string form to load the list. showOrders keeps the returned
 * rows so onTabSelected can open the detail screen for one of them.
 */
package app.leader;

import android.content.Intent;
import android.view.View;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.ListCareOrDeviceReq;
import com.dalsatec.android.swipe.nurseing.entity.leader.OrderBean;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.DetaiListActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.DetailItemActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils;
import app.leader.report.CareTimePresenter;
import app.presenter.LeaderActions;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class DatePickerListPresenter extends LeaderActions {
    public CareTimePresenter presenter;
    /**
     * Collects the org id from showError, the type from setType and the chosen date; onBack sends
     * its string form.
     */
    private ListCareOrDeviceReq request = new ListCareOrDeviceReq();
    private OptionsPickerView<String> datePicker;
    /**
     * The same list instance is handed to the picker, so setDates refills it in place instead of
     * replacing it.
     */
    private ArrayList<String> dates = new ArrayList<>();
    /**
     * Null until showOrders runs; onTabSelected indexes into it.
     */
    private List<OrderBean> orders;
    private DetaiListActivity activity;
    private String selectedDate;
    private String orgId;

    public DatePickerListPresenter(DetaiListActivity activity) {
        this.activity = activity;

        presenter = new CareTimePresenter(activity, activity);
    }

    @Override
    public void onTabSelected(int position) {
        // position indexes orders, so showOrders must already have supplied at least position + 1
        // rows.
        String userId = orders.get(position).getUserId();

        String type = request.getType();
        String title = orders.get(position).getName();

        activity.startActivity(new Intent(activity, DetailItemActivity.class)
                .putExtra("date", request.getDate())
                .putExtra("title", title)
                .putExtra("type", type)
                .putExtra("userId", userId)
                .putExtra("orgId", orgId));
    }

    @Override
    public void onBack() {
        // Skips loading until a date has been chosen, either picked by the user or set by default
        // in setDates.
        if (!StringUtils.isEmpty(selectedDate)) {
            activity.showLoading(true);
            presenter.loadCareList(request.toString());
        }
    }

    @Override
    public void onSave() {
        // The picker must exist before setDates runs, because setDates calls setPicker on it
        // directly.
        datePicker = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> onDateSelected(options1, option2, options3, v))
                .setCancelText(activity.getResources().getString(R.string.main_cancel)).setSubmitText(activity.getResources().getString(R.string.main_confirm))
                .build();

        datePicker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                activity.mNiceSpinner1.dismissDropDown();
            }
        });

        presenter.loadCareTime();
    }

    private void onDateSelected(int options1, int option2, int options3, View v) {
        // options1 is the index of the chosen row in dates; the other two picker columns are not
        // used.
        selectedDate = dates.get(options1);
        activity.mNiceSpinner1.setText(selectedDate);
        request.setDate(selectedDate);
        activity.loadData();
    }

    @Override
    public void showOrders(List<OrderBean> orders) {
        this.orders = orders;
    }

    @Override
    public void showError(String orgId) {
        // The value received here is stored as the org id and copied into the request for later
        // loads and detail screens.
        this.orgId = orgId;
        this.request.setOrgId(orgId);
    }

    @Override
    public void onDismiss() {
        // With no dates yet it fetches them again instead of opening an empty picker; otherwise it
        // shows the picker once onSave has built it.
        if (dates == null || dates.isEmpty()) {
            presenter.loadCareTime();
        } else if (datePicker != null) {
            datePicker.show();
        }
    }

    public void setDates(List<String> dates) {
        this.dates.clear();
        this.dates.addAll(dates);

        datePicker.setPicker(this.dates);

        if (!this.dates.isEmpty()) {
            // 默认选中最后一个日期
            datePicker.setSelectOptions(this.dates.size() - 1);
            // Example: for dates [d1, d2, d3] index 2 is selected, so d3 is shown in the spinner,
            // put in the request and loaded.
            String date = this.dates.get(this.dates.size() - 1);

            activity.mNiceSpinner1.setText(date);
            request.setDate(date);
            selectedDate = date;

            //刷新
            activity.loadData();
        }
    }

    public void setType(String type) {
        request.setType(type);
    }
}
