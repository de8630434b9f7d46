/*
 * Pairs a bed device with a Wi-Fi network over Bluetooth LE. Pressing confirm with a non-empty
 * SSID starts a gated chain: Bluetooth enabled (request code 3), fine-location permission (code
 * 2), GPS on from Android M (code 1), then a scan. The first advertised name equal to deviceId, or
 * to its shortened form, stops the scan and is connected. On connect, the SSID and password go to
 * the BleWifiConfigurator, and sendCommand then opens NewBedActivity. A handler tick every second
 * shares the connected flag and retryCount with the scan, and a Wi-Fi broadcast receiver keeps the
 * SSID field in step with the current network.
 */
package com.belririo.developer.module_bed_net.activity;

import com.clj.fastble.data.BleDevice;
import app.callback6.BedNetView;
import app.wifi.BleWifiConfigurator;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.belririo.developer.module_bed_net.R;
import com.belririo.developer.module_bed_net.data.BedDetails;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.clj.fastble.BleManager;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;

import utils.EncodeUtils;
import app.util.Logger;
import app.util.StringUtils;
import util.ToastUtils;

public class WriteDeviceActivity extends BedNewBaseActivity implements BedNetView {
    @BindView(R.id.et_writedevice_wifiname)
    EditText et_writedevice_wifiname;
    @BindView(R.id.et_writedevice_wifipsd)
    EditText et_writedevice_wifipsd;
    @BindView(R.id.tv_bedtype)
    TextView tv_bedtype;
    @BindView(R.id.tv_deviceid)
    TextView tv_deviceid;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    /**
     * Built in onCreate with this activity as its BedNetView; onResume and sendWifiConfig rely on
     * it being non-null.
     */
    protected BleWifiConfigurator presenter;

    /**
     * Read from the BINDBED_TYPE extra, so it is 0 when the extra is absent; it is passed through
     * to writeWifiConfig unchanged.
     */
    private int bedType;
    //蓝牙连接相关
    private BleDevice bleDevice;
    /**
     * Set only in onConnectSuccess and never reset here; once true, checkConnectTimeout stops
     * rescheduling itself.
     */
    private boolean connected = false;
    protected String deviceId;
    private WeakActivityHandler handler = new WeakActivityHandler(this);
    /**
     * Number of one-second timeout ticks left: 240 ticks × 1000 ms gives about four minutes before
     * the failure toast. onScanStarted resets it to 240 for each scan.
     */
    private int retryCount = 240;


    /**
     * Only the GPS provider is checked, so network-only location counts as off; a missing
     * LocationManager also yields false.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Uses the timeouts configured in onCreate: a 20 s connect timeout and one reconnect after 5
     * s. Only success and disconnection act here; the loading dialog is hidden on either.
     */
    private void connectDevice(BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                hideLoading();
                Logger.e("wd:onConnectSuccess");
                // The device is re-checked with BleManager before it is stored and written to, so
                // a callback for a link already gone does not trigger sendWifiConfig.
                boolean isConnected = BleManager.getInstance().isConnected(bleDevice);
                if (isConnected) {
                    //状态置为已连接
                    connected = true;
                    WriteDeviceActivity.this.bleDevice = bleDevice;
                    sendWifiConfig();
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                Logger.e("wd:onDisConnected");
                //蓝牙断开
                hideLoading();
            }
        });
    }

    /**
     * Only the fine-location permission is handled. On M and later, location must also be on
     * before scanning; with GPS off, a dialog either finishes the activity or opens the location
     * settings under request code 1, which onActivityResult picks up.
     */
    private void onLocationPermissionResult(String permission) {
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!isGpsEnabled()) {
                        new AlertDialog.Builder(this).setTitle(R.string.bn_bluetooth_notifyTitle).setMessage(R.string.bn_bluetooth_gpsNotifyMsg)
                                .setNegativeButton(R.string.bn_main_cancel,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                finish();
                                            }
                                        })
                                .setPositiveButton(R.string.bn_bluetooth_setting,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                                startActivityForResult(intent, 1); // 设置完成后返回到原来的界面
                                            }
                                        })

                                .setCancelable(false)
                                .show();
                    } else {
                        startScan();
                    }
                } else {
                    startScan();
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * Driven by WeakActivityHandler message 0: each tick either stops because connected is true,
     * or reschedules itself in 1 s and decrements retryCount. When the count reaches 0, the
     * loading dialog is hidden and a connection-failure toast is shown. Example: with no match,
     * tick 240 leaves the count at 0, and the next tick reports failure.
     */
    private void checkConnectTimeout() {
        if (retryCount > 0) {
            // Returns before decrementing or rescheduling, which ends the timer loop.
            if (connected) return;
            //未搜索到设备，递归继续搜索
            this.handler.sendEmptyMessageDelayed(0, 1000);
            retryCount--;
        } else {
            hideLoading();
            ToastUtils.show(getResources().getString(R.string.bn_bluetooth_connect_fail));
        }
    }


    private void startScan() {
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                showLoadingDialogWithMessage(true, getResources().getString(R.string.bn_bluetooth_search_wait));
                // Resets the budget and clears any pending tick before posting one at once, so a
                // repeated scan runs a single timer chain rather than two.
                retryCount = 240;
                handler.removeMessages(0);
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                Logger.e(bleDevice.getMac() + ", " + bleDevice.getName());
                // deviceId is matched either as-is or with the longer prefix cut down. For
                // example, "KSWF04S1908AB" also matches an advertised name "KSWF04SAB".
                String shortDeviceId = deviceId;
                if (deviceId.startsWith("KSWF04S1908")) {
                    shortDeviceId = deviceId.replace("KSWF04S1908", "KSWF04S");
                }

                // Skips devices already connected and nameless adverts. On the first match, the
                // scan is cancelled before connecting, so later adverts cannot start a second
                // connection.
                if (!BleManager.getInstance().isConnected(bleDevice)
                        && !StringUtils.isEmpty(deviceId) && !StringUtils.isEmpty(bleDevice.getName())
                        && (deviceId.equals(bleDevice.getName()) || shortDeviceId.equals(bleDevice.getName()))) {
                    BleManager.getInstance().cancelScan();
                    connectDevice(bleDevice);
                }
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }
        });
    }

    private void stopScan() {
        BleManager.getInstance().cancelScan();
    }


    /**
     * Maps bedMode to a label: "3" selects the bed3 string, "1" or "2" select bed1, and any other
     * non-empty mode selects bed0. A null details object or an empty mode leaves the current text
     * untouched.
     */
    @Override
    public void showBedDetails(BedDetails bedDetails) {
        if (bedDetails != null) {
            String bedMode = bedDetails.getBedMode();
            if (!StringUtils.isEmpty(bedMode)) {
                if (bedMode.equals("3")) {
                    tv_bedtype.setText(getResources().getString(R.string.bn_writedevice_bed3));
                } else if (bedMode.equals("1") || bedMode.equals("2")) {
                    tv_bedtype.setText(getResources().getString(R.string.bn_writedevice_bed1));
                } else {
                    //未识别的床类型
                    tv_bedtype.setText(getResources().getString(R.string.bn_writedevice_bed0));
                }
            }
        }
    }


    @OnClick(R.id.btn_writedevice_confirm)
    public void btn_writedevice_confirm(View view) {
        if (StringUtils.isEmpty(et_writedevice_wifiname.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.bn_bedlinknew_wifiname_null));
            return;
        }
        checkBluetoothEnabled();
    }

    /**
     * First gate of the chain. A disabled adapter launches the system enable request under code 3,
     * and onActivityResult resumes from there.
     */
    protected void checkBluetoothEnabled() {
        //检查蓝牙是否开启
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 3);
        } else {
            //搜索设备
            requestLocationPermission();
        }
    }

    /**
     * Code 1 returns from the location settings and scans only if GPS is now on. Code 3 returns
     * from the Bluetooth prompt and continues to the permission step only if the adapter is now
     * enabled. Declining either prompt ends the flow silently.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (isGpsEnabled()) {
                startScan();
            }
        } else if (requestCode == 3) {
            if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                requestLocationPermission();
            }
        }
    }

    /**
     * Called from onConnectSuccess after bleDevice is stored. The SSID is re-checked because the
     * Wi-Fi receiver can clear the field while the scan runs.
     */
    public void sendWifiConfig() {
        String SSID = et_writedevice_wifiname.getText().toString();
        if (StringUtils.isEmpty(SSID)) {
            ToastUtils.show(getResources().getString(R.string.bn_bedlinknew_wifiname_null));
            return;
        }

        String password = et_writedevice_wifipsd.getText().toString();

        presenter.writeWifiConfig(bleDevice, SSID, password, deviceId, bedType);
    }

    /**
     * Logs the write progress and the written bytes as hex, then opens NewBedActivity. It hands
     * over the Wi-Fi name, password, device id and bed type as extras, with DISTRIBUTION_TYPE
     * fixed to 1.
     */
    protected void navigateToNewBed(int current, int total, byte[] justWrite,
                                    String wifiName, String wifiPsd, String deviceId, int bedType) {
        Logger.e("write success, current: " + current
                + " total: " + total
                + " justWrite: " + HexUtil.formatHexString(justWrite, true));
        Logger.e("请到easylink配网界面搜索设备并绑定");
        Intent intent = new Intent(getApplicationContext(), NewBedActivity.class);
        intent.putExtra("WIFI_NAME", wifiName);
        intent.putExtra("WIFI_PSD", wifiPsd);
        intent.putExtra("DEVICE_ID", deviceId);
        intent.putExtra("BINDBED_TYPE", bedType);
        intent.putExtra("DISTRIBUTION_TYPE", 1);
        startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.bn_old_activity_writedevice;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(1, getResources().getString(R.string.bn_writedevice_title), 0);
        titleBarDivider.setVisibility(View.GONE);

        presenter = new BleWifiConfigurator(this, this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            deviceId = bundle.getString("DEVICE_ID");
            bedType = bundle.getInt("BINDBED_TYPE");
            tv_deviceid.setText(deviceId + "");
        }
        // Pre-fills the SSID from the current network; later changes arrive through
        // wifiStateReceiver.
        et_writedevice_wifiname.setText(EncodeUtils.getWifiSsid(this));
        //初始化蓝牙
        BleManager.getInstance().init(getApplication());
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000L)
                .setConnectOverTime(20000L)
                .setOperateTimeout(5000);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(wifiStateReceiver, intentFilter);

    }

    /**
     * Teardown is wrapped so that a Bluetooth failure cannot stop the receiver from being
     * unregistered afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            stopScan();
            BleManager.getInstance().disconnectAllDevice(); //断连所有连接
            BleManager.getInstance().destroy();
        } catch (Exception ignore) {

        }

        try {
            unregisterReceiver(wifiStateReceiver);
        } catch (Exception ie) {
            ie.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Refreshes the bed type label on every return to the screen, including after the settings
        // and Bluetooth prompts.
        super.onResume();
        presenter.fetchBedDetails(deviceId);
    }

    /**
     * BedNetView callback for a finished write. It runs navigateToNewBed on the UI thread whatever
     * thread delivers it, because that method starts an activity and touches the UI.
     */
    @Override
    public void sendCommand(final int current, final int total, final byte[] justWrite, final String wifiName, final String wifiPsd, final String deviceId, final int bedType) {
        runOnUiThread(new Runnable() {
            public void run() {
                navigateToNewBed(current, total, justWrite, wifiName, wifiPsd, deviceId, bedType);
            }
        });
    }

    /**
     * Collects the listed permissions not yet granted. If any are missing, they are requested
     * under code 2; otherwise the flow continues straight to the GPS check.
     */
    public void requestLocationPermission() {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
        };
        List<String> deniedPermissions = new ArrayList<>();
        int length = permissions.length;
        for (int i = 0; i < length; i++) {
            String permission = permissions[i];
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }


        if (!deniedPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, deniedPermissions.toArray(new String[deniedPermissions.size()]), 2);
        } else {
            onLocationPermissionResult(Manifest.permission.ACCESS_FINE_LOCATION);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is read, since one permission is requested. A denial ends
        // the flow with no message.
        if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onLocationPermissionResult(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * On CONNECTED, fills the SSID field with the current network's name. On DISCONNECTED, clears
     * the field, so confirm then stops on the empty-SSID toast. Other states leave the field
     * unchanged, and user edits are overwritten on each change.
     */
    BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
                    Logger.log("NetworkInfo.DetailedState.CONNECTED = " + EncodeUtils.getWifiSsid(WriteDeviceActivity.this));
                    et_writedevice_wifiname.setText(EncodeUtils.getWifiSsid(WriteDeviceActivity.this));

                } else if (info.getDetailedState() == NetworkInfo.DetailedState.DISCONNECTED) {
                    et_writedevice_wifiname.setText("");
                }
            }
        }
    };

    /**
     * Holds the activity weakly, so delayed timeout ticks do not keep a destroyed activity alive.
     * A tick arriving after the activity has been collected is dropped.
     */
    static class WeakActivityHandler extends android.os.Handler {
        WeakReference<WriteDeviceActivity> activityRef;

        WeakActivityHandler(WriteDeviceActivity a) {
            this.activityRef = new WeakReference<>(a);
        }


        @Override
        public void handleMessage(android.os.Message msg) {
            WriteDeviceActivity activity = activityRef.get();
            if (msg.what == 0) {
                if (activity == null) return;
                activity.checkConnectTimeout();
            }
        }
    }
}
