/*
 * Drives the Bluetooth bed search list. It checks that Bluetooth is on, that fine location
 * permission is granted and that GPS is enabled, then runs a BLE scan and appends newly found
 * devices whose names start with KSWF to a SearchBedByBtAdapter. Each failed check launches a
 * system screen or dialog through launchers registered on the fragment, and the matching callback
 * resumes the chain at the next check. loadData and every onResume restart the chain through
 * checkBluetoothAndScan, while bluetoothDeclined carries one skip from the Bluetooth callback to
 * the following resume.
 */
package com.belririo.developer.module_bed_net.biz.bluesearch;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belririo.developer.module_bed_net.R;
import com.belririo.developer.module_bed_net.adapter.SearchBedByBtAdapter;
import com.belririo.developer.module_bed_net.app.BedNetApplication;
import com.belririo.developer.module_bed_net.data.ScanDeviceShowBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.callback.BleScanCallback;

import com.clj.fastble.scan.BleScanRuleConfig;

import base.AutoLoadPresenter;

import app.util.Logger;

public class SearchBedByBlutToothBiz extends AutoLoadPresenter {

    private SearchBedByBtAdapter adapter = new SearchBedByBtAdapter();
    private ActivityResultLauncher<Intent> enableBluetoothLauncher;
    private ActivityResultLauncher<Intent> locationSettingsLauncher;
    /**
     * Set when the enable-Bluetooth request comes back refused, so the resume that follows does
     * not prompt again at once.
     */
    private boolean bluetoothDeclined;

    public SearchBedByBlutToothBiz(RecycleAutoEmptyViewFragment fragment, Context ctx) {
        super(fragment, ctx);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> openBedDetails(ctx, baseQuickAdapter, view, position));
        // The cast requires BedNetApplication.setContext to have been given the Application before
        // this presenter is built. BleManager is then set to one reconnect attempt after 5000 ms,
        // with 5000 ms connect and operation timeouts.
        BleManager.getInstance().init((Application) BedNetApplication.getContext());
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000L)
                .setConnectOverTime(5000L)
                .setOperateTimeout(5000);

        // Both launchers are registered in the constructor, before the activity commits the
        // fragment, because the result API only accepts registration before the fragment is
        // created.
        enableBluetoothLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onBluetoothResult
        );
        // 位置设置页返回
        locationSettingsLauncher = fragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onLocationSettingsResult
        );
    }


    // 权限
    private void onPermissionResult(String permission) {
        // Only fine location is handled; any other permission string falls through without action.
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
                // On API 23 and above, scanning waits for GPS: the dialog's cancel button closes
                // the whole screen and its settings button opens location settings. Otherwise
                // scanning starts at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isGpsEnabled()) {
                    new AlertDialog.Builder(context)
                            .setTitle(R.string.bluetooth_notifyTitle)
                            .setMessage(R.string.bluetooth_gpsNotifyMsg)
                            .setNegativeButton(R.string.bn_main_cancel, this::onGpsDialogCancel)
                            .setPositiveButton(R.string.bluetooth_setting, this::onGpsDialogSettings)
                            .setCancelable(false)
                            .show();
                } else {
                    startScan();
                }
                break;
        }
    }

    // 打开GPS设置
    private void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        locationSettingsLauncher.launch(intent);
    }

    //判断GPS是否打开
    private boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service is treated as GPS off, which leads to the settings dialog.
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private static void openBedDetails(Context context, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The position indexes the adapter's current data, so it must match the list the tap came
        // from.
        String deviceId = ((ScanDeviceShowBean) baseQuickAdapter.getData().get(position)).getDeviceId();
        Intent intent = new Intent();
        // The details screen is resolved from a class name string, and the device id is passed in
        // the id extra.
        intent.setClassName(context,
                "com.dalsatec.android.swipe.nurseing.ui.bed.BedDetailsActivity");
        intent.putExtra("id", deviceId);
        context.startActivity(intent);
    }


    /**
     * 蓝牙请求回调处理
     */
    private void onBluetoothResult(ActivityResult result) {
        // 用户同意开启蓝牙
        if (result.getResultCode() == Activity.RESULT_OK && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            // 蓝牙已开启，继续检查位置权限
            checkLocationPermission();
        } else {
            // Both a refusal and an OK result with Bluetooth still off land here, and nothing
            // scans until the resume after the skipped one.
            bluetoothDeclined = true;
        }
    }

    /**
     * 请求开启蓝牙
     */
    private void requestEnableBluetooth() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        enableBluetoothLauncher.launch(enableBtIntent);
    }

    /**
     * 位置设置页返回回调
     */
    private void onLocationSettingsResult(ActivityResult result) {
        // 再次检查GPS是否开启
        if (result.getResultCode() == Activity.RESULT_OK && isGpsEnabled()) {
            // 位置已开启，继续扫描
            startScan();
        }
    }

    private void onGpsDialogCancel(DialogInterface dialog, int which) {
        fragment.getActivity().finish();

    }

    private void onGpsDialogSettings(DialogInterface dialog, int which) {
        openLocationSettings();

    }

    /**
     * 开始扫描蓝牙设备
     */
    private void startScan() {
        // The scan rule filters by the name KSWF in fuzzy mode, and the results are filtered again
        // by prefix below.
        BleScanRuleConfig scanFilter = new BleScanRuleConfig
                .Builder()
                .setDeviceName(true, "KSWF")
                .build();
        BleManager.getInstance().initScanRule(scanFilter);

        BleManager.getInstance().scan(new BleScanCallback() {
            @SuppressLint("NewApi")
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Refreshing stops before the list is touched, so the pull indicator ends even
                // when nothing new is found.
                fragment.stopRefreshing();
                Logger.debug("onScanFinished", "finish");
                // A null result list is replaced by an empty one so the stream steps below never
                // see null.
                scanResultList =
                        Optional.ofNullable(scanResultList).orElseGet(SearchBedByBlutToothBiz::newEmptyNameList);

                for (BleDevice n : scanResultList) {
                    Logger.debug("onScanFinished", ":" + n.getName());
                }
                List<ScanDeviceShowBean> scanResults =
                        scanResultList.stream()
                                .filter(SearchBedByBlutToothBiz::hasKswfPrefix)
                                .map(SearchBedByBlutToothBiz::toBean)
                                .collect(Collectors.toList());
                List<ScanDeviceShowBean> currentList =
                        Optional.ofNullable(adapter.getData()).orElseGet(SearchBedByBlutToothBiz::newEmptyBeanList);
                // Devices already listed are dropped by id, so repeated scans do not duplicate
                // rows. For example, if one found KSWF device yields a bean whose id matches a
                // listed bean, only the other found devices are appended.
                scanResults = scanResults.stream().filter(it -> isNewDevice(currentList, it)).collect(Collectors.toList());
                adapter.addData(scanResults);
                // Load-more is marked as ended because each load is a full scan, not a page, so
                // the list shows no next page.
                adapter.getLoadMoreModule().loadMoreEnd();
            }

            @Override
            public void onScanStarted(boolean success) {
            }

            @SuppressLint("NewApi")
            @Override
            public void onScanning(BleDevice result) {
            }

            @SuppressLint("NewApi")
            @Override
            public void onLeScan(BleDevice result) {
            }
        });
    }

    private static String idOf(ScanDeviceShowBean it) {
        return it.getDeviceId();
    }

    private static boolean isNewDevice(List<ScanDeviceShowBean> currentList, ScanDeviceShowBean it) {
        // The listed ids are collected again for every candidate, so cost grows with listed rows
        // times found devices.
        return !currentList.stream().map(SearchBedByBlutToothBiz::idOf).collect(Collectors.toList()).contains(it.getDeviceId());
    }

    private static ScanDeviceShowBean toBean(BleDevice n) {
        return new ScanDeviceShowBean(n.getName());
    }

    private static List<ScanDeviceShowBean> newEmptyBeanList() {
        return new ArrayList<>();
    }

    private static boolean hasKswfPrefix(BleDevice result) {
        // A null name is compared as empty, so nameless devices are rejected; KSWF01 passes and
        // XKSWF01 does not.
        return Optional.ofNullable(result.getName()).orElseGet(SearchBedByBlutToothBiz::emptyString).startsWith("KSWF");
    }

    private static List<BleDevice> newEmptyNameList() {
        return new ArrayList<>();
    }

    private static String emptyString() {
        return "";
    }

    // 加载数据
    @Override
    public void loadData(int page) {
        // The page number is ignored, and every load, first or refresh, reruns the whole check
        // chain and scan.
        checkBluetoothAndScan();


    }

    public void checkBluetoothAndScan() {
        // If Bluetooth is off, the chain pauses here until onBluetoothResult returns.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            requestEnableBluetooth();
        } else {
            // 蓝牙已开启，继续检查位置权限
            checkLocationPermission();
        }
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    public void checkLocationPermission() {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        List<String> condition = new ArrayList<>();
        for (String permission : permissions) {
            // A granted permission goes straight on to the GPS check, while denied ones are
            // gathered and requested together with request code 2.
            if (ContextCompat.checkSelfPermission(fragment.getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                onPermissionResult(permission);
            } else {
                condition.add(permission);
            }
        }
        // After the permission dialog closes, the following onResume reruns the chain and finds
        // any newly granted permission.
        if (!condition.isEmpty()) {

            String[] temp = new String[condition.size()];
            ActivityCompat.requestPermissions(fragment.getActivity(), condition.toArray(temp), 2);
        }
    }

    @Override
    public void onResume() {
        // Every resume rechecks and scans again, including returns from the enable-Bluetooth and
        // location settings screens, whose callbacks may also start a scan. The resume right after
        // the Bluetooth prompt is declined skips the check.
        super.onResume();
        if (bluetoothDeclined) {
            bluetoothDeclined = false;
            return;
        }
        // 检查蓝牙状态
        checkBluetoothAndScan();
    }


    /**
     * 初始化视图
     */
    @Override
    public void initView(View v) {
        super.initView(v);
        View refreshLayout = v.findViewById(R.id.rl_swiperefresh);
        int bgColor = ContextCompat.getColor(v.getContext(),R.color.bn_background16);
        refreshLayout.setBackgroundColor(bgColor);
    }

    @Override
    public void refreshData() {
        // A refresh request is passed to the fragment's own refresh handling rather than starting
        // a scan here.
        fragment.onRefresh();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

}
