/*
 * Stand-in for FastBle (com.clj.fastble:FastBleLib, not served here). There is no Bluetooth radio:
 * a run or a test puts devices in range with the static putInRange (and takes them away with
 * removeFromRange); scans report the devices in range and connects reach them. Callbacks come on
 * the main looper, as in the library.
 */
package com.clj.fastble;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Scans for, connects to and disconnects from BLE devices. One instance per app. */
public class BleManager {

    private static final BleManager INSTANCE = new BleManager();

    /** The devices a scan can see, by MAC address, in the order they came in range. */
    private static final Map<String, BleDevice> IN_RANGE = new LinkedHashMap<>();

    /** The packets written to each device, by MAC address. */
    private static final Map<String, List<byte[]>> WRITTEN = new LinkedHashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<BleDevice, BleGattCallback> connected = new LinkedHashMap<>();
    private Application context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private boolean enableLog;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime = 10000L;
    private int operateTimeout = 5000;
    /** The scan in progress, or null. */
    private BleScanCallback scanning;
    private final List<BleDevice> scanResults = new ArrayList<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    /** Puts a device in range, so that scans see it and connects reach it. */
    public static synchronized BleDevice putInRange(String name, String mac) {
        BleDevice device = new BleDevice(name, mac);
        IN_RANGE.put(mac, device);
        return device;
    }

    /** Takes a device out of range; a link to it drops. */
    public static void removeFromRange(String mac) {
        BleDevice gone;
        synchronized (BleManager.class) {
            gone = IN_RANGE.remove(mac);
        }
        if (gone != null) {
            INSTANCE.mainHandler.post(() -> INSTANCE.drop(gone, false));
        }
    }

    public void init(Application app) {
        context = app;
    }

    public BleManager enableLog(boolean enable) {
        enableLog = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = Math.max(0, count);
        reConnectInterval = Math.max(0, interval);
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time <= 0 ? 100 : time;
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config == null ? new BleScanRuleConfig.Builder().build() : config;
    }

    /**
     * Reports each device in range that the scan rule matches, then ends the scan. A scan asked
     * for while one runs, or before init, reports that it could not start.
     */
    public void scan(BleScanCallback callback) {
        if (callback == null) {
            return;
        }
        if (context == null || scanning != null) {
            mainHandler.post(() -> callback.onScanStarted(false));
            return;
        }
        scanning = callback;
        scanResults.clear();
        List<BleDevice> seen;
        synchronized (BleManager.class) {
            seen = new ArrayList<>(IN_RANGE.values());
        }
        mainHandler.post(() -> {
            if (scanning == callback) {
                callback.onScanStarted(true);
            }
        });
        for (BleDevice device : seen) {
            mainHandler.post(() -> {
                if (scanning != callback || !scanRule.matches(device)) {
                    return;
                }
                callback.onLeScan(device);
                if (!scanResults.contains(device)) {
                    scanResults.add(device);
                    callback.onScanning(device);
                }
            });
        }
        mainHandler.post(() -> {
            if (scanning == callback) {
                finishScan();
            }
        });
    }

    /** Ends the scan in progress; its callback gets what was found so far. */
    public void cancelScan() {
        if (scanning != null) {
            finishScan();
        }
    }

    private void finishScan() {
        BleScanCallback callback = scanning;
        scanning = null;
        callback.onScanFinished(new ArrayList<>(scanResults));
    }

    /** Connects to a device in range; one out of range fails, after the reconnect tries. */
    public void connect(BleDevice bleDevice, BleGattCallback callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(callback::onStartConnect);
        if (bleDevice == null || context == null) {
            mainHandler.post(() -> callback.onConnectFail(bleDevice, new BleException(102, "Not Found Device Exception Occurred!")));
            return;
        }
        tryConnect(bleDevice, callback, reConnectCount);
    }

    private void tryConnect(BleDevice bleDevice, BleGattCallback callback, int triesLeft) {
        mainHandler.post(() -> {
            boolean reachable;
            synchronized (BleManager.class) {
                reachable = IN_RANGE.containsKey(bleDevice.getMac());
            }
            if (reachable) {
                connected.put(bleDevice, callback);
                if (enableLog) {
                    Log.i("FastBle", "connected " + bleDevice.getMac());
                }
                callback.onConnectSuccess(bleDevice, null, 0);
            } else if (triesLeft > 0) {
                // An unreachable device times out after the connect time, then is tried again.
                mainHandler.postDelayed(() -> tryConnect(bleDevice, callback, triesLeft - 1),
                        connectOverTime + reConnectInterval);
            } else {
                mainHandler.postDelayed(() -> callback.onConnectFail(bleDevice,
                        new BleException(100, "Timeout Exception Occurred!")), connectOverTime);
            }
        });
    }

    public boolean isConnected(BleDevice bleDevice) {
        return bleDevice != null && connected.containsKey(bleDevice);
    }

    public void disconnect(BleDevice bleDevice) {
        drop(bleDevice, true);
    }

    public void disconnectAllDevice() {
        for (BleDevice device : new ArrayList<>(connected.keySet())) {
            drop(device, true);
        }
    }

    private void drop(BleDevice device, boolean isActive) {
        BleGattCallback callback = connected.remove(device);
        if (callback != null) {
            callback.onDisConnected(isActive, device, null, 0);
        }
    }

    /**
     * Writes data to a characteristic of a connected device in packets of 20 bytes, reporting each
     * packet (number from 1, count, bytes) on the main looper. The device keeps what it was sent:
     * see getWritten.
     */
    public void write(BleDevice bleDevice, String uuid_service, String uuid_write, byte[] data,
                      BleWriteCallback callback) {
        if (callback == null) {
            return;
        }
        if (data == null) {
            mainHandler.post(() -> callback.onWriteFailure(new BleException(102, "data is Null!")));
            return;
        }
        if (!isConnected(bleDevice)) {
            mainHandler.post(() -> callback.onWriteFailure(new BleException(102, "This device not connect!")));
            return;
        }
        int total = Math.max(1, (data.length + 19) / 20);
        for (int i = 0; i < total; i++) {
            byte[] packet = java.util.Arrays.copyOfRange(data, i * 20, Math.min(data.length, i * 20 + 20));
            synchronized (BleManager.class) {
                WRITTEN.computeIfAbsent(bleDevice.getMac(), k -> new ArrayList<>()).add(packet);
            }
            int current = i + 1;
            mainHandler.post(() -> callback.onWriteSuccess(current, total, packet));
        }
    }

    /** The packets written to a device so far, in order (empty when none). */
    public static synchronized List<byte[]> getWritten(String mac) {
        List<byte[]> packets = WRITTEN.get(mac);
        return packets == null ? new ArrayList<>() : new ArrayList<>(packets);
    }

    /** Ends any scan and forgets all links, without reporting them. */
    public void destroy() {
        scanning = null;
        scanResults.clear();
        connected.clear();
    }
}
