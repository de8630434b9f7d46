/*
 * Lists the beds found during network configuration and lets the user pick another way to set a
 * bed up. onCreate reads WIFI_PSD, DISTRIBUTION_TYPE and DEVICE_ID from the intent and builds a
 * WifiConfigManager that is given this activity. It then asks for location permission before
 * checking GPS and binding LocationService. Wi-Fi connection broadcasts start or stop
 * configuration, and the results come back through setRecords, which filters them by DEVICE_ID
 * when the type is 1. The title's right button opens a chooser popup leading to Bluetooth search,
 * Wi-Fi linking or QR scanning. Pausing stops configuration; destroying unbinds, unregisters and
 * resets the manager.
 */
package com.belririo.developer.module_bed_net.activity;

import app.callback6.BaseView;
import app.callback6.BluetoothView;
import app.permission.PermissionHelper;
import app.wifi.WifiConfigManager;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belririo.developer.module_bed_net.R;
import com.belririo.developer.module_bed_net.activity.bluesearch.BlueToothSearchActivity;
import com.belririo.developer.module_bed_net.adapter.NewBedAdapter;
import com.belririo.developer.module_bed_net.service.LocationService;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.Logger;
import app.util.StringUtils;
import util.ToastUtils;

/**
 * registerWifiStateReceiver, getPendingData, setRecords and showMessage are the overrides that
 * code holding this activity as a BluetoothView or BaseView calls back into.
 */
public class NewBedActivity extends BedNewBaseActivity implements BluetoothView, BaseView {

    @BindView(R.id.rv_newbed_newbed)
    RecyclerView rv_newbed_newbed;

    private NewBedAdapter adapter;

    private WifiConfigManager bedNetManager;
    private PopupWindow popupWindow;
    /**
     * Set from DISTRIBUTION_TYPE and -1 when the extra is missing. Types 0 and 2 show every
     * record, type 1 shows only the record matching deviceId, and any other type leaves the
     * adapter data untouched.
     */
    private int distributionType;

    /**
     * Stays false until the first CONNECTED broadcast, and decides whether that broadcast starts
     * configuration or stops it; resetConnection sets it back to false.
     */
    private boolean wifiConnected = false;
    /**
     * Replaced in onCreate by the DEVICE_ID extra, which is null when absent; setRecords matches
     * only when StringUtils.isEmpty reports it non-empty.
     */
    private String deviceId = "";

    private int retryCount = 0;


    private LocationService locationService;
    private boolean locationBound = false;


    private boolean pendingFlag = false;

    private int defaultRequestCode = 11;
    /**
     * All three launchers are registered while the field initialisers run, before the activity
     * starts, as registerForActivityResult requires. A RESULT_OK from BlueToothSearchActivity
     * reopens the chooser popup.
     */
    private final ActivityResultLauncher<Intent> bluetoothSearchLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onBluetoothSearchResult);

    /**
     * Enable request made from the Bluetooth row; on RESULT_OK the flow continues to the Bluetooth
     * permission request.
     */
    private final ActivityResultLauncher<Intent> bluetoothEnableLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onBluetoothEnableResult);


    /**
     * Enable request made from the QR row; on RESULT_OK onCameraEnableResult continues to the
     * camera and Bluetooth permission request.
     */
    private final ActivityResultLauncher<Intent> bluetoothEnableForWifiLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onCameraEnableResult);



    /**
     * Registered through registerWifiStateReceiver. On the first CONNECTED broadcast, configuration
     * starts; each later one stops it with true. resetConnection clears wifiConnected, so after a
     * pause the next connection starts configuration again.
     */
    BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                //这个监听wifi的连接状态即是否连上了一个有效无线路由
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                // Only the CONNECTED state acts; connecting, disconnected and other states are
                // ignored, so the wifiConnected flag changes only here and in resetConnection.
                if (info.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
                    if(wifiConnected){
                        bedNetManager.stopConfig(true);
                    }else{
                        bedNetManager.startConfig();
                    }
                    wifiConnected = true;
                }
            }

        }
    };

    /**
     * Checks only the GPS provider, so network-based location alone does not count as enabled and
     * makes checkGpsAndBind show its dialog.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * locationService is filled in asynchronously after bindService. On disconnect only
     * locationBound is cleared, so the old locationService reference remains.
     */
    private ServiceConnection locationConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LocationService.LocationBinder binder = (LocationService.LocationBinder) service;
            locationService = binder.getService();
            locationBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            locationBound = false;
        }
    };

    /**
     * The registration made here is undone in onDestroy. If it never happens, unregisterReceiver
     * throws IllegalArgumentException there, which is caught.
     */
    @Override
    public void registerWifiStateReceiver(IntentFilter intentFilter) {
        this.registerReceiver(wifiStateReceiver, intentFilter);
    }

    @Override
    public JSONArray getPendingData() {
        return bedNetManager.getDeviceList();
    }


    /**
     * BIND_AUTO_CREATE creates LocationService if it is not running; the binder arrives later in
     * locationConnection.onServiceConnected.
     */
    public void bindLocationService() {
        Logger.e("bindService");
        Intent intent = new Intent(this, LocationService.class);
        bindService(intent, locationConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Acts only while the popup is showing. Nulling the field lets showPopup build a new one, and
     * restoreWindowAlpha undoes the dimming applied in showPopup.
     */
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.setFocusable(false);
            popupWindow.dismiss();
            popupWindow = null;
            restoreWindowAlpha();
        }
    }

    /**
     * Used as the popup view's OnKeyListener; returning true for KEYCODE_BACK consumes both the
     * down and up events, so other keys pass through.
     */
    private static boolean isBackKey(View v, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;

        }
        return false;
    }

    /**
     * Builds a new full-screen popup and dims the window but does not display it; showPopupSafely
     * calls this and then shows the result. Any earlier popup is dismissed first.
     */
    public void showPopup() {

        if(popupWindow!=null){
            dismissPopup();
        }
        LayoutInflater inflater = getLayoutInflater();
        final View view = inflater.inflate(R.layout.bn_dialog_item_select1, null);
        // The last argument makes the popup focusable so that key events reach the view's
        // OnKeyListener.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(false);

        view.setFocusableInTouchMode(true);
        view.setFocusable(true);

        LinearLayout dialog_items = view.findViewById(R.id.ll_dialog_items);
        // The array index becomes each row's position, and onDistributionItemClick branches on
        // positions 1 to 4, so the order here must match those branches.
        String[] items = {"\u9009\u62e9\u8fde\u63a5\u667a\u80fd\u5e8a\u7684\u65b9\u5f0f", "\u84dd\u7259\u914d\u7f51", "WIFI\u914d\u7f51", "\u626b\u7801\u914d\u7f51", "\u53d6\u6d88"};
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int index = 0;
        for (String s : items) {

            View item = View.inflate(this, R.layout.bn_dialog_item, null);
            TextView tv_item = item.findViewById(R.id.tv_item);
            ImageView iv_item = item.findViewById(R.id.iv_item);
            RelativeLayout rl_item = item.findViewById(R.id.rl_item);
            tv_item.setText(s);
            iv_item.setVisibility(View.GONE);
            // Rows 0 and 4 get textcolor58 and no icon; rows 1 to 3 show the Bluetooth, Wi-Fi or
            // QR drawable and use textcolor59.
            if (index == 0) {
                tv_item.setTextColor(getResources().getColor(R.color.textcolor58));
            } else if (index == 4) {
                tv_item.setTextColor(getResources().getColor(R.color.textcolor58));
            } else {
                iv_item.setVisibility(View.VISIBLE);
                if (index == 1) {
                    iv_item.setImageResource(R.drawable.bn_bt_search);
                } else if (index == 2) {
                    iv_item.setImageResource(R.drawable.bn_wifi_icon);
                } else if (index == 3) {
                    iv_item.setImageResource(R.drawable.bn_qr_scan);
                }
                tv_item.setTextColor(getResources().getColor(R.color.textcolor59));
            }
            // Copies the loop counter into a final local so each row's lambda keeps its own
            // position.
            final int i = index;
            rl_item.setOnClickListener(v -> onDistributionItemClick(i, v));
            // Zero height with weight 1 makes the five rows share the vertical layout's height
            // equally.
            item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            layout.addView(item);
            index++;
        }

        dialog_items.addView(layout);

        view.setOnKeyListener(NewBedActivity::isBackKey);

        dimWindow();

        popupWindow.setOnDismissListener(this::onPopupDismissed);

    }

    /**
     * Bluetooth permissions are requested together with the camera. Only a denied CAMERA
     * permission produces a toast, and a full grant opens ScanHwKitQRCodeActivity.
     */
    private void requestCameraPermissions() {
        PermissionHelper.requestPermissionsWithResult(
                this,
                this::onCameraPermissionResult,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.CAMERA);
    }

    private void requestBluetoothPermissions() {
        PermissionHelper.requestPermissions(
                this,
                this::onBluetoothPermissionResult,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN);
    }

    /**
     * On any denial nothing opens. deniedPermission may be empty, and permissions other than
     * CAMERA return without a message.
     */
    private void onCameraPermissionResult(boolean isAllGranted, String deniedPermission) {
        if (!isAllGranted) {
            if (!TextUtils.isEmpty(deniedPermission)) {
                switch (deniedPermission) {
                    case Manifest.permission.CAMERA:
                        ToastUtils.show("请到设置中开启应用的摄像头权限");
                        break;
                }
            }
            return;
        }
        startActivity(new Intent(this, ScanHwKitQRCodeActivity.class));
        dismissPopup();
    }

    private void onBluetoothPermissionResult(boolean isAllGranted, String deniedPermission) {
        if (!isAllGranted) {
            return;
        }
        startBluetoothSearch();
        dismissPopup();
    }

    /**
     * Positions 1 to 4 dismiss the popup first; position 0 leaves it open and does nothing else.
     * For example, tapping row 3 with Bluetooth off goes to requestBluetoothEnableForWifi, then on
     * RESULT_OK to onCameraEnableResult and requestCameraPermissions, and on a full grant to
     * ScanHwKitQRCodeActivity. Position 4 only closes the popup.
     */
    private void onDistributionItemClick(int position, View view) {
        if (position > 0) {
            dismissPopup();
        }
        if (position == 1) {
            if (!PermissionHelper.isBluetoothEnabled(this)) {
                ToastUtils.show("请打开蓝牙使用该功能");
                requestBluetoothEnable();
                return;
            }
            requestBluetoothPermissions();
        } else if (position == 2) {
            startActivity(new Intent(this, BedLinkActivity.class));
        } else if (position == 3) {
            if (!PermissionHelper.isBluetoothEnabled(this)) {
                requestBluetoothEnableForWifi();
                return;
            }
            requestCameraPermissions();
        }
    }

    private void onPopupDismissed() {
        restoreWindowAlpha();
    }

    private void onBluetoothSearchResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            showPopupSafely();
        }
    }

    private void onBluetoothEnableResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            requestBluetoothPermissions();
        }
    }

    private void onCameraEnableResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            requestCameraPermissions();
        }
    }

    /**
     * When GPS is off, a non-cancelable dialog either finishes the activity or opens location
     * settings with gpsRequestCode (10). onActivityResult then calls this again, so the dialog
     * returns until GPS is on or the user cancels.
     */
    private int gpsRequestCode = 10;
    private void checkGpsAndBind() {
        if (isGpsEnabled()) {
            bindLocationService();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.bn_notifyTitle)
                    .setMessage(R.string.bn_gpsNotifyMsg)
                    .setNegativeButton(R.string.bn_main_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setPositiveButton(R.string.bn_main_setting, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, gpsRequestCode);
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    private void requestBluetoothEnable() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        bluetoothEnableLauncher.launch(enableBtIntent);
    }

    private void startBluetoothSearch() {
        Intent searchIntent = new Intent(this, BlueToothSearchActivity.class);
        bluetoothSearchLauncher.launch(searchIntent);
    }

    private void requestBluetoothEnableForWifi() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        bluetoothEnableForWifiLauncher.launch(enableBtIntent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.bn_old_activity_newbed;
    }

    /**
     * Does nothing once finishing. Otherwise it rebuilds the popup and shows it centred over the
     * decor view; any exception from building or showing is caught and ignored.
     */
    public void showPopupSafely() {
        if (!isFinishing()) {
            try {
                showPopup();
                // The popup was just built by showPopup, so it is normally not showing yet, and
                // this check guards against showing it twice.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.setAnimationStyle(R.style.dialog_anim);
                    popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    popupWindow.setFocusable(true);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The adapter starts empty and receives its data through setRecords.
     */
    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_newbed_newbed.setLayoutManager(linearLayoutManager);
        adapter = new NewBedAdapter(this, this);
        rv_newbed_newbed.setAdapter(adapter);
    }

    /**
     * Example for type 1: a record with Devicename "KSWF04S1908ABC" is shortened to "KSWF04SABC",
     * so a DEVICE_ID of either value matches. When no record matches, the adapter keeps its old
     * data, although notifyDataSetChanged still runs.
     */
    @Override
    public void setRecords(JSONArray jsonArray) {
        if (distributionType == 0 || distributionType == 2) {
            adapter.setData(jsonArray);
        } else if (distributionType == 1) {
            JSONArray ja = new JSONArray();
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // getString throws when Devicename is missing; the catch below handles it per
                    // record, so the loop goes on to the next one.
                    String devid = jsonObject.getString("Devicename");
                    String shortDevid = devid;
                    if(devid.startsWith("KSWF04S1908")){
                        shortDevid = devid.replace("KSWF04S1908","KSWF04S");
                    }
                    if(!StringUtils.isEmpty(devid) && !StringUtils.isEmpty(this.deviceId)) {
                        // On the first match, loading is closed, configuration stops with false,
                        // and the list holds only that entry; the loop then ends.
                        if (devid.equals(this.deviceId) || this.deviceId.equals(shortDevid)) {
                            ja.put(jsonObject);
                            hideLoading();
                            resetConnection();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                            adapter.setData(ja);
                            break;
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
        // runOnUiThread runs the refresh immediately on the UI thread, or posts it there when
        // setRecords is called from another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Clearing wifiConnected makes the next CONNECTED broadcast call startConfig again. Exceptions
     * from stopConfig are ignored, for example when the manager is not yet set up.
     */
    public void resetConnection() {
        try {
            wifiConnected = false;
            bedNetManager.stopConfig(false);
        } catch (Exception e) {
        }
    }

    /**
     * Opens the configuration-method chooser over the current screen.
     */
    @Override
    public void onTitleRightClicked() {
        super.onTitleRightClicked();
        showPopup();
        showPopupSafely();
    }

    /**
     * 101 is the code used by both location requests in onCreate. Only the first result is
     * checked, and a denial leaves the service unbound with no further prompt.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkGpsAndBind();
        }
    }

    /**
     * Codes 101 and gpsRequestCode (10) both re-run the GPS check; 100 is accepted and ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:

                break;
            case 101:
                checkGpsAndBind();
                break;
            default:
                if(requestCode==gpsRequestCode){
                    checkGpsAndBind();
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, R.layout.bn_titlebar_middle2, R.layout.bn_titlebar_right1);
        titleBarDivider.setVisibility(View.GONE);
        setTitleRightView(0, false, R.string.bn_bedlinknew_right_title,
                getResources().getColor(R.color.bn_color_confirm), true);
        // The manager must exist before registerWifiReceiver and before any broadcast reaches
        // wifiStateReceiver, because both use bedNetManager.
        bedNetManager = new WifiConfigManager(this, this, this,
                getIntent().getStringExtra("WIFI_PSD"));
        distributionType = getIntent().getIntExtra("DISTRIBUTION_TYPE", -1);
        deviceId = getIntent().getStringExtra("DEVICE_ID");
        initView();
        bedNetManager.registerWifiReceiver(this);
        // Types other than -1 and 2 call setTitleRightView a second time with false as the last
        // argument, changing the right title view set just above.
        if(distributionType!=-1&&distributionType!=2){
            setTitleRightView(0, false, R.string.bn_bedlinknew_right_title,
                    getResources().getColor(R.color.bn_color_confirm), false);
        }
        if (distributionType == 0) {
            // For type 0 a dialog appears 300 ms after creation, and clicking it dismisses it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissDialog();
                        }
                    },"","",true);
                }
            },300);
        }
        // Fine location is checked before coarse. Each request uses code 101 and returns, so the
        // GPS check then runs from onRequestPermissionsResult instead of here.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 101);
            return;
        }else if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
            return;
        }else{
            checkGpsAndBind();
        }
    }

    /**
     * Each teardown step has its own try, so a service that was never bound or a receiver that was
     * never registered does not skip the later steps or super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        Logger.e("unbindService(mConnection)");
        try {
            unbindService(locationConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            unregisterReceiver(wifiStateReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            bedNetManager.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Stops configuration with false and clears wifiConnected on every pause, so configuration
     * restarts only on a new CONNECTED broadcast.
     */
    @Override
    protected void onPause() {
        super.onPause();
        resetConnection();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
