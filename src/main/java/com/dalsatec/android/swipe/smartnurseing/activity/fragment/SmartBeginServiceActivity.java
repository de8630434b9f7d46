/*
 * Moves a home-service order to its next status once the device's location is known. onCreate
 * shows the order's resident and times and starts the AMap location client; each good fix stores
 * longitude and latitude as text and shows the place. startService refuses until such a fix
 * exists, then sends the order id, the next status and the coordinates through BaseRequester,
 * whose text callbacks report back to this screen.
 */
package com.dalsatec.android.swipe.smartnurseing.activity.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;
import com.dalsatec.android.swipe.smartnurseing.entity.MyServiceData;

import app.ble.control.BaseRequester;
import app.util.StringUtils;
import app.view.BaseView;

/**
 * Begins or ends a smart-pension service order at the resident's home. The order comes whole
 * under "key_bean". The staff member's place is located first; the order then moves on from
 * TO_ARRIVE to TO_BE_CONFIRM (service begun), or from TO_BE_CONFIRM to COMPLETED, with the place's
 * coordinates. The order carries no address, so the address line stays empty.
 */
public class SmartBeginServiceActivity extends NewBaseActivity implements BaseView, AMapLocationListener {
    TextView peoName;
    TextView address;
    TextView nowLocation;
    TextView beginTime;
    TextView endTime;
    ImageView imageViewBeginService;
    TextView tvBeginService;
    ImageView locationView;

    /**
     * Null when the caller sent no order; then nothing is filled in and startService does nothing.
     */
    private MyServiceData.ContentBean bean;
    private BaseRequester requester;
    private AMapLocationClient locationClient;
    /**
     * Both stay null until the first good fix; startService checks longitude only, as the two are
     * always set together.
     */
    private String longitude;
    private String latitude;

    @Override
    protected int getLayoutResId() {
        return R.layout.smart_act_begin_service;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = (MyServiceData.ContentBean) getIntent().getSerializableExtra("key_bean");
        requester = new BaseRequester(this, this);
        if (bean != null) {
            peoName.setText(bean.getUserName());
            beginTime.setText(bean.getStartTime());
            endTime.setText(bean.getCompletedTime());
        }
        // Locating starts at once rather than when the service is started.
        startLocation();
    }

    public void startLocation() {
        // The client is made once and reused; later calls, such as the retry from startService,
        // only start it again.
        if (locationClient == null) {
            try {
                locationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
                // If the client cannot be made, locating is skipped and the client stays null, so
                // the next call tries again.
                return;
            }
            locationClient.setLocationListener(this);
        }
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only a good fix is kept; a failed one leaves the last place shown.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            longitude = String.valueOf(aMapLocation.getLongitude());
            latitude = String.valueOf(aMapLocation.getLatitude());
            // Shows district, street and number when a street is known, otherwise the raw
            // coordinates as "longitude,latitude".
            nowLocation.setText(StringUtils.isEmpty(aMapLocation.getStreet())
                    ? longitude + "," + latitude
                    : aMapLocation.getDistrict() + aMapLocation.getStreet() + aMapLocation.getStreetNum());
        }
    }

    public void startService() {
        if (bean == null) {
            return;
        }
        if (StringUtils.isEmpty(longitude)) {
            showMessage("请先定位");
            // Without a fix, locating is restarted and the staff member must try again once the
            // place is shown.
            startLocation();
            return;
        }
        // Example: TO_ARRIVE leads to TO_BE_CONFIRM; any other status, TO_BE_CONFIRM included,
        // leads to COMPLETED.
        String nextStatus = "TO_ARRIVE".equals(bean.getOrderStatus()) ? "TO_BE_CONFIRM" : "COMPLETED";
        showLoading();
        requester.submit(bean.getOrderId(), nextStatus, longitude, latitude, "");
    }

    @Override
    public void onTextPairLoaded(String key, String message) {
        // This answer closes the screen after showing its message; onTextPairSaved below shows the
        // message but keeps the screen open.
        showMessage(message);
        finish();
    }

    @Override
    public void onTextPairSaved(String key, String message) {
        showMessage(message);
    }

    @Override
    public void onTextDeleted(String key) {
        showMessage("网络异常");
    }

    @Override
    public void onTextSaved(String key) {
        // The only callback here that hides the loading shown by startService.
        hideLoading();
    }

    @Override
    public void showToast(String message) {
        showMessage(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the client could not be made; otherwise it is stopped and released so no fix
        // arrives after the screen is gone.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }
}
