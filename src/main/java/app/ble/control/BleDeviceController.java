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
 * The measuring screens' device controller, written from its callers. It binds the app's
 * BluetoothLeService, connects to the device that the scanner found, reports the link state (0
 * connected, 1 disconnected, then 2 device ready, 3 measuring, and for a finished reading the state
 * that the screen's code shows it in) and hands each reading to the measuring screen. The service
 * broadcasts the heart rate as text and any other characteristic as its bytes; those are decoded
 * here by the kind the screen measures, in the Bluetooth SIG layouts: Blood Pressure Measurement /
 * Intermediate Cuff Pressure (0x2A35/0x2A36), Glucose Measurement (0x2A18), PLX Spot-check
 * Measurement (0x2A5E) and Temperature Measurement (0x2A1C). Uric acid and cholesterol have no such
 * layout and the meters' own formats are not described, so those readings are not decoded.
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

        /** The message handler that takes an SpO2 reading (what 1, "nStatus" and "nSpO2"). */
        default android.os.Handler handler() {
            return null;
        }

        /** The state in which the screen shows a finished blood-pressure reading (fault: the device flagged it). */
        default int finished(boolean fault) {
            return 4;
        }

        /** The screen's measure type in the inspection screen's numbering (0 blood pressure, 1 glucose, 4 SpO2, 5 temperature). */
        default int kind(int measureType) {
            return measureType;
        }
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

            public android.os.Handler handler() {
                return view.getMessageHandler();
            }

            public int kind(int measureType) {
                // The smart-pension screen counts temperature as 4 and SpO2 as 5.
                return measureType == 4 ? 5 : measureType == 5 ? 4 : measureType;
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
                    // That screen shows the diastolic pressure under onHeartRate, the pulse under onPulse.
                    case DIASTOLIC: view.onHeartRate(value); break;
                    case HEART_RATE: case PULSE: view.onPulse(value); break;
                    case BLOOD_GLUCOSE: view.onBloodSugar(value); break;
                    case URIC_ACID: view.onUricAcid(value); break;
                    case CHOLESTEROL: view.onCholesterol(value); break;
                    case TEMPERATURE: view.onTemperature(value); break;
                    default: break;
                }
            }

            public android.os.Handler handler() {
                return view.getHandler();
            }

            public int finished(boolean fault) {
                // That screen keeps and shows the reading under "measuring"; 4 tells of a failed measurement.
                return fault ? 4 : 3;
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
                    // That screen takes blood sugar as value one, uric acid as two and cholesterol as three.
                    case BLOOD_GLUCOSE: view.showValueOne(value); break;
                    case URIC_ACID: view.showValueTwo(value); break;
                    case CHOLESTEROL: view.showValueThree(value); break;
                    default: break;
                }
            }

            public android.os.Handler handler() {
                return view.getHandler();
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
                screen.state(2);
            } else if (ACTION_GATT_DISCONNECTED.equals(action)) {
                screen.state(1);
            } else if (ACTION_DATA_AVAILABLE.equals(action)) {
                // The service sends the heart rate as text; other data is the device's raw bytes.
                String text = intent.getStringExtra(EXTRA_DATA);
                if (text != null) {
                    screen.reading(HEART_RATE, text);
                } else if (intent.getIntArrayExtra(EXTRA_DATA) != null) {
                    decode(intent.getIntArrayExtra(EXTRA_DATA));
                }
            }
        }
    };

    /** Decodes one value of the device (unsigned bytes) by the kind the screen measures (0 blood pressure, 1 glucose, 4 SpO2, 5 temperature). */
    void decode(int[] b) {
        int flags = b[0];
        int measureType = screen.kind(this.measureType);
        if (measureType == 0 && b.length >= 7 && sfloat(b, 1) != null) {
            // Units flag: kPa instead of mmHg. A cuff pressure that is still rising carries no diastolic value (NaN).
            double unit = (flags & 1) != 0 ? 7.50062 : 1;
            boolean cuff = sfloat(b, 3) == null;
            int at = 7 + ((flags & 2) != 0 ? 7 : 0);
            Double pulse = (flags & 4) != 0 && b.length >= at + 2 ? sfloat(b, at) : null;
            at += ((flags & 4) != 0 ? 2 : 0) + ((flags & 8) != 0 ? 1 : 0);
            boolean fault = (flags & 16) != 0 && b.length >= at + 2 && (b[at] | b[at + 1] << 8) != 0;
            screen.state(cuff ? 3 : screen.finished(fault));
            screen.reading(SYSTOLIC, whole(sfloat(b, 1) * unit));
            if (!cuff) {
                screen.reading(DIASTOLIC, whole(sfloat(b, 3) * unit));
                if (pulse != null) {
                    screen.reading(PULSE, whole(pulse));
                }
            }
        } else if (measureType == 1 && (flags & 2) != 0 && b.length >= 12 + ((flags & 1) != 0 ? 2 : 0)
                && sfloat(b, 10 + ((flags & 1) != 0 ? 2 : 0)) != null) {
            // Concentration follows sequence number, base time and the optional time offset: kg/L, or mol/L, shown in mmol/L.
            int at = 10 + ((flags & 1) != 0 ? 2 : 0);
            double mmol = (flags & 4) != 0 ? sfloat(b, at) * 1000 : sfloat(b, at) * 100000 / 18;
            screen.state(screen.finished(false));
            screen.reading(BLOOD_GLUCOSE, String.valueOf(Math.round(mmol * 10) / 10.0));
        } else if (measureType == 4 && b.length >= 5 && sfloat(b, 1) != null && screen.handler() != null) {
            // The measurement status (after the optional time stamp) marks a reading unavailable, questionable or invalid.
            int at = 5 + ((flags & 1) != 0 ? 7 : 0);
            android.os.Bundle data = new android.os.Bundle();
            data.putBoolean("nStatus", (flags & 2) == 0 || b.length < at + 2 || (b[at + 1] & 0xE0) == 0);
            data.putInt("nSpO2", (int) Math.round(sfloat(b, 1)));
            android.os.Message message = screen.handler().obtainMessage(1);
            message.setData(data);
            screen.handler().sendMessage(message);
        } else if (measureType == 5 && b.length >= 5) {
            // A 32-bit FLOAT: 24-bit mantissa, 8-bit exponent; Fahrenheit when flagged.
            int mantissa = (b[1] | b[2] << 8 | b[3] << 16) << 8 >> 8;
            double value = java.math.BigDecimal.valueOf(mantissa).scaleByPowerOfTen((byte) b[4]).doubleValue();
            screen.reading(TEMPERATURE, String.valueOf((flags & 1) != 0 ? (value - 32) * 5 / 9 : value));
        }
    }

    /** A 16-bit SFLOAT at this offset (12-bit mantissa, 4-bit exponent), or null for NaN and the other special values. */
    private static Double sfloat(int[] b, int at) {
        int raw = b[at] | b[at + 1] << 8;
        int mantissa = raw & 0x0FFF;
        if (mantissa >= 0x07FE && mantissa <= 0x0802) {
            return null;
        }
        return java.math.BigDecimal.valueOf(mantissa << 20 >> 20).scaleByPowerOfTen(raw << 16 >> 28).doubleValue();
    }

    private static String whole(double value) {
        return String.valueOf(Math.round(value));
    }
}
