/*
 * Runs one health-measurement tab. The fragment is tied to a single measurement type. It scans for
 * and connects to a Bluetooth device, receives readings through the MeasureView callbacks, shows
 * them in a type-specific layout and stores them in a view model shared with the host activity.
 * setMeasureType must run before initView and onViewCreated, because both read the type to build
 * the scanner, the controller and the matching layout. Connection changes pass through
 * setBluetoothState into updateDeviceStatus, and that status also decides how blood pressure
 * readings are shown. Most reading callbacks post a delayed check that either warns of a type
 * mismatch and disconnects, or enables the submit button, which calls the activity's submit.
 */
package com.dalsatec.android.swipe.nurseing.ui.fragment.measure;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.inspectionmeasure.MeasureViewModel;
import com.dalsatec.android.swipe.nurseing.ui.BaseActivity;
import com.dalsatec.android.swipe.nurseing.ui.fragment.BaseFragment;
import com.dalsatec.android.swipe.nurseing.ui.manage.healthinspeciton.InspectionMeasureActivity;

import app.ble.control.BleDeviceController;
import app.bluetooth.scan.BluetoothScanner;
import app.util.DecimalUtils;
import app.util.Logger;
import app.util.StringUtils;
import util.ToastUtils;

import view.MeasureView;

/**
 * Implements MeasureView so that the scanner and the device controller created in initView can
 * call back into this fragment with connection states, errors and readings.
 */
public class InspectionMeasureFragment extends BaseFragment implements MeasureView {
    // 连接设备
    @BindView(R.id.connect_device)
    Button mConnectDevice;
    // 连接状态
    @BindView(R.id.device_connect_status)
    ImageView mDeviceConnectStatus;
    // 连接状态显示
    @BindView(R.id.tv_device_status_tip)
    TextView mDeviceStatusTip;
    /**
     * Submit button. It is greyed and disabled until hasMeasuredData finds a value for this tab's
     * type, or until a matching reading arrives through one of the delayed checks.
     */
    @BindView(R.id.btn_submitdata)
    Button mBtnSubmitData;
    /**
     * 测量类型: 0 血压, 1 血糖, 2 尿酸, 3 胆固醇, 4 血氧, 5 体温
     */
    private int measureType;
    /**
     * Root of the per-type layout inflated from data_stub2. The type-specific TextViews and the
     * blood sugar time group are looked up inside it.
     */
    private View contentView2;

    /**
     * 默认未打开为0 打开了为1
     */
    public int state = 0;

    /**
     * Reset callbacks do nothing here, so values already written to the view model and the
     * TextViews stay as they are.
     */
    public void onMeasureReset() {
    }

    @Override
    public void onDataReset(String resetCode) {

    }

    /**
     * Last status passed to updateDeviceStatus (0 to 4). onSystolicPressure reads it to choose
     * between the blood pressure layout and the heart rate layout.
     */
    private int deviceStatus = 0;

    // 蓝牙连接
    private boolean bluetoothConnect = false;

    /**
     * Disables each child button one by one, because enabling or disabling a ViewGroup does not
     * pass down to its children on Android. Used to lock the blood sugar time choice while a
     * device is connected.
     */
    public void disableRadioGroup(RadioGroup rg) {
        for (int i = 0; i < rg.getChildCount(); i++) {
            rg.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * Toggles the connection from the current bluetoothConnect flag. When disconnected, it starts
     * the controller service and scanning and shows "connecting". When connected, it releases the
     * controller, ends the scan and runs the same disconnect path as a device-reported code 1.
     */
    @OnClick(R.id.connect_device)
    public void bt_connectdevice() {
        Log.i("bt_connectdevice", "mBluetoothConnect:" + bluetoothConnect);
        if (!bluetoothConnect) {
            measureController.startService();

            deviceHelper.startScan();
            updateDeviceStatus(1);
        } else {
            measureController.release();
            deviceHelper.endScan();
            setBluetoothState(1);
        }

        // Recomputes the submit button after either branch, so a reading already in the view model
        // keeps submission possible even after a manual disconnect.
        if (!hasMeasuredData()) {
            mBtnSubmitData.setEnabled(false);
            mBtnSubmitData.setBackgroundResource(R.drawable.button_bg_gray);
        } else {
            mBtnSubmitData.setEnabled(true);
            mBtnSubmitData.setBackgroundResource(R.drawable.selector_login_start_bg);
        }
    }

    /**
     * The upload is done by the host activity. This cast assumes the fragment is always hosted by
     * InspectionMeasureActivity.
     */
    @OnClick(R.id.btn_submitdata)
    public void bt_submitdata() {
        InspectionMeasureActivity inspectionMeasureActivity = (InspectionMeasureActivity) getActivity();
        inspectionMeasureActivity.submit();
    }

    /**
     * Counterpart of disableRadioGroup, called when the device disconnects so the blood sugar time
     * choice can be changed again.
     */
    public void enableRadioGroup(RadioGroup rg) {
        for (int i = 0; i < rg.getChildCount(); i++) {
            rg.getChildAt(i).setEnabled(true);
        }
    }

    /**
     * Radio group from the inflated layout. onViewCreated hides it and resets stubShown, and
     * nothing else in this class shows it again.
     */
    RadioGroup stubRadioGroup;
    private boolean stubShown;
    //设备控制模块
    private BleDeviceController measureController;
    //设备扫描类
    private BluetoothScanner deviceHelper;
    /**
     * Host activity, cached in onViewCreated. setBluetoothState uses it to lock or unlock the
     * tabs.
     */
    private InspectionMeasureActivity parentActivity;

    /**
     * Scoped to the activity through ViewModelProviders.of(getActivity()), so every fragment of
     * the same activity shares one instance and the activity can read values from it when
     * submitting.
     */
    private MeasureViewModel viewModel;

    /**
     * Reports whether the view model holds a non-empty value for this tab's type. Blood pressure
     * counts as measured if any one of systolic, diastolic or heart rate is set. An unknown type
     * returns false. It needs viewModel, so it must not be called before initView.
     */
    public boolean hasMeasuredData() {
        if (measureType == 0) {
            if (!StringUtils.isEmpty(viewModel.getSystolicPressureValue().getValue())) {
                return true;
            } else if (!StringUtils.isEmpty(viewModel.getDiastolicPressureValue().getValue())) {
                return true;
            } else if (!StringUtils.isEmpty(viewModel.getHeartRateValue().getValue())) {
                return true;
            }
        } else if (measureType == 1) {
            if (!StringUtils.isEmpty(viewModel.getBloodSugarValue().getValue())) {
                return true;
            }
        } else if (measureType == 2) {
            if (!StringUtils.isEmpty(viewModel.getUriAcidValue().getValue())) {
                return true;
            }
        } else if (measureType == 3) {
            if (!StringUtils.isEmpty(viewModel.getCholesterolValue().getValue())) {
                return true;
            }
        } else if (measureType == 4) {
            if (!StringUtils.isEmpty(viewModel.getBloodOxyValue().getValue())) {
                return true;
            }
        } else if (measureType == 5) {
            if (!StringUtils.isEmpty(viewModel.getTemperValue().getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onViewCreated(View view) {
        // Every type-specific view not looked up below stays null. The reading callbacks check
        // their view for null and drop readings that belong to another layout.
        super.onViewCreated(view);
        parentActivity = (InspectionMeasureActivity) getActivity();
        // getStubLayoutId2 returns 0 for a type outside 0 to 5, and ViewStub.inflate throws
        // IllegalArgumentException when it has no valid layout resource, so the type must be valid
        // here.
        ViewStub viewStub2 = getContentView().findViewById(R.id.data_stub2);
        viewStub2.setLayoutResource(getStubLayoutId2());

        contentView2 = viewStub2.inflate();

        stubRadioGroup = contentView2.findViewById(R.id.measure_stub_group);
        stubShown = false;
        stubRadioGroup.setVisibility(View.GONE);
        //根据本页面传递的测量类别 在这个页面自己去显示 页面和数据
        if (measureType == 0) {
            systolicView = contentView2.findViewById(R.id.systolic_pressure);
            diastolicView = contentView2.findViewById(R.id.diastolic_pressure);
            heartRateView = contentView2.findViewById(R.id.heart_rate);
        } else if (measureType == 1) {
            bloodSugarView = contentView2.findViewById(R.id.blood_sugar);
            measureTimeGroup = contentView2.findViewById(R.id.measure_time_group);
            // Only the blood sugar layout has the measurement time group. The "other" option is
            // made visible explicitly because its default visibility comes from the layout file.
            contentView2.findViewById(R.id.measure_time_other).setVisibility(View.VISIBLE);
        } else if (measureType == 2) {
            uricAcidView = contentView2.findViewById(R.id.uricAcid);
        } else if (measureType == 3) {
            cholesterolView = contentView2.findViewById(R.id.cholesterol);
        } else if (measureType == 4) {
            bloodOxyView = contentView2.findViewById(R.id.bloodOxygen);
        } else if (measureType == 5) {
            temperatureView = contentView2.findViewById(R.id.temperature);
        }
        // Starts in scanner mode (state 0) with the "not connected" tip and icon. Because context
        // is already available here, updateDeviceStatus does not return early.
        state = 0;
        updateDeviceStatus(0);
    }

    /**
     * Blood sugar time choice (fasting, two hours after a meal, other). Set only when measureType
     * is 1 and read by onBloodSugar when tagging the reading.
     */
    RadioGroup measureTimeGroup;

    /**
     * The base fragment's stub always gets a blank layout. The real content comes from the second
     * stub filled in onViewCreated.
     */
    @Override
    protected int getStubLayoutId() {
        return R.layout.measure_data_stub_blank;
    }

    /**
     * Maps the measurement type to its layout, for example type 3 gives layout_cholesterol. Any
     * other type leaves the id at 0.
     */
    private int getStubLayoutId2() {
        int id = 0;
        if (measureType == 0) {
            id = R.layout.layout_blood_pressure;
        } else if (measureType == 1) {
            id = R.layout.layout_blood_sugar;
        } else if (measureType == 2) {
            id = R.layout.layout_uricacid;
        } else if (measureType == 3) {
            id = R.layout.layout_cholesterol;
        } else if (measureType == 4) {
            id = R.layout.layout_blood_oxy;
        } else if (measureType == 5) {
            id = R.layout.layout_temperature;
        }
        return id;
    }

    /**
     * Passes a chosen device address and name to the controller. initView must have run first, or
     * measureController is still null.
     */
    public void connectDevice(String address, String name) {
        measureController.connect(address, name);
    }

    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }

    /**
     * The scanner and the controller both receive this fragment as callback and the current
     * measureType, so setMeasureType must come before this call.
     */
    @Override
    protected void initView() {
        super.initView();
        deviceHelper = new BluetoothScanner(context, this);
        deviceHelper.init(measureType);
        measureController = new BleDeviceController(context, this);
        measureController.setMeasureType(measureType);
        viewModel = ViewModelProviders.of(getActivity()).get(MeasureViewModel.class);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // While state is 0 the fragment is in scanning mode, so Bluetooth-enable results are
        // handed to the scanner. Other values skip it.
        if (state == 0) {
            deviceHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only in controller mode (state 1) is the controller closed on destroy. In this class
        // state is only ever set to 0, so the branch depends on outside writes to the public
        // field.
        if (state == 1) {
            measureController.close();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops scanning when the fragment leaves the foreground, so the scan does not run while
        // the screen is hidden.
        if (state == 0) {
            deviceHelper.stopScan();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runtime permission results, such as location for Bluetooth scanning, go to the scanner
        // only in scanning mode.
        if (state == 0) {
            deviceHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (state == 0) {
            // Recreates the scanner's handler on each resume, because onPause stopped the scan.
            deviceHelper.createHandler();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // In controller mode the service binding is released on stop.
        if (state == 1) {
            measureController.unbindSafely();
        }
    }

    @Override
    public void onError(String code, String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onNetworkError(String error) {
        // The error text is ignored and a fixed "network error" message is shown instead.
        ToastUtils.showToast("网络异常");
    }

    /**
     * Fatal errors show the message and then close the whole host activity, not just this tab.
     */
    @Override
    public void onFatalError(String code, String msg) {
        ToastUtils.showToast(msg);
        getActivity().finish();
    }

    /**
     * @param code {0: 连接成功; 1: 连接断开; 2~4: 更新设备状态}
     */
    @Override
    public void setBluetoothState(int code) {
        // Device callbacks can arrive after the fragment is detached. Without a context, the
        // resource lookups below would fail, so the call is dropped.
        if (context == null) {
            return;
        }
        Log.i("setBluetoothConnect", "code:" + code);
        // Code 0 only flips the flag and the button label. The status icon keeps whatever
        // updateDeviceStatus last set, usually 1 ("connecting") from bt_connectdevice.
        if (code == 0) {
            bluetoothConnect = true;
            mConnectDevice.setText(getResources().getString(R.string.device_disconnect));
            if (measureType == 1) {
                disableRadioGroup(measureTimeGroup);
            }

        } else if (code == 1) {
            bluetoothConnect = false;
            mConnectDevice.setText(getResources().getString(R.string.device_connection));
            updateDeviceStatus(0);
            if (measureType == 1) {
                enableRadioGroup(measureTimeGroup);
            }
        } else if (code == 2) {
            updateDeviceStatus(2);
        } else if (code == 3) {
            updateDeviceStatus(3);
        } else if (code == 4) {
            updateDeviceStatus(4);
        }
        // Runs for every code. Because codes 2 to 4 leave bluetoothConnect unchanged, the tabs
        // become clickable only after code 0 and stay so until code 1.
        parentActivity.setTabsClickable(bluetoothConnect);
    }

    /**
     * @param status {0: 未连接; 1: 正在连接; 2: 已连接; 3、4: 测量状态提示}
     */
    public void updateDeviceStatus(int status) {
        // Same detached-fragment guard as setBluetoothState. deviceStatus is not updated when it
        // returns early.
        if (context == null) {
            return;
        }
        // The status is stored before the branches, so a value outside 0 to 4 is still recorded
        // even though it changes nothing on screen.
        deviceStatus = status;
        if (status == 0) {
            mDeviceStatusTip.setText(context.getResources().getString(R.string.device_no_connect));
            mDeviceStatusTip.setVisibility(View.VISIBLE);
            mDeviceConnectStatus.setImageResource(R.drawable.icon_device_no_connect);
            mDeviceConnectStatus.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            mDeviceStatusTip.setText(context.getResources().getString(R.string.device_connecting));
            mDeviceStatusTip.setVisibility(View.VISIBLE);
            mDeviceConnectStatus.setImageResource(R.drawable.icon_device_connecting);
            mDeviceConnectStatus.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            mDeviceStatusTip.setText(context.getResources().getString(R.string.device_connected));
            mDeviceStatusTip.setVisibility(View.VISIBLE);
            mDeviceConnectStatus.setImageResource(R.drawable.icon_device_connected);
            mDeviceConnectStatus.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            mDeviceStatusTip.setText(context.getResources().getString(R.string.device_measurement));
            mDeviceStatusTip.setVisibility(View.VISIBLE);
        } else if (status == 4) {
            mDeviceStatusTip.setText(context.getResources().getString(R.string.device_measurement_error));
            mDeviceStatusTip.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shared by every reading callback. Each reading overwrites latestValue, so when a delayed
     * check runs it compares the newest reading, not the one that scheduled it, with
     * lastShownValue. This keeps a repeated value from opening the mismatch dialog twice.
     */
    private String latestValue = "";
    /**
     * Value that last opened a mismatch dialog. For example, two readings "98" arriving 100 ms
     * apart each post a check, but only the first check finds "98" different from lastShownValue
     * and shows the dialog.
     */
    private String lastShownValue = "";

    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that creates the
     * fragment.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bdl;
            switch (msg.what) {
                // Message 1 carries a Bundle with the int "nSpO2" and the boolean "nStatus". The
                // SpO2 value is forwarded as a string to onBloodOxygen whether or not nStatus is
                // true.
                case 1:
                    bdl = msg.getData();
                    if (!bdl.getBoolean("nStatus")) {
                        uiHandler.sendEmptyMessage(6);
                    }
                    int nSpO2 = bdl.getInt("nSpO2");
                    onBloodOxygen("" + nSpO2);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Exposes uiHandler through MeasureView, so messages sent to it are handled by the switch
     * above.
     */
    @Override
    public Handler getHandler() {
        return uiHandler;
    }

    TextView systolicView;
    String systolicValue;

    /**
     * Systolic reading. Readings are ignored unless this fragment's type is the activity's current
     * tab type. The delayed check only warns when this tab is not blood pressure, and it never
     * enables submit.
     */
    @Override
    public void onSystolicPressure(String text) {
        if (context == null) {
            return;
        }
        if (measureType != ((InspectionMeasureActivity) getActivity()).getCurrentType()) {
            return;
        }
        latestValue = text;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 500 ms, if this tab is not type 0 and the newest reading has not been
                // shown yet, a dialog built from (this type, blood pressure) is shown. Its button
                // closes the controller, then marks the device as disconnected.
                if (measureType != 0 && context != null && !(latestValue.equals(lastShownValue))) {
                    lastShownValue = latestValue;
                    ((BaseActivity) context).showSingleButtonDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (measureController != null) {
                                measureController.close();
                                setBluetoothState(1);
                            }
                            ((BaseActivity) context).dismissPopup();
                        }
                    }, buildTipMessage(measureType, 0), "", true);
                }
            }
        }, 500);


        if (!StringUtils.isEmpty(text)) {
            // Skips the placeholder text equal to device_heart_rate_default_value, so a blank
            // device frame does not overwrite a real value.
            if (systolicView != null && !text.equals(context.getResources().getString(R.string.device_heart_rate_default_value))) {
                // Status 3 treats the text as systolic pressure with the blood pressure unit and
                // resets heart rate and diastolic to the placeholder. Status 4 shows it with the
                // heart rate unit. Any other status stores nothing.
                if (deviceStatus == 3) {
                    systolicValue = text;
                    systolicView.setText(text + "\n" + context.getResources().getString(R.string.blood_pressure_unit));
                    heartRateView.setText(context.getResources().getString(R.string.device_heart_rate_default_value));
                    diastolicView.setText(context.getResources().getString(R.string.device_heart_rate_default_value));
                    viewModel.setSystolicPressureValue(systolicValue);
                } else if (deviceStatus == 4) {
                    systolicValue = text;
                    systolicView.setText(text + "\n" + context.getResources().getString(R.string.heart_rate_unit));
                    viewModel.setSystolicPressureValue(systolicValue);
                }
            }
        }
        Logger.logInfo("setSystolicPressure " + deviceStatus);
    }

    TextView heartRateView;
    String heartRateValue;

    /**
     * Writes the reading into heartRateView and the view model's heart rate value. heartRateView
     * is non-null only in the blood pressure layout. There is no delayed check here, so this
     * callback never enables submit.
     */
    @Override
    public void onPulse(String text) {
        if (context == null) {
            return;
        }
        if (!StringUtils.isEmpty(text)) {
            if (heartRateView != null && !text.equals(context.getResources().getString(R.string.device_heart_rate_default_value))) {
                heartRateValue = text;
                viewModel.setHeartRateValue(heartRateValue);
                heartRateView.setText(text + "\n" + context.getResources().getString(R.string.pulse_unit));
            }
        }
    }

    TextView diastolicView;
    String diastolicValue;

    /**
     * Unlike the other reading callbacks, this one does not check the activity's current tab type.
     * Its value is written to the diastolic view and the view model's diastolic value.
     */
    @Override
    public void onHeartRate(String text) {
        if (context == null) {
            return;
        }
        latestValue = text;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // For a blood pressure tab (type 0), the delayed branch enables submit. Any other
                // tab gets the mismatch dialog built with blood pressure as the reported type.
                if (measureType != 0 && context != null) {
                    if (!(latestValue.equals(lastShownValue))) {
                        lastShownValue = latestValue;
                        ((BaseActivity) context).showSingleButtonDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (measureController != null) {
                                    measureController.close();
                                    setBluetoothState(1);
                                }
                                ((BaseActivity) context).dismissPopup();
                            }
                        }, buildTipMessage(measureType, 0), "", true);
                    }
                } else {
                    if (mBtnSubmitData != null) {
                        mBtnSubmitData.setEnabled(true);
                        mBtnSubmitData.setBackgroundResource(R.drawable.selector_login_start_bg);
                    }
                }
            }
        }, 500);
        if (!StringUtils.isEmpty(text)) {
            if (diastolicView != null && !text.equals(context.getResources().getString(R.string.device_heart_rate_default_value))) {
                diastolicValue = text;
                viewModel.setgetDiastolicPressureValue(diastolicValue);
                diastolicView.setText(text + "\n" + context.getResources().getString(R.string.heart_rate_unit));
            }
        }
    }

    TextView bloodSugarView;
    String bloodSugarValue;

    /**
     * Blood sugar reading, handled only on the current tab. The delayed check treats type 1 as a
     * match and enables submit. Any other type gets a mismatch dialog built with blood sugar as
     * the reported type.
     */
    @Override
    public void onBloodSugar(String text) {
        if (context == null) {
            return;
        }
        if (measureType != ((InspectionMeasureActivity) getActivity()).getCurrentType()) {
            return;
        }
        latestValue = text;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (measureType != 1 && context != null) {
                    if (!(latestValue.equals(lastShownValue))) {
                        lastShownValue = latestValue;
                        ((BaseActivity) context).showSingleButtonDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (measureController != null) {
                                    measureController.close();
                                    setBluetoothState(1);
                                }
                                ((BaseActivity) context).dismissPopup();
                            }
                        }, buildTipMessage(measureType, 1), "", true);
                    }
                } else {
                    if (mBtnSubmitData != null) {
                        mBtnSubmitData.setEnabled(true);
                        mBtnSubmitData.setBackgroundResource(R.drawable.selector_login_start_bg);
                    }
                }
            }
        }, 500);
        if (!StringUtils.isEmpty(text)) {
            if (bloodSugarView != null) {
                bloodSugarValue = text;
                viewModel.setBloodSugarValue(bloodSugarValue);
                // Tags the reading with the checked time option, for example "AFTER_DINNER" when
                // measure_time_2hPG is checked. If no option is checked, the stored measurement
                // time is left unchanged. The group is locked while connected, so the choice
                // cannot change mid-measurement.
                if (R.id.measure_time_FPG == measureTimeGroup.getCheckedRadioButtonId()) {
                    viewModel.setMeasuretime("LIMOSIS");
                } else if (R.id.measure_time_2hPG == measureTimeGroup.getCheckedRadioButtonId()) {
                    viewModel.setMeasuretime("AFTER_DINNER");

                } else if (R.id.measure_time_other == measureTimeGroup.getCheckedRadioButtonId()) {
                    viewModel.setMeasuretime("OTHER");
                }
                bloodSugarView.setText(text + "\n" + context.getResources().getString(R.string.blood_sugar_unit));
            }
        }
    }

    TextView cholesterolView;
    String cholesterolValue;

    /**
     * Cholesterol reading. It follows the same pattern as onBloodSugar, with type 3 as the
     * matching tab.
     */
    @Override
    public void onCholesterol(String text) {
        if (context == null) {
            return;
        }
        if (measureType != ((InspectionMeasureActivity) getActivity()).getCurrentType()) {
            return;
        }
        latestValue = text;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (measureType != 3 && context != null) {
                    if (!(latestValue.equals(lastShownValue))) {
                        lastShownValue = latestValue;
                        ((BaseActivity) context).showSingleButtonDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (measureController != null) {
                                    measureController.close();
                                    setBluetoothState(1);
                                }
                                ((BaseActivity) context).dismissPopup();
                            }
                        }, buildTipMessage(measureType, 3), "", true);
                    }
                } else {
                    if (mBtnSubmitData != null) {
                        mBtnSubmitData.setEnabled(true);
                        mBtnSubmitData.setBackgroundResource(R.drawable.selector_login_start_bg);
                    }
                }
            }
        }, 500);
        if (!StringUtils.isEmpty(text)) {
            if (cholesterolView != null) {
                cholesterolValue = text;
                viewModel.setCholesterolValue(text);
                cholesterolView.setText(text + "\n" + context.getResources().getString(R.string.cholesterol_unit));
            }
        }
    }

    TextView bloodOxyView;
    String bloodOxyValue;

    /**
     * Not part of MeasureView. It is reached through uiHandler's message 1. Type 4 is the matching
     * tab, and the view only exists in the blood oxygen layout.
     */
    public void onBloodOxygen(String text) {
        if (context == null) {
            return;
        }
        if (measureType != ((InspectionMeasureActivity) getActivity()).getCurrentType()) {
            return;
        }
        latestValue = text;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (measureType != 4 && context != null) {
                    if (!(latestValue.equals(lastShownValue))) {
                        lastShownValue = latestValue;
                        ((BaseActivity) context).showSingleButtonDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (measureController != null) {
                                    measureController.close();
                                    setBluetoothState(1);
                                }
                                ((BaseActivity) context).dismissPopup();
                            }
                        }, buildTipMessage(measureType, 4), "", true);
                    }
                } else {
                    if (mBtnSubmitData != null) {
                        mBtnSubmitData.setEnabled(true);
                        mBtnSubmitData.setBackgroundResource(R.drawable.selector_login_start_bg);
                    }
                }
            }
        }, 500);
        if (!StringUtils.isEmpty(text)) {
            if (bloodOxyView != null) {
                bloodOxyValue = text;
                viewModel.setBloodOxyValue(text);
                bloodOxyView.setText(text + "\n" + context.getResources().getString(R.string.blood_oxy_unit));
            }
        }
    }

    TextView uricAcidView;
    String uricAcidValue;

    /**
     * Uric acid reading. Type 2 is the matching tab. The mismatch dialog names uric acid as the
     * reported type.
     */
    @Override
    public void onUricAcid(String text) {
        if (context == null) {
            return;
        }
        if (measureType != ((InspectionMeasureActivity) getActivity()).getCurrentType()) {
            return;
        }
        latestValue = text;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (measureType != 2 && context != null) {
                    if (!(latestValue.equals(lastShownValue))) {
                        lastShownValue = latestValue;
                        ((BaseActivity) context).showSingleButtonDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (measureController != null) {
                                    measureController.close();
                                    setBluetoothState(1);
                                }
                                ((BaseActivity) context).dismissPopup();
                            }
                        }, buildTipMessage(measureType, 2), "", true);
                    }
                } else {
                    if (mBtnSubmitData != null) {
                        mBtnSubmitData.setEnabled(true);
                        mBtnSubmitData.setBackgroundResource(R.drawable.selector_login_start_bg);
                    }
                }
            }
        }, 500);
        if (!StringUtils.isEmpty(text)) {
            if (uricAcidView != null) {
                uricAcidValue = text;
                viewModel.setUriAcidValue(uricAcidValue);
                uricAcidView.setText(text + "\n" + context.getResources().getString(R.string.uric_acid_unit));
            }
        }
    }

    TextView temperatureView;
    String temperatureValue;

    /**
     * Temperature reading. Type 5 is the matching tab.
     */
    @Override
    public void onTemperature(String text) {
        if (context == null) {
            return;
        }
        if (measureType != ((InspectionMeasureActivity) getActivity()).getCurrentType()) {
            return;
        }
        latestValue = text;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (measureType != 5 && context != null) {
                    if (!(latestValue.equals(lastShownValue))) {
                        lastShownValue = latestValue;
                        ((BaseActivity) context).showSingleButtonDialog(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (measureController != null) {
                                    measureController.close();
                                    setBluetoothState(1);
                                }
                                ((BaseActivity) context).dismissPopup();
                            }
                        }, buildTipMessage(measureType, 5), "", true);
                    }
                } else {
                    if (mBtnSubmitData != null) {
                        mBtnSubmitData.setEnabled(true);
                        mBtnSubmitData.setBackgroundResource(R.drawable.selector_login_start_bg);
                    }
                }
            }
        }, 500);
        if (!StringUtils.isEmpty(text)) {
            if (temperatureView != null) {
                temperatureValue = text;
                // Replaces the raw text with DecimalUtils.roundToOneDecimal applied to the parsed
                // float. Both the view model and the screen get this result. Text that is not a
                // number makes Float.parseFloat throw NumberFormatException.
                temperatureValue = "" + DecimalUtils.roundToOneDecimal(Float.parseFloat(text));
                viewModel.setTemperValue(temperatureValue);
                temperatureView.setText(temperatureValue + "\n" + context.getResources().getString(R.string.temperature_unit));
            }
        }
    }

    /**
     * Builds the mismatch text as prefix + label for type + middle + label for lastype + suffix.
     * For example, (1, 0) gives prefix, blood sugar title, middle, blood pressure title, suffix.
     * An unknown type contributes an empty label, and a missing context returns "".
     */
    public String buildTipMessage(int type, int lastype) {
        if (context == null) {
            return "";
        }
        String typeStr = "";
        String lastStr = "";
        if (type == 0) {
            typeStr = context.getResources().getString(R.string.blood_pressure_title);
        } else if (type == 1) {
            typeStr = context.getResources().getString(R.string.blood_sugar_title);
        } else if (type == 2) {
            typeStr = context.getResources().getString(R.string.uricacid);
        } else if (type == 3) {
            typeStr = context.getResources().getString(R.string.cholesterol_title);
        } else if (type == 4) {
            typeStr = context.getResources().getString(R.string.temperature_unit);
        } else if (type == 5) {
            typeStr = context.getResources().getString(R.string.temperature);
        }
        if (lastype == 0) {
            lastStr = context.getResources().getString(R.string.blood_pressure_title);
        } else if (lastype == 1) {
            lastStr = context.getResources().getString(R.string.blood_sugar_title);
        } else if (lastype == 2) {
            lastStr = context.getResources().getString(R.string.uricacid);
        } else if (lastype == 3) {
            lastStr = context.getResources().getString(R.string.cholesterol_title);
        } else if (lastype == 4) {
            lastStr = context.getResources().getString(R.string.temperature_unit);
        } else if (lastype == 5) {
            lastStr = context.getResources().getString(R.string.temperature);
        }
        return context.getResources().getString(R.string.measure_tip_prefix) + typeStr
                + context.getResources().getString(R.string.measure_tip_middle) + lastStr
                + context.getResources().getString(R.string.measure_tip_suffix);
    }

}
