package app.ble.control;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.dalsatec.android.swipe.smartnurseing.bluetooth.BluetoothLeService;

/**
 * Stand-in for the measuring-device controller (a device is not rebuilt here). It binds the app's
 * BluetoothLeService, connects to the device that the scanner found, reports the link state
 * (0 connected, 1 disconnected) and hands each reading it is given to the measuring screen. The
 * device's own protocol is not decoded: a reading reaches the screen through onReading, from the
 * BLE stand-in, or as the heart rate that the service broadcasts as text.
 */
public class BleDeviceController {

    private static final String TAG = "BleDeviceController";
    private static final String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    private static final String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    private static final String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
    private static final String EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA";

    /** Kinds of reading handed to onReading. */
    public static final int SYSTOLIC = 0;
    public static final int DIASTOLIC = 1;
    public static final int HEART_RATE = 2;
    public static final int PULSE = 3;
    public static final int BLOOD_GLUCOSE = 4;
    public static final int URIC_ACID = 5;
    public static final int CHOLESTEROL = 6;
    public static final int TEMPERATURE = 7;
    public static final int BODY_FAT = 8;

    /** True while a command waits to go out to the device; BlePacketParser reads it. */
    public static volatile boolean sendPending = false;

    /** The measuring screen, whichever MeasureView it implements. */
    private interface Screen {
        void state(int state);

        void reading(int kind, String value);
    }

    private final Context context;
    private final Screen screen;
    private int measureType;
    private BluetoothLeService service;
    private String pendingAddress;
    private boolean bound;
    private boolean registered;

    public BleDeviceController(Context context, final contract.MeasureView view) {
        this(context, new Screen() {
            public void state(int state) {
                view.onConnectionStateChanged(state);
            }

            public void reading(int kind, String value) {
                switch (kind) {
                    case SYSTOLIC: view.onSystolicPressure(value); break;
                    case DIASTOLIC: view.onDiastolicPressure(value); break;
                    case HEART_RATE: case PULSE: view.onHeartRate(value); break;
                    case BLOOD_GLUCOSE: view.onBloodGlucose(value); break;
                    case URIC_ACID: view.onUricAcid(value); break;
                    case CHOLESTEROL: view.onCholesterol(value); break;
                    case TEMPERATURE: view.onTemperature(value); break;
                    default: view.onUnused(value); break;
                }
            }
        });
    }

    public BleDeviceController(Context context, final view.MeasureView view) {
        this(context, new Screen() {
            public void state(int state) {
                view.setBluetoothState(state);
            }

            public void reading(int kind, String value) {
                switch (kind) {
                    case SYSTOLIC: view.onSystolicPressure(value); break;
                    case PULSE: view.onPulse(value); break;
                    case HEART_RATE: view.onHeartRate(value); break;
                    case BLOOD_GLUCOSE: view.onBloodSugar(value); break;
                    case URIC_ACID: view.onUricAcid(value); break;
                    case CHOLESTEROL: view.onCholesterol(value); break;
                    case TEMPERATURE: view.onTemperature(value); break;
                    default: break;
                }
            }
        });
    }

    public BleDeviceController(Context context, final measure.MeasureView view) {
        this(context, new Screen() {
            public void state(int state) {
                view.setConnectState(state);
            }

            public void reading(int kind, String value) {
                switch (kind) {
                    case SYSTOLIC: view.showSystolicPressure(value); break;
                    case DIASTOLIC: view.showDiastolicPressure(value); break;
                    case HEART_RATE: case PULSE: view.showHeartRateValue(value); break;
                    case BODY_FAT: view.showValueOne(value); break;
                    case TEMPERATURE: view.showValueTwo(value); break;
                    case BLOOD_GLUCOSE: view.showValueThree(value); break;
                    default: break;
                }
            }
        });
    }

    private BleDeviceController(Context context, Screen screen) {
        this.context = context;
        this.screen = screen;
    }

    public void setState(int measureType) {
        this.measureType = measureType;
    }

    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }

    public int getMeasureType() {
        return measureType;
    }

    /** Binds the service and listens to its broadcasts; a device found later is connected at once. */
    public void startService() {
        if (!registered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_GATT_CONNECTED);
            filter.addAction(ACTION_GATT_DISCONNECTED);
            filter.addAction(ACTION_DATA_AVAILABLE);
            // From Android 13 a receiver must say whether other apps may reach it; these
            // broadcasts come from the app's own service.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
            registered = true;
        }
        if (!bound) {
            bound = context.bindService(new Intent(context, BluetoothLeService.class), connection, Context.BIND_AUTO_CREATE);
        }
    }

    /** Connects to the device found by the scanner, or keeps it until the service is bound. */
    public void connect(String name, String address) {
        Log.i(TAG, "connect " + name + " " + address);
        pendingAddress = address;
        if (service != null && !service.connect(address)) {
            screen.state(1);
        }
    }

    /** Hands one reading of the given kind to the screen. */
    public void onReading(int kind, String value) {
        screen.reading(kind, value);
    }

    /** Drops the link to the device. */
    public void close() {
        pendingAddress = null;
        if (service != null) {
            service.close();
        }
    }

    /** Drops the link and lets the service go. */
    public void release() {
        close();
        unbindSafely();
    }

    /** Unbinds the service and stops listening, ignoring a service that was never bound. */
    public void unbindSafely() {
        try {
            if (registered) {
                context.unregisterReceiver(receiver);
            }
            if (bound) {
                context.unbindService(connection);
            }
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "unbind", e);
        }
        registered = false;
        bound = false;
        service = null;
    }

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((BluetoothLeService.LocalBinder) binder).getService();
            if (!service.initialize()) {
                screen.state(1);
                return;
            }
            if (pendingAddress != null && !service.connect(pendingAddress)) {
                screen.state(1);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_GATT_CONNECTED.equals(action)) {
                screen.state(0);
            } else if (ACTION_GATT_DISCONNECTED.equals(action)) {
                screen.state(1);
            } else if (ACTION_DATA_AVAILABLE.equals(action)) {
                // The service sends the heart rate as text; other data is the device's raw bytes.
                String text = intent.getStringExtra(EXTRA_DATA);
                if (text != null) {
                    screen.reading(HEART_RATE, text);
                }
            }
        }
    };
}
