/*
 * Drives a list screen whose date is picked from a day calendar. onSave sets yesterday as the
 * default date, writes it to the spinner and the request, and builds a year-month-day picker
 * limited to 1 January 1960 through yesterday. Confirming a date stores it and reloads through
 * onBack, which shows loading and sends the request's string form to CareTimePresenter. showOrders
 * keeps the rows that onTabSelected opens in the detail screen, and showError stores the org id
 * used by both.
 */
package app.leader;

import android.content.Intent;
import android.view.View;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.ListCareOrDeviceReq;
import com.dalsatec.android.swipe.nurseing.entity.leader.OrderBean;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.DetaiListActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.DetailItemActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.leader.report.CareTimePresenter;
import app.presenter.LeaderActions;
import app.util.DateUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class DetailListPresenter extends LeaderActions {
    public CareTimePresenter presenter;
    /**
     * Collects the org id, type and date; its string form is what onBack loads.
     */
    private ListCareOrDeviceReq request = new ListCareOrDeviceReq();
    private List<OrderBean> orders;
    private DetaiListActivity activity;
    private TimePickerView datePicker;
    private String orgId;

    public DetailListPresenter(DetaiListActivity activity) {
        this.activity = activity;

        presenter = new CareTimePresenter(activity, activity);
    }

    @Override
    public void onTabSelected(int position) {
        // Requires showOrders to have supplied a list longer than position.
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
        // No date check is made, so it loads with whatever date the request holds at the time.
        activity.showLoading(true);
        presenter.loadCareList(request.toString());
    }

    @Override
    public void onSave() {
        // 默认显示前一天
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        // Setting the day field one lower lets the lenient Calendar roll over, e.g. 1 March
        // becomes the last day of February.
        selectedDate.set(Calendar.DATE, selectedDate.get(Calendar.DATE) - 1);
        String dateNow = DateUtils.formatDate(selectedDate.getTime());
        activity.mNiceSpinner1.setText(dateNow);
        request.setDate(dateNow);

        //时间选择器
        final Calendar startCal = Calendar.getInstance();
        String year = activity.mNiceSpinner1.getText().toString();
        // Months are zero-based, so 0 means January; 1 January 1960 is the earliest selectable
        // day.
        startCal.set(1960, 0, 1);

        // Confirming a date reformats it, updates both the spinner text and the request, and
        // reloads through onBack.
        final TimePickerBuilder builder = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                activity.mNiceSpinner1.setText(DateUtils.formatDate(date));
                request.setDate(DateUtils.formatDate(date));
                //刷新
                onBack();
            }
        }).setDate(selectedDate)
                .setTextColorCenter(activity.getResources().getColor(2131099775))
                .setRangDate(startCal, selectedDate)
                .setContentTextSize(20).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.6f).isCenterLabel(false)
                .setCancelText(activity.getResources().getString(R.string.main_cancle))
                .setSubmitText(activity.getResources().getString(R.string.main_confirm))
                .setCancelColor(activity.getResources().getColor(2131099775))
                .setSubmitColor(activity.getResources().getColor(2131099775));

        datePicker = builder.build();

        datePicker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                activity.mNiceSpinner1.dismissDropDown();
            }
        });
    }

    @Override
    public void showOrders(List<OrderBean> orders) {
        this.orders = orders;
    }

    @Override
    public void showError(String orgId) {
        this.orgId = orgId;
        this.request.setOrgId(orgId);
    }

    @Override
    public void onDismiss() {
        // Shows the picker only once onSave has built it; before that the call does nothing.
        if (datePicker != null)
            datePicker.show();
    }

    public void setType(String type) {
        request.setType(type);
    }
}
