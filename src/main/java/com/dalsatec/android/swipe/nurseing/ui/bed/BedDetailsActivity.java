/*
 * Shows one smart bed's details screen. It first fills the header from the list item passed in,
 * then on every resume asks the server for full details and renders the bed type, each side's
 * status, the bound elders, the alarm switches and an alarm button. Click handlers start the
 * binding, editing, alarm and network-setup flows, or send unbind, removal and alarm-pause
 * requests through NurseApi2. Each request reports to one of several long-lived inner callback
 * objects created in onCreate; a result of 1000 counts as success, and any other result toasts the
 * server message. Most handlers read the loaded details object, so they act only after a details
 * reply has arrived.
 */
package com.dalsatec.android.swipe.nurseing.ui.bed;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.NurseApi2;
import app.callback.BaseCallback;
import app.dialog.AnyWhereDialogProxy;
import app.dialog.DialogButtonListener;
import netconfig.BedNetConfigManager;
import session.OldPeopleDataManager;
import session.UserManager;
import app.util.PermissionHelper;
import app.util.StringUtils;
import util.ToastUtils;

import java.util.Objects;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.bed.CheckIsEnjoyRsp;
import com.dalsatec.android.swipe.nurseing.data.fragement.BedDetailsRsp;
import com.dalsatec.android.swipe.nurseing.entity.getBed.BedDetails;
import com.dalsatec.android.swipe.nurseing.entity.getBed.Bed_info;
import com.dalsatec.android.swipe.nurseing.ui.Base1Activity;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;
import com.dalsatec.android.swipe.nurseing.ui.manage.alarm.AlarmDetailsActivity;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Keeps two sources for the device id, the serialized list item and a plain id extra, and prefers
 * the list item wherever the id is needed before details load.
 */
public class BedDetailsActivity extends Base1Activity implements BaseCallback {

    /**
     * Receives the details reply; its success path is the only caller of showBedDetails in this
     * class.
     */
    private BedDetailsCallBack detailsCallBack;

    /**
     * One instance is shared by the three delete rows. Each tap sets its side flag before sending
     * the request, because the reply reads that flag to choose whose name and id go into the
     * confirm dialog.
     */
    private CheckEnjoyCallBack enjoyCallBack;

    /**
     * Read from the intent extra details in onCreate and may be null.
     */
    private Bed_info bedInfo;

    /**
     * Fallback device id from the intent extra id, used only when no list item was passed.
     */
    private String bedId;

    @BindView(R.id.switch_notice0)
    ToggleButton switch_notice0;

    @BindView(R.id.switch_notice1)
    ToggleButton switch_notice1;

    @BindView(R.id.switch_notice2)
    ToggleButton switch_notice2;

    @BindView(R.id.tv_detail_tip)
    TextView tv_detail_tip;

    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    @BindView(R.id.bed_details_device_id)
    TextView bed_details_device_id;

    @BindView(R.id.bed_details_apartment_id)
    TextView bed_details_apartment_id;

    @BindView(R.id.bed_details_bed_mode)
    TextView bed_details_bed_mode;

    @BindView(R.id.bed_details_status)
    TextView bed_details_status;

    @BindView(R.id.bed_details_add)
    TextView bed_details_add;

    @BindView(R.id.bed_details_update)
    TextView bed_details_update;

    @BindView(R.id.bed_details_fangjian)
    TextView bed_details_fangjian;

    @BindView(R.id.rl_edit_bed)
    RelativeLayout rl_edit_bed;

    @BindView(R.id.rl_bed_left)
    RelativeLayout rl_bed_left;

    @BindView(R.id.rl_bed_right)
    RelativeLayout rl_bed_right;

    @BindView(R.id.rl_bed_single)
    RelativeLayout rl_bed_single;

    @BindView(R.id.rl_delete)
    RelativeLayout rl_delete;

    @BindView(R.id.rl_delete1)
    RelativeLayout rl_delete1;

    @BindView(R.id.rl_delete2)
    RelativeLayout rl_delete2;

    @BindView(R.id.bed_details_name_l)
    TextView bed_details_name_l;

    @BindView(R.id.bed_details_name_s)
    TextView bed_details_name_s;

    @BindView(R.id.bed_details_name_r)
    TextView bed_details_name_r;

    @BindView(R.id.bed_details_type1)
    TextView bed_details_type1;

    @BindView(R.id.bed_details_type2)
    TextView bed_details_type2;

    /**
     * Null until the first successful details reply and replaced on each later one; it is also
     * passed on to the update and binding screens.
     */
    private BedDetails details;

    private BindCallBack bindCallBack;

    private UnbindCallBack unbindCallBack;

    /**
     * One instance serves all three alarm switches, so its stored index and state describe only
     * the latest request.
     */
    private SwitchNoticeCallBack switchNoticeCallBack;

    // 定义请求位置设置的请求码
    private int REQUEST_LOCATION_SETTINGS = 10;

    /**
     * Request code passed when asking the system to switch Bluetooth on.
     */
    private int REQUEST_BLUETOOTH = 11;

    // 判断 GPS 是否开启
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only the GPS provider is checked, so a device with only network location enabled counts
        // as off here.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 检查 GPS 和蓝牙后开始配网
     */
    private void checkBluetoothAndBind() {
        // GPS is checked first. Bluetooth is checked only when GPS is on, and configuration starts
        // only when both are on.
        if (isGpsEnabled()) {
            if (!app.permission.PermissionHelper.isBluetoothEnabled(this)) {
                ToastUtils.show("\u8bf7\u6253\u5f00\u84dd\u7259\u4f7f\u7528\u8be5\u529f\u80fd");
                // Asks the system to enable Bluetooth with code 11 instead of starting
                // configuration on this tap.
                app.permission.PermissionHelper.requestBluetoothEnable(this, REQUEST_BLUETOOTH);
            } else {
                try {
                    // Prefers the list item's device id and falls back to the id extra, the same
                    // choice queryBedDetails makes.
                    String deviceId = bedInfo != null ? bedInfo.getDeviceId() : bedId;
                    BedNetConfigManager.getInstance().startConfig(this, deviceId);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } else {
            // Back and outside touches cannot dismiss this dialog. The positive button opens the
            // system location settings, and the negative one only closes the dialog.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.bn_notifyTitle)
                    .setMessage(R.string.bn_gpsNotifyMsg)
                    .setNegativeButton(R.string.bn_main_cancel, BedDetailsActivity::dismissDialog)
                    .setPositiveButton(R.string.bn_main_setting, this::openLocationSettings)
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * 权限检测
     */
    private void checkLocationPermission() {
        // Fine location is checked before coarse. Each missing permission ends the method after
        // the request (code 101), so checkBluetoothAndBind runs here only when both are already
        // granted; a granted request comes back through onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION},
                    101);
            return;
        }


        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
            return;
        }

        checkBluetoothAndBind();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant re-enters checkLocationPermission, which re-checks both permissions from the
        // top. After fine location is granted, the coarse check runs next, and only then the GPS
        // and Bluetooth step. A denial, or a result with no entries, ends the flow with no
        // message.
        if (requestCode == 101 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkLocationPermission();
        }
    }

    /**
     * 床位 详情
     */
    private void queryBedDetails() {
        try {
            // The reply is rendered by BedDetailsCallBack, which shows a loading indicator while
            // the request runs; an exception while sending is only printed.
            String deviceId = bedInfo != null ? bedInfo.getDeviceId() : bedId;
            NurseApi2.getBedDetails(deviceId, detailsCallBack);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Static so it can serve as a method-reference listener for the GPS dialog's negative button.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void openLocationSettings(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Launched with the code held in REQUEST_LOCATION_SETTINGS, so the settings screen's
        // return can be told apart from the Bluetooth request.
        startActivityForResult(intent, REQUEST_LOCATION_SETTINGS);
    }

    /**
     * Renders a details reply. Loading starts in onStart and ends in onFinish, which OkGo runs
     * after both success and error.
     */
    public class BedDetailsCallBack extends BaseCallBack<BedDetailsRsp> {
        public BedDetailsCallBack(Class<BedDetailsRsp> type) {
            super(type);
        }

        @Override
        public void onSuccess(Response<BedDetailsRsp> response) {
            // Result 1000 is the success code used by every callback here. Any other code with a
            // body shows the server message, and a missing body shows nothing.
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                showBedDetails(response.body().getData());
            } else if (response != null && response.body() != null)
                ToastUtils.showToast(response.body().getMessage());
        }

        @Override
        public void onFinish() {
            super.onFinish();
            hideLoading();
        }

        @Override
        public void onStart(Request<BedDetailsRsp, ? extends Request> request) {
            super.onStart(request);
            showLoading();
        }
    }

    /**
     * Handles the check made before unbinding an elder and turns its answer into the wording of
     * the confirm dialog.
     */
    public class CheckEnjoyCallBack extends BaseCallBack<CheckIsEnjoyRsp> {
        public CheckEnjoyCallBack(Class<CheckIsEnjoyRsp> type) {
            super(type);
        }

        /**
         * True selects the right-side queen user from details and false the left-side king user;
         * each delete handler sets it just before its request.
         */
        private boolean queenSide;

        public void setQueenSide(boolean queenSide) { /*是否是 右侧解绑*/
            this.queenSide = queenSide;
        }

        @Override
        public void onSuccess(Response<CheckIsEnjoyRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                // A success reply with no data shows nothing at all.
                if (response.body().getData() != null) {
                    String userName;
                    String userId;
                    // The user is taken from the loaded details, not from the reply, so details
                    // must still hold a user for the chosen side when the reply arrives.
                    if (queenSide) {
                        userId = details.getQueenUser().getUserId();
                        userName = details.getQueenUser().getUserName();
                    } else {
                        userId = details.getKingUser().getUserId();
                        userName = details.getKingUser().getUserName();
                    }

                    // An isEnjoy of YES in any letter case picks the enjoy_unbind wording, with
                    // the name filled in by format. Any other value, including empty, picks
                    // is_delete_user_tip with every # replaced by the name. For example, a tip
                    // containing one # and the name Li yields the tip with Li in that place.
                    if (!StringUtils.isEmpty(response.body().getData().getIsEnjoy())
                            && response.body().getData().getIsEnjoy().equalsIgnoreCase("YES")) {
                        showBindConfirm(userId, getResources().getString(R.string.enjoy_unbind, userName));
                    } else {
                        showBindConfirm(userId, getResources().getString(R.string.is_delete_user_tip).replace("#", userName));
                    }
                }
            } else if (response != null && response.body() != null)
                ToastUtils.showToast(response.body().getMessage());
        }
    }

    /**
     * Handles the reply to removing the whole bed from the organization, a request sent from
     * onConfirmUnbindClick.
     */
    public class UnbindCallBack extends BaseCallBack<BaseRsp> {
        public UnbindCallBack(Class<BaseRsp> type) {
            super(type);
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                ToastUtils.showToast(response.body().getMessage());
                // On success the popup is dismissed and the base activity's onRequestDone runs; a
                // failure only toasts the server message.
                BedDetailsActivity.this.dismissPopup();
                onRequestDone();
            } else if (response != null && response.body() != null)
                ToastUtils.showToast(response.body().getMessage());
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
        }
    }

    /**
     * Receives the reply to the unbind request sent from showBindConfirm. On success it closes the
     * popup and reloads details, so the rows reflect the server's new state.
     */
    public class BindCallBack extends BaseCallBack<BaseRsp> {
        public BindCallBack(Class<BaseRsp> type) {
            super(type);
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                ToastUtils.showToast(response.body().getMessage());
                BedDetailsActivity.this.dismissPopup();
                queryBedDetails();
            } else if (response != null && response.body() != null)
                ToastUtils.showToast(response.body().getMessage());
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
        }
    }

    /**
     * Reports the outcome of pausing alarms for one elder and remembers which switch started the
     * request.
     */
    public class SwitchNoticeCallBack extends BaseCallBack<BaseRsp> {
        public SwitchNoticeCallBack(Class<BaseRsp> type) {
            super(type);
        }

        private int switchIndex;/*0 为合并显示  1 为左侧  2 为右侧*/

        private boolean switchChecked = false;

        /**
         * Each switch handler calls this just before its request. The handlers only reach this
         * point when the switch is unchecked, so checked is false in every current call.
         */
        public void setSwitchState(int index, boolean checked) {
            this.switchChecked = checked;
            this.switchIndex = index;
        }

        /**
         * On a network or parse error, the stored state is written back to the switch that sent
         * the request; an index outside 0 to 2 touches no switch.
         */
        @Override
        public void onError(Response<BaseRsp> response) {
            super.onError(response);
            if (switchIndex == 1) {
                switch_notice1.setChecked(switchChecked);
            } else if (switchIndex == 2) {
                switch_notice2.setChecked(switchChecked);
            } else if (switchIndex == 0) {
                switch_notice0.setChecked(switchChecked);
            }
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            // Both outcomes toast the server message when there is a body. Only a non-1000 result
            // also writes the stored state back to the switch.
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                ToastUtils.showToast(response.body().getMessage());
            } else {
                if (response != null && response.body() != null) {
                    ToastUtils.showToast(response.body().getMessage());
                }
                if (switchIndex == 1) {
                    switch_notice1.setChecked(switchChecked);
                } else if (switchIndex == 2) {
                    switch_notice2.setChecked(switchChecked);
                } else if (switchIndex == 0) {
                    switch_notice0.setChecked(switchChecked);
                }
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            hideLoading();
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
            showLoading();
        }
    }

    /**
     * Shows a one-button confirm dialog. Its button closes the popup and sends the unbind for
     * userId on this bed's device, and the reply goes to bindCallBack, which reloads details on
     * success.
     */
    public void showBindConfirm(String userId, String msg) {
        showSingleButtonDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed before the request, so a failing request leaves no dialog
                // open.
                BedDetailsActivity.this.dismissPopup();
                try {
                    NurseApi2.unbindBed(userId, details.getDeviceId(), bindCallBack);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }, msg, "", false);
    }

    /**
     * Renders a full details reply in three steps: header text and status, then which elder rows
     * are visible and how their alarm switches are set, then the hint text and the alarm button. A
     * null reply leaves the screen as it was.
     */
    public void showBedDetails(BedDetails data) {
        if (data == null) return;
        bed_details_device_id.setText("" + data.getDeviceId());
        bed_details_apartment_id.setText(data.getBuildingNo() + "#" + data.getRoomNo());
        updateBedStatus(data.getBedMode(), data.getQueenStatus(), data.getKingStatus(), data.getLastStatus());

        // Stored only after the header is drawn; from here on the click handlers read this object.
        details = data;
        // Both side rows are hidden first, so a row from an earlier render does not linger when
        // its side has no user now.
        rl_bed_left.setVisibility(View.GONE);
        rl_bed_right.setVisibility(View.GONE);
        boolean showTip = false;
        // Modes are strings. Mode 0 turns the hint off, mode 1 uses only the right queen user,
        // mode 2 only the left king user, and mode 3 both. Any other value leaves both side rows
        // hidden and the hint off.
        switch (data.getBedMode()) {
            case "0":
                showTip = false;
                break;
            case "1":/*单人床*/
                if (data.getQueenUser() != null
                        && !StringUtils.isEmpty(data.getQueenUser().getUserId())) {
                    rl_bed_right.setVisibility(View.VISIBLE);/*默认是右*/
                    bed_details_type2.setText(getResources().getString(R.string.bed_alarm_s));
                    bed_details_name_r.setText(data.getQueenUser().getUserName());
                    showTip = true;
                    // A WarningTemporarilyClosed text of exactly false means the elder's alarms
                    // are active, so the switch is checked. Empty, null or any other text leaves
                    // it unchecked. The same test is repeated for each side below.
                    if (!StringUtils.isEmpty(data.getQueenUser().getWarningTemporarilyClosed())
                            && data.getQueenUser().getWarningTemporarilyClosed().equals("false")) {
                        switch_notice2.setChecked(true);
                    } else {
                        switch_notice2.setChecked(false);
                        switch_notice1.setEnabled(false);
                    }
                } else {
                    rl_bed_right.setVisibility(View.GONE);
                }
                break;
            case "2": /*单人床*/
                if (data.getKingUser() != null
                        && !StringUtils.isEmpty(data.getKingUser().getUserId())) {
                    rl_bed_left.setVisibility(View.VISIBLE);/*默认是左*/
                    bed_details_type1.setText(getResources().getString(R.string.bed_alarm_s));
                    bed_details_name_l.setText(data.getKingUser().getUserName());
                    showTip = true;
                    if (!StringUtils.isEmpty(data.getKingUser().getWarningTemporarilyClosed())
                            && data.getKingUser().getWarningTemporarilyClosed().equals("false")) {
                        switch_notice1.setChecked(true);
                    } else {
                        switch_notice1.setChecked(false);
                    }
                } else {
                    rl_bed_left.setVisibility(View.GONE);/*默认是左*/
                }
                break;
            // Both sides are evaluated independently, and the hint shows when either side has a
            // user.
            case "3": /*双人床*/
                boolean kingShow = false;
                boolean queenShow = false;
                if (data.getKingUser() != null

                        && !StringUtils.isEmpty(data.getKingUser().getUserId())) {
                    rl_bed_left.setVisibility(View.VISIBLE);/*默认是左*/
                    bed_details_type1.setText(getResources().getString(R.string.bed_alarm_left));
                    bed_details_name_l.setText(data.getKingUser().getUserName());
                    kingShow = true;
                    if (!StringUtils.isEmpty(data.getKingUser().getWarningTemporarilyClosed())
                            && data.getKingUser().getWarningTemporarilyClosed().equals("false")) {
                        switch_notice1.setChecked(true);
                    } else {
                        switch_notice1.setChecked(false);
                    }
                } else {
                    rl_bed_left.setVisibility(View.GONE);/*默认是左*/
                }

                if (data.getQueenUser() != null

                        && !StringUtils.isEmpty(data.getQueenUser().getUserId())) {
                    rl_bed_right.setVisibility(View.VISIBLE);/*默认是右*/
                    bed_details_type2.setText(getResources().getString(R.string.bed_alarm_right));
                    bed_details_name_r.setText(data.getQueenUser().getUserName());
                    queenShow = true;
                    if (!StringUtils.isEmpty(data.getQueenUser().getWarningTemporarilyClosed())
                            && data.getQueenUser().getWarningTemporarilyClosed().equals("false")) {
                        switch_notice2.setChecked(true);
                    } else {
                        switch_notice2.setChecked(false);
                    }
                } else {
                    rl_bed_right.setVisibility(View.GONE);
                }

                // When both sides carry the same user id, one merged row replaces the two side
                // rows, and its switch follows the right-side user's flag. For example, king id 7
                // and queen id 7 hide both side rows and show rl_bed_single with the queen's name.
                // Ids 7 and 8 keep both side rows and hide the merged row.
                if (data.getQueenUser() != null
                        && !StringUtils.isEmpty(data.getQueenUser().getUserId())
                        && data.getKingUser() != null
                        && !StringUtils.isEmpty(data.getKingUser().getUserId())) {
                    if (data.getKingUser().getUserId().equals(data.getQueenUser().getUserId())) {/*左和右老人信息相同*/
                        rl_bed_left.setVisibility(View.GONE);/*默认是左*/
                        rl_bed_right.setVisibility(View.GONE);
                        rl_bed_single.setVisibility(View.VISIBLE);
                        if (!StringUtils.isEmpty(data.getQueenUser().getWarningTemporarilyClosed())
                                && data.getQueenUser().getWarningTemporarilyClosed().equals("false")) {
                            switch_notice0.setChecked(true);
                        } else {
                            switch_notice0.setChecked(false);
                            switch_notice1.setEnabled(false);
                        }
                        bed_details_name_s.setText(data.getQueenUser().getUserName());
                    } else {
                        rl_bed_single.setVisibility(View.GONE);
                    }
                } else {
                    rl_bed_single.setVisibility(View.GONE);
                }
                showTip = kingShow || queenShow;
                break;
        }

        if (showTip) {
            tv_detail_tip.setVisibility(View.VISIBLE);
        } else {
            tv_detail_tip.setVisibility(View.GONE);
        }

        // && binds tighter than ||, so the button shows when the right side is WARN with an
        // unhandled record, or when the left side is WARN with one; otherwise it is hidden.
        if ("WARN".equals(data.getQueenStatus()) && data.getQueenBedUnhandleWarningRecord() != null
                && !StringUtils.isEmpty(data.getQueenBedUnhandleWarningRecord().getWarningContent() + "")
                || "WARN".equals(data.getKingStatus()) && data.getKingBedUnhandleWarningRecord() != null
                && !StringUtils.isEmpty(data.getKingBedUnhandleWarningRecord().getWarningContent() + "")) {
            btn_confirm.setVisibility(View.VISIBLE);
        } else {
            btn_confirm.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bed_details;
    }

    @Override
    public String getPageName() {
        return "deviceDetail";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With bed delete permission, the title gets a right-hand delete action whose tap arrives
        // in onTitleRightClicked; without it, the title has no right view.
        if (hasPermission(Base3Activity.SMART_BED, Base3Activity.ACTION_DELETE)) {
            initViewStubs(1, getResources().getString(R.string.bed_details), R.layout.layout_title_right_view);
            showIconAndTextWithColor(0, false, R.string.main_delete, getResources().getColor(2131100114), true);
        } else {
            initViewStubs(1, getResources().getString(R.string.bed_details), 0);
        }
        baseStub.setVisibility(View.GONE);
        // Either extra may be absent, and each device-id lookup falls back from the list item to
        // the plain id.
        bedInfo = (Bed_info) getIntent().getSerializableExtra("details");
        bedId = getIntent().getStringExtra("id");

        // Each callback is created once here and reused for every request of its kind, so its
        // per-request fields are shared between taps.
        detailsCallBack = new BedDetailsCallBack(BedDetailsRsp.class);
        bindCallBack = new BindCallBack(BaseRsp.class);
        unbindCallBack = new UnbindCallBack(BaseRsp.class);
        switchNoticeCallBack = new SwitchNoticeCallBack(BaseRsp.class);

        // Fills the header from the list item right away, before the details request sent in
        // onResume replies.
        showBedInfo(bedInfo);
        enjoyCallBack = new CheckEnjoyCallBack(CheckIsEnjoyRsp.class);
        String orgType = UserManager.getInstance().getOrgType();
        // Organization type HOME swaps in alternative labels for the update action and the room
        // field; any other type, or an empty one, keeps the default labels.
        if (!StringUtils.isEmpty(orgType) && orgType.equals("HOME")) {
            bed_details_update.setText(R.string.bed_update1);
            bed_details_fangjian.setText(R.string.oldpeople_room1);
        } else {
            bed_details_update.setText(R.string.bed_update);
            bed_details_fangjian.setText(R.string.oldpeople_room);
        }
        // The edit row is visible only with bed edit permission.
        if (hasPermission(Base3Activity.SMART_BED, Base3Activity.ACTION_EDIT)) {
            rl_edit_bed.setVisibility(View.VISIBLE);
        } else {
            rl_edit_bed.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Details are requested on every resume, so coming back from the update, binding or alarm
        // screens shows fresh data.
        queryBedDetails();
    }

    @OnClick(R.id.bed_details_update)
    public void bed_details_update(View view) {
        // If no details reply has arrived yet, the extra passed to the update screen is null.
        startActivity(new Intent(this, BedupdateActivity.class).
                putExtra("details", details));
    }

    /**
     * Draws the header from a list item when one was passed; with a null item, the header is left
     * untouched until details load.
     */
    public void showBedInfo(Bed_info data) {
        if (data != null) {
            bed_details_device_id.setText("" + data.getDeviceId());
            bed_details_apartment_id.setText(data.getBuildingNo() + "#" + data.getRoomNo());
            updateBedStatus(data.getBedMode(), data.getQueenStatus(), data.getKingStatus(), data.getLastStatus());
        }
    }

    /**
     * 按床型显示床位状态文字和左右两侧及整床的状态图标
     */
    private void updateBedStatus(String bedMode, String queenStatusDes, String kingStatusDes, String status) {
        // bedMode picks the mode label and which side's status fills the status text. Mode 1 reads
        // the right queen status, mode 2 the left king status, and mode 3 joins a left-prefixed
        // and a right-prefixed text with a space. A status outside the seven listed names leaves
        // that part unset; for example, mode 3 with king INBED and an unknown queen status shows
        // the left text followed by a space. An unknown mode changes neither text.
        switch (bedMode) {
            case "0":
                bed_details_bed_mode.setText("\u65e0\u4f20\u611f\u5668");
                break;
            case "1":
                bed_details_bed_mode.setText("\u5355\u4eba\u5e8a");
                switch (queenStatusDes) {
                    case "OFFLINE":/*right*/
                        bed_details_status.setText(getResources().getString(R.string.bed_offline));
                        break;
                    case "INBED":
                        bed_details_status.setText(getResources().getString(R.string.bed_inbed));
                        break;
                    case "LEFTBED":
                        bed_details_status.setText(getResources().getString(R.string.bed_leftbed));
                        break;
                    case "WARN":
                        bed_details_status.setText(getResources().getString(R.string.bed_warn));
                        break;
                    case "SECEDE":
                        bed_details_status.setText(getResources().getString(R.string.bed_secede));
                        break;
                    case "SLEEP":
                        bed_details_status.setText(getResources().getString(R.string.bed_sleep));
                        break;
                    case "ABNORMAL":/*right*/
                        bed_details_status.setText(getResources().getString(R.string.bed_abnormal));
                        break;
                }
                break;
            case "2":/*left*/
                bed_details_bed_mode.setText("\u5355\u4eba\u5e8a");
                switch (kingStatusDes) {
                    case "OFFLINE":/*left*/
                        bed_details_status.setText(getResources().getString(R.string.bed_offline));
                        break;
                    case "INBED":
                        bed_details_status.setText(getResources().getString(R.string.bed_inbed));
                        break;
                    case "LEFTBED":
                        bed_details_status.setText(getResources().getString(R.string.bed_leftbed));
                        break;
                    case "WARN":
                        bed_details_status.setText(getResources().getString(R.string.bed_warn));
                        break;
                    case "SECEDE":
                        bed_details_status.setText(getResources().getString(R.string.bed_secede));
                        break;
                    case "SLEEP":
                        bed_details_status.setText(getResources().getString(R.string.bed_sleep));
                        break;
                    case "ABNORMAL":/*left*/
                        bed_details_status.setText(getResources().getString(R.string.bed_abnormal));
                        break;
                }
                break;
            case "3":/*双人床*/
                bed_details_bed_mode.setText("\u53cc\u4fa7\u5e8a");
                String king = "";
                String queen = "";

                switch (kingStatusDes) {
                    case "OFFLINE":/*left*/
                        king = getResources().getString(R.string.bed_left) + getResources().getString(R.string.bed_offline);
                        break;
                    case "INBED":
                        king = getResources().getString(R.string.bed_left) + getResources().getString(R.string.bed_inbed);
                        break;
                    case "LEFTBED":
                        king = getResources().getString(R.string.bed_left) + getResources().getString(R.string.bed_leftbed);
                        break;
                    case "WARN":
                        king = getResources().getString(R.string.bed_left) + getResources().getString(R.string.bed_warn);
                        break;
                    case "SECEDE":
                        king = getResources().getString(R.string.bed_left) + getResources().getString(R.string.bed_secede);
                        break;
                    case "SLEEP":
                        king = getResources().getString(R.string.bed_left) + getResources().getString(R.string.bed_sleep);
                        break;
                    case "ABNORMAL":/*left*/
                        king = getResources().getString(R.string.bed_left) + getResources().getString(R.string.bed_abnormal);
                        break;
                }

                switch (queenStatusDes) {
                    case "OFFLINE":/*right*/
                        queen = getResources().getString(R.string.bed_right) + getResources().getString(R.string.bed_offline);
                        break;
                    case "INBED":
                        queen = getResources().getString(R.string.bed_right) + getResources().getString(R.string.bed_inbed);
                        break;
                    case "LEFTBED":
                        queen = getResources().getString(R.string.bed_right) + getResources().getString(R.string.bed_leftbed);
                        break;
                    case "WARN":
                        queen = getResources().getString(R.string.bed_right) + getResources().getString(R.string.bed_warn);
                        break;
                    case "SECEDE":
                        queen = getResources().getString(R.string.bed_right) + getResources().getString(R.string.bed_secede);
                        break;
                    case "SLEEP":
                        queen = getResources().getString(R.string.bed_right) + getResources().getString(R.string.bed_sleep);
                        break;
                    case "ABNORMAL":/*right*/
                        queen = getResources().getString(R.string.bed_right) + getResources().getString(R.string.bed_abnormal);
                        break;
                }
                bed_details_status.setText(king + " " + queen);
                break;
        }
        // Icon ids start at 0. Mode 0 keeps both side icons at 0 and uses a fixed id for the
        // whole-bed icon. Otherwise lastStatus picks the whole-bed icon and each side status picks
        // its own, with the same id for a given status in all three. SLEEP, ABNORMAL and unknown
        // statuses give 0.
        int colorImage = 0;
        int queenIcon = 0;
        int kingIcon = 0;
        if (Objects.equals("0", bedMode)) {
            colorImage = 2131623963;
            queenIcon = 0;
            kingIcon = 0;
        } else {
            switch (status) {
                case "OFFLINE":
                    colorImage = 2131623986;
                    break;
                case "INBED":
                    colorImage = 2131623983;
                    break;
                case "LEFTBED":
                    colorImage = 2131623984;
                    break;
                case "WARN":
                    colorImage = 2131623985;
                    break;
                case "SECEDE":
                    colorImage = 2131230953;
                    break;
                case "SLEEP":
                    colorImage = 0;
                    break;
                case "ABNORMAL":
                    colorImage = 0;
                    break;
            }
            // A null side status leaves that side's icon id at 0.
            if (kingStatusDes != null) {
                switch (kingStatusDes) {
                    case "OFFLINE":/*left*/
                        kingIcon = 2131623986;
                        break;
                    case "INBED":
                        kingIcon = 2131623983;
                        break;
                    case "LEFTBED":
                        kingIcon = 2131623984;
                        break;
                    case "WARN":
                        kingIcon = 2131623985;
                        break;
                    case "SECEDE":
                        kingIcon = 2131230953;
                        break;
                    case "SLEEP":
                        kingIcon = 0;
                        break;
                    case "ABNORMAL":/*left*/
                        kingIcon = 0;
                        break;
                }
            }
            if (queenStatusDes != null) {
                switch (queenStatusDes) {
                    case "OFFLINE":/*right*/
                        queenIcon = 2131623986;
                        break;
                    case "INBED":
                        queenIcon = 2131623983;
                        break;
                    case "LEFTBED":
                        queenIcon = 2131623984;
                        break;
                    case "WARN":
                        queenIcon = 2131623985;
                        break;
                    case "SECEDE":
                        queenIcon = 2131230953;
                        break;
                    case "SLEEP":
                        queenIcon = 0;
                        break;
                    case "ABNORMAL":
                        queenIcon = 0;
                        break;
                }
            }
        }

        // All three icons are set on every call, so an icon from an earlier status is always
        // replaced; each is looked up inside its own row layout.
        ImageView bed_d_iv_flag = rl_bed_single.findViewById(R.id.bed_d_iv_flag);/*单人床*/
        bed_d_iv_flag.setImageResource(colorImage);

        ImageView bed_left_iv_flag = rl_bed_left.findViewById(R.id.bed_left_iv_flag);/*左*/
        bed_left_iv_flag.setImageResource(kingIcon);

        ImageView bed_right_iv_flag = rl_bed_right.findViewById(R.id.bed_right_iv_flag);/*右*/
        bed_right_iv_flag.setImageResource(queenIcon);
    }

    @OnClick(R.id.bed_details_add)
    public void bed_details_add(View view) {
        // Binding needs loaded details, at least one elder name in the bed's building and room,
        // and a mode other than 0. A missing elder or a mode 0 bed shows one of two toasts,
        // missing details ignore the tap, and any exception is swallowed.
        try {
            if (details == null) return;
            if (OldPeopleDataManager.getInstance()
                    .findUserNames(details.getBuildingNo(), details.getRoomNo()).size() > 0) {/*有可绑定的老人*/
                if (!details.getBedMode().equals("0")) {
                    startActivity(new Intent(this, BedbindingActivity.class).
                            putExtra("details", details));
                } else {
                    ToastUtils.showToast(getResources().getString(R.string.no_sensor));/*没有传感器不能绑定*/
                }
            } else {
                ToastUtils.showToast(getResources().getString(R.string.no_old_people));/*该房间下没有可绑定的老人*/
            }
        } catch (Exception exception) {

        }
    }

    @OnClick(R.id.btn_confirm)
    public void btn_confirm(View view) {
        // The right-side alarm wins when both sides qualify. The tests are the same ones that made
        // btn_confirm visible in showBedDetails.
        if (details == null) return;
        if ("WARN".equals(details.getQueenStatus()) && details.getQueenBedUnhandleWarningRecord() != null
                && !StringUtils.isEmpty(details.getQueenBedUnhandleWarningRecord().getWarningContent() + "")) {
            startActivity(new Intent(this, AlarmDetailsActivity.class)
                    .putExtra("details", details.getQueenBedUnhandleWarningRecord()));
        } else if ("WARN".equals(details.getKingStatus()) && details.getKingBedUnhandleWarningRecord() != null
                && !StringUtils.isEmpty(details.getKingBedUnhandleWarningRecord().getWarningContent() + "")) {
            startActivity(new Intent(this, AlarmDetailsActivity.class)
                    .putExtra("details", details.getKingBedUnhandleWarningRecord()));
        }
    }

    @OnClick(R.id.rl_delete)
    public void delete_both(View view) {
        // Missing details or a missing user throws inside the try and is caught, so the tap only
        // prints the trace.
        try {
            enjoyCallBack.setQueenSide(true);
            NurseApi2.checkIsEnjoy(details.getKingUser().getUserId(), enjoyCallBack);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @OnClick(R.id.rl_delete1)
    public void delete_l(View view) {
        try {
            // Marks the left side for the reply before the query goes out; an exception here is
            // dropped without a trace.
            enjoyCallBack.setQueenSide(false);
            NurseApi2.checkIsEnjoy(details.getKingUser().getUserId(), enjoyCallBack);
        } catch (Exception exception) {
        }
    }

    @OnClick(R.id.rl_delete2)
    public void delete_r(View view) {
        try {
            // Marks the right side and queries with the right-side user's id.
            enjoyCallBack.setQueenSide(true);
            NurseApi2.checkIsEnjoy(details.getQueenUser().getUserId(), enjoyCallBack);
        } catch (Exception exception) {
        }
    }

    @OnClick(R.id.switch_notice1)
    public void switch_notice1() {
        // Only switching alarms off is sent to the server: a tap that leaves the switch checked is
        // undone at once and returns. An unchecked result records index 1 and sends the pause for
        // the left user.
        try {
            if (details != null) {
                boolean checked = switch_notice1.isChecked();
                if (checked) {
                    switch_notice1.setChecked(false);
                    return;
                }
                switchNoticeCallBack.setSwitchState(1, checked);
                NurseApi2.addWarningTemporarilyClosed(details.getKingUser().getUserId(), switchNoticeCallBack);
            }
        } catch (Exception exception) {
        }
    }

    @OnClick(R.id.switch_notice2)
    public void switch_notice2() {
        // Follows the same rule as switch_notice1, for the right user with index 2.
        try {
            if (details != null) {
                boolean checked = switch_notice2.isChecked();
                if (checked) {
                    switch_notice2.setChecked(false);
                    return;
                }
                switchNoticeCallBack.setSwitchState(2, checked);
                NurseApi2.addWarningTemporarilyClosed(details.getQueenUser().getUserId(), switchNoticeCallBack);
            }
        } catch (Exception exception) {
        }
    }

    @OnClick(R.id.switch_notice0)
    public void switch_notice0() {
        // The merged switch uses the right user's id, which equals the left one whenever the
        // merged row is shown. Its index is 0.
        try {
            if (details != null) {
                boolean checked = switch_notice0.isChecked();
                if (checked) {
                    switch_notice0.setChecked(false);
                    return;
                }
                switchNoticeCallBack.setSwitchState(0, checked);
                NurseApi2.addWarningTemporarilyClosed(details.getQueenUser().getUserId(), switchNoticeCallBack);
            }
        } catch (Exception exception) {
        }
    }

    @Override
    protected void onTitleRightClicked() {
        // Any open dialog is closed before the unbind confirmation is shown; setupUnbindDialog
        // wires the buttons.
        super.onTitleRightClicked();
        closeAnyWhereDialag();
        showAnyWhereDialog(this, 17, R.layout.dialog_unbind_confirm,
                BedDetailsActivity.this::setupUnbindDialog);
    }

    /**
     * The left button cancels and the right button confirms; the message text is set here.
     */
    private void setupUnbindDialog(View view, Dialog dialog) {
        view.findViewById(R.id.left).setOnClickListener(this::onCancelUnbindClick);
        TextView content = view.findViewById(R.id.message_content_1);
        content.setText(getResources().getString(R.string.bed_is_remove));
        view.findViewById(R.id.right).setOnClickListener(this::onConfirmUnbindClick);
    }

    private void onCancelUnbindClick(View view) {
        closeAnyWhereDialag();
    }

    private void onConfirmUnbindClick(View view) {
        // The dialog closes first in every outcome. Without loaded details, a toast is shown and
        // nothing is sent; otherwise the reply goes to UnbindCallBack.
        closeAnyWhereDialag();
        try {
            if (details == null) {
                ToastUtils.showToast(getResources().getString(R.string.bed_is_null));
                return;
            }
            NurseApi2.removeOrgBed(details.getDeviceId(), unbindCallBack);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @OnClick(R.id.bed_net)
    public void bedNet() {
        // Bluetooth, Bluetooth admin and both location permissions are checked together. When
        // hasPermissions reports false, an explanation dialog comes first, and its right button
        // enters checkLocationPermission, which requests only the location permissions. Otherwise
        // the flow starts at once.
        if (!PermissionHelper.getInstance().hasPermissions(this,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        )) {
            AnyWhereDialogProxy.bind(BedDetailsActivity.this).showDialog(17, R.layout.dialog_common_confirm,
                    new DialogButtonListener(getString(R.string.bed_net_config_tip)){

                        @Override
                        public void onLeftClick() {
                            // The left button only closes the explanation dialog, so the setup
                            // flow does not start.
                            AnyWhereDialogProxy.bind(BedDetailsActivity.this).closeDialog();
                        }

                        @Override
                        public void onRightClick() {
                            super.onRightClick();
                            AnyWhereDialogProxy.bind(BedDetailsActivity.this).closeDialog();
                            checkLocationPermission();
                        }
                    });
        } else {
            checkLocationPermission();
        }
    }
}
