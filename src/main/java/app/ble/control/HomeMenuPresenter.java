/*
 * Builds the home screen's service and device menus from string resources, turns taps on service
 * items into activity launches, and fetches account data whose flags can enable some service
 * items. loadAccount sends the request, and AccountCallback passes the account data to the
 * HomeView only when the result code is 1000, then tells the view the request has finished.
 * applyAccountData changes the items held in serviceItems, so buildServiceItems must run first or
 * there is nothing to enable. Click handling reads the same lists, so a position refers to the
 * order in which the build methods added the items.
 */
package app.ble.control;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.ui.SelectOldPeopleActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.selvelin.SelveLinActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.equipment.EquipmentActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealth1Activity;
import com.dalsatec.android.swipe.smartnurseing.activity.SmartMyAccountActivity;
import com.dalsatec.android.swipe.smartnurseing.activity.SmartServiceOrderActivity;
import com.dalsatec.android.swipe.smartnurseing.activity.ToServiceActivity;
import com.dalsatec.android.swipe.smartnurseing.activity.devicebind.SmartUserSelectActivity;
import com.dalsatec.android.swipe.smartnurseing.data.AccoutInfoRsp;
import com.dalsatec.android.swipe.smartnurseing.entity.DeviceItem;
import com.dalsatec.android.swipe.smartnurseing.entity.ServiceItem;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import app.api2.AccountInfoApi;
import util.ToastUtils;
import app.view.HomeView;

public class HomeMenuPresenter {
    private Context context;
    private HomeView view;
    private AccountCallback accountCallback;

    /**
     * Both lists live as long as the presenter, and the build methods refill and return these same
     * instances, so callers share them and see later changes such as enabling.
     */
    private ArrayList<ServiceItem> serviceItems = new ArrayList<>();
    private ArrayList<DeviceItem> deviceItems = new ArrayList<>();

    public HomeMenuPresenter(Context context, HomeView view) {
        this.context = context;
        this.accountCallback = new AccountCallback(AccoutInfoRsp.class);
        this.view = view;
    }

    public void loadAccount() {
        try {
            AccountInfoApi.getAccountData(accountCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<ServiceItem> buildServiceItems() {
        // Clearing first stops repeated calls from doubling the list, so each call yields exactly
        // eight items with ids 1 to 8 in position order; the items are new objects, so flags set
        // earlier by applyAccountData are not carried over.
        serviceItems.clear();
        ServiceItem item1 = new ServiceItem(1, context.getResources().getString(R.string.smarthome_fun1)
                , 2131231673);
        serviceItems.add(item1);
        ServiceItem item2 = new ServiceItem(2, context.getResources().getString(R.string.smarthome_fun2), 2131231674);
        serviceItems.add(item2);
        ServiceItem item3 = new ServiceItem(3, context.getResources().getString(R.string.smarthome_fun3), 2131231675);
        serviceItems.add(item3);
        ServiceItem item4 = new ServiceItem(4, context.getResources().getString(R.string.smarthome_fun4), 2131231676);
        serviceItems.add(item4);
        ServiceItem item5 = new ServiceItem(5, context.getResources().getString(R.string.smarthome_fun5), 2131231677);
        serviceItems.add(item5);
        ServiceItem item6 = new ServiceItem(6, context.getResources().getString(R.string.smarthome_fun6), 2131231678);
        serviceItems.add(item6);
        ServiceItem item7 = new ServiceItem(7, context.getResources().getString(R.string.smarthome_fun7), 2131231679);
        serviceItems.add(item7);
        ServiceItem item8 = new ServiceItem(8, context.getResources().getString(R.string.smarthome_fun8), 2131231680);
        serviceItems.add(item8);
        return serviceItems;
    }

    public ArrayList<DeviceItem> buildDeviceItems() {
        // Uses the same clear-and-refill pattern and yields five device items with ids 1 to 5,
        // each created with 0 as its last argument.
        deviceItems.clear();
        DeviceItem deviceItem1 = new DeviceItem(1, context.getResources().getString(R.string.smarthome_statistics1), 2131231683, 0);
        deviceItems.add(deviceItem1);
        DeviceItem deviceItem2 = new DeviceItem(2, context.getResources().getString(R.string.smarthome_statistics2), 2131231684, 0);
        deviceItems.add(deviceItem2);
        DeviceItem deviceItem3 = new DeviceItem(3, context.getResources().getString(R.string.smarthome_statistics3), 2131231685, 0);
        deviceItems.add(deviceItem3);
        DeviceItem deviceItem4 = new DeviceItem(4, context.getResources().getString(R.string.smarthome_statistics4), 2131231686, 0);
        deviceItems.add(deviceItem4);
        DeviceItem deviceItem5 = new DeviceItem(5, context.getResources().getString(R.string.smarthome_statistics5), 2131231687, 0);
        deviceItems.add(deviceItem5);
        return deviceItems;
    }

    /**
     * Chooses the screen by the item's id, not its position, but the position must lie within the
     * current list or get throws. Example: after buildServiceItems, position 2 holds id 3, which
     * opens SelectOldPeopleActivity with activity_id 6. If the list is empty because it was never
     * built, a tap does nothing.
     */
    public void onServiceClick(int position, View v) {
        if (null != serviceItems && serviceItems.size() > 0) {
            ServiceItem item = serviceItems.get(position);
            if (null != item) {
                if (item.getId() == 1) {// 预约工单
                    context.startActivity(new Intent(context, ToServiceActivity.class));
                } else if (item.getId() == 2) {// 护理档案
                    context.startActivity(new Intent(context, SmartMyAccountActivity.class));
                }else if (item.getId() == 3) {// 选择老人
                    Intent intent = new Intent(new Intent(context, SelectOldPeopleActivity.class));
                    intent.putExtra("activity_id", 6);
                    context.startActivity(intent);
                } else if (item.getId() == 4) {// 异常事件
                    context.startActivity(new Intent(context, UnHealth1Activity.class));
                } else if (item.getId() == 5) {// 待服务
                    context.startActivity(new Intent(context, SmartServiceOrderActivity.class));
                } else if (item.getId() == 6) {// 智能绑定
                    Intent intent = new Intent(context, SmartUserSelectActivity.class);
                    intent.putExtra("select_type", 2);
                    context.startActivity(intent);
                } else if (item.getId() == 7) {// 每日护理
                    context.startActivity( new Intent(context, SelveLinActivity.class)
                            .putExtra("activity_title", context.getResources().getString(R.string.smart_health_title)));
                } else if (item.getId() == 8) {// 设备维护
                    context.startActivity(new Intent(context, EquipmentActivity.class));
                }
            }
        }
    }

    public void onDeviceClick(int position, View v) {
        if(null != deviceItems && deviceItems.size() > 0) {
            DeviceItem item = deviceItems.get(position);

        }
    }

    /**
     * A non-static inner class, so its overrides can call the enclosing presenter's view.
     */
    class AccountCallback extends BaseCallBack<AccoutInfoRsp> {
        public AccountCallback(Class<AccoutInfoRsp> clz) {
            super(clz);
        }

        @Override
        public void onError(Response<AccoutInfoRsp> response) {
            super.onError(response);
            ToastUtils.showToast("网络异常");
        }

        @Override
        public void onFinish() {
            super.onFinish();
            view.onRequestFinished();
        }

        @Override
        public void onSuccess(Response<AccoutInfoRsp> response) {
            // intValue unboxes the result code, so a body must carry a result before its account
            // data can reach the view.
            if (null != response && null != response.body() && response.body().getResult().intValue() == 1000) {
                AccoutInfoRsp.AccountData data = response.body().getAccountData();
                view.showAccountData(data);
            } else if (null != response) {
                response.body();
            }
        }
    }

    /**
     * Turns on items 4, 7 and 8 when the abnormal-record, crm and maintain flags are true. It
     * never turns an item off, so an item stays enabled after its flag goes false until
     * buildServiceItems recreates the list. Null data returns the list unchanged. Example: data
     * with only isCrm true enables the item with id 7 at position 6.
     */
    public ArrayList<ServiceItem> applyAccountData(AccoutInfoRsp.AccountData data) {
        if(null != data) {
            for(int i = 0; i < serviceItems.size(); i++) {
                ServiceItem item = serviceItems.get(i);
                if(item.getId() == 4 && data.isAbnormalRecord()) {
                    item.setEnabled(true);
                }
                if(item.getId() == 7 && data.isCrm()) {
                    item.setEnabled(true);
                }
                if(item.getId() == 8 && data.isMaintain()) {
                    item.setEnabled(true);
                }
            }
        }
        return serviceItems;
    }
}
