/*
 * Drives a list screen of service orders filtered by month. onSave defaults the month to last
 * month, writes it to the spinner and the request, and builds a year-month picker bounded by
 * January 1960 and that month. Confirming a month stores it and reloads through onBack, which
 * sends the request's string form to CareDevicePresenter. showOrders keeps the returned rows for
 * onTabSelected, which opens the detail screen with type "3", and showError supplies the org id.
 */
package app.leader;

import android.content.Intent;
import android.view.View;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.manage.newleader.ListServiceOrderReq;
import com.dalsatec.android.swipe.nurseing.entity.leader.OrderBean;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.DetaiListActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.newleader.DetailItemActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.leader.report.CareDevicePresenter;
import app.presenter.LeaderActions;
import app.util.DateUtils;
import app.util.StringUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class ServiceOrderListPresenter extends LeaderActions {
    private CareDevicePresenter presenter;
    /**
     * Holds the org id from showError and the chosen month; its string form is what onBack loads.
     */
    private ListServiceOrderReq request = new ListServiceOrderReq();
    private TimePickerView picker;
    private List<OrderBean> orders;
    private DetaiListActivity activity;
    private String orgId;

    public ServiceOrderListPresenter(DetaiListActivity activity) {
        this.activity = activity;

        presenter = new CareDevicePresenter(activity, activity);
    }

    @Override
    public void onTabSelected(int position) {
        // Requires showOrders to have supplied a list longer than position.
        String userId = orders.get(position).getUserId();
        String title = orders.get(position).getName();

        // Sends the title, the fixed type "3", the user id and the org id; no date is passed.
        activity.startActivity(new Intent(activity, DetailItemActivity.class)
                .putExtra("title", title)
                .putExtra("type", "3")
                .putExtra("userId", userId)
                .putExtra("orgId", orgId));
    }

    @Override
    public void onBack() {
        // Shows loading before the request; no month check is made.
        activity.showLoading(true);
        presenter.loadCareOrDevice(request.toString());
    }


    @Override
    public void onSave() {
        //时间选择器，默认显示上个月
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());

        // MONTH minus one wraps, e.g. January gives December of the previous year. Day of month is
        // clamped to that month's last day, e.g. 31 March gives the end of February.
        selectedDate.add(Calendar.MONTH, -1);

        // The formatted month is both shown in the spinner and stored in the request.
        String dateNow = DateUtils.formatMonth(selectedDate.getTime());
        activity.mNiceSpinner1.setText(dateNow);
        request.setDate(dateNow);

        final Calendar startCal = Calendar.getInstance();
        // Stays at the current time if the spinner text is empty.
        final Calendar endLat = Calendar.getInstance();
        // Reads back the month just written to the spinner so the picker opens on it.
        String year = activity.mNiceSpinner1.getText().toString();
        startCal.set(1960, 0, 1);
        if (!StringUtils.isEmpty(year)) {
            // One is subtracted to fit Calendar's zero-based month field; the day is set to 1.
            endLat.set(DateUtils.getYear(year), DateUtils.getMonth(year) - 1, 1);
        }

        final TimePickerBuilder builder = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                activity.mNiceSpinner1.setText(DateUtils.formatMonth(date));
                request.setDate(DateUtils.formatMonth(date));
                //刷新
                onBack();
            }
        }).setDate(endLat)
                .setTextColorCenter(activity.getResources().getColor(2131099775))
                .setRangDate(startCal, selectedDate)
                .setContentTextSize(20).setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setLineSpacingMultiplier(1.6f).isCenterLabel(false)
                .setCancelText(activity.getResources().getString(R.string.main_cancle))
                .setSubmitText(activity.getResources().getString(R.string.main_confirm))
                .setCancelColor(activity.getResources().getColor(2131099775))
                .setSubmitColor(activity.getResources().getColor(2131099775));
        picker = builder.build();

        picker.setOnDismissListener(new OnDismissListener() {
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
        // Shows the picker only after onSave has built it; before that the call does nothing.
        if (picker != null)
            picker.show();
    }
}
