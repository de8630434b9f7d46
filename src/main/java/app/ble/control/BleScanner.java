/*
 * Scans for Bluetooth LE devices with the legacy startLeScan API and matches each advertised name
 * against a set of name substrings chosen by mode. On the first match it stops the scan and passes
 * the device name and address to whichever measure fragment was supplied. On API 23 and above,
 * setScanning first checks storage and then location permission, requests what is missing and
 * returns; the host must forward the results to onRequestPermissionsResult, which calls
 * setScanning again. initBluetooth must run before startScan or stopScan because setScanning uses
 * the handler and adapter it sets. Every scan is stopped by a task posted 10 seconds after it
 * starts.
 */
package app.ble.control;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dalsatec.android.swipe.nurseing.ui.fragment.measure.MeasureFragment;
import com.dalsatec.android.swipe.smartnurseing.activity.fragment.measure.SmartMeasureFragment;

public class BleScanner{
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Set to true just before a scan starts and false whenever it stops. The scan callback checks
     * it on the UI thread, so results that were already queued when the scan stopped are dropped.
     */
    private boolean scanning;
    private Handler handler;

    private Context context;
    private SmartMeasureFragment smartMeasureFragment;
    private MeasureFragment measureFragment;
    /**
     * Chooses the name filter in scanCallback: 0 matches model700bName, and any other value
     * matches beneCheckName, pc60fName or aojName.
     */
    private int mode;

    /**
     * Holds the most recently posted stop task so that setScanning can remove it from the handler
     * before it posts a new one or stops the scan.
     */
    Runnable stopScanTask;

    private final String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Each name is matched with String.contains, so a device name only needs to include the text,
     * with the same case.
     */
    public String model700bName = "700B", beneCheckName = "BeneCheck";

    public String pc60fName="PC-60F";
    public String aojName="AOJ";

    /**
     * Each constructor sets only one fragment and leaves the other null. The null checks in
     * scanCallback then decide which fragment receives the match.
     */
    public BleScanner(Context context, SmartMeasureFragment smartMeasureFragment) {
        this.context = context;
        this.smartMeasureFragment= smartMeasureFragment;
    }

    public BleScanner(Context context, MeasureFragment measureFragment) {
        this.context = context;
        this.measureFragment= measureFragment;
    }

    // Permissions Check and Request

    private boolean requestStoragePermission() {
        // Request code 200 must match the branch in onRequestPermissionsResult. Returning true
        // makes setScanning return without scanning; the scan resumes only from the permission
        // result. Below API 23 it returns false and scanning goes ahead. context must be a
        // FragmentActivity or the cast throws.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final String[] permissions = new String[]{storagePermission};
            ((FragmentActivity)context).requestPermissions(permissions, 200);
            return true;
        }
        return false;
    }

    /**
     * Requests fine location with code 102 when it is not held, and otherwise starts the scan at
     * once. Below API 23 it does nothing.
     */
    private void requestLocationPermission() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(((FragmentActivity)context).checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ((FragmentActivity) context).requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 102);
            }else{
                setScanning(true);
            }
        }
    }

    /**
     * The host must forward its permission results here. For code 200, location is requested only
     * when neither fine nor coarse is held, else the scan starts. For code 102, a denial shows a
     * toast and a grant starts the scan.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.e("MD", "onrequest--requestCode=" + requestCode + ",permissions=" + permissions + ",grantResults=" + grantResults);
        if (requestCode == 200 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("MD", "get permission");
                if(ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestLocationPermission();
                } else {
                    setScanning(true);
                }
            } else {
                Toast.makeText(context, "Permission denied.", Toast.LENGTH_SHORT).show();
            }
        }
        // This check is separate from the code-200 block above. An empty grantResults array, as
        // happens when the request is interrupted, neither starts a scan nor shows a toast.
        if((requestCode==102)&&(grantResults.length>0)&&(grantResults[0]==PackageManager.PERMISSION_DENIED)){
            Log.d("MD","get permission");
            Toast.makeText(context,"Permission denied.",Toast.LENGTH_SHORT).show();
        } else if ((requestCode==102)&&(grantResults.length>0)) {
            setScanning(true);
        }
	}

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    // Scanning Procedure

    public void initBluetooth(int mode) {
        // Stores the mode that scanCallback reads on every result. The Handler is bound to the
        // looper of the calling thread, so this should be called from a thread that has one, such
        // as the UI thread.
        this.mode=mode;
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        handler = new Handler();
        context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * Replaces only the handler. A stop task posted on the previous handler can no longer be
     * removed by setScanning.
     */
    public void initHandler(){
        handler = new Handler();
    }

    public void startScan(){
        setScanning(true);
    }

    public void stopScan(){
        setScanning(false);
    }

    /**
     * Removing the pending stop task first gives each new scan a full window. Example: a scan
     * starts at 0 s and another start comes at 4 s; the first task is removed and the scan stops
     * at 14 s. When a permission is missing, the method returns with scanning still false and
     * nothing started.
     */
    private void setScanning(boolean enable) {
        handler.removeCallbacks(stopScanTask);
        if (enable) {
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(context, storagePermission) != PackageManager.PERMISSION_GRANTED) {
                    if (requestStoragePermission()) return;
                }
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED&&ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestLocationPermission();
                    return;
                }
            }
            // Stops scanning after a pre-defined scan period.
            handler.postDelayed(stopScanTask = new Runnable() {
                @Override
                public void run() {
                    scanning = false;
                    bluetoothAdapter.stopLeScan(scanCallback);
                }
            }, 10000);

            // The flag is set before startLeScan so that results arriving right away pass the
            // check in the callback.
            scanning = true;
            bluetoothAdapter.startLeScan(scanCallback);
        } else {
            scanning = false;
            bluetoothAdapter.stopLeScan(scanCallback);
        }
    }

    /**
     * Results are posted to the UI thread, so the fragment calls and the reads and writes of
     * scanning all happen there.
     */
    private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        public void onLeScan(final BluetoothDevice device,
                             int rssi, byte[] scanRecord) {
            ((FragmentActivity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Devices without a name are ignored, because every filter below reads the
                    // name.
                    if (scanning && device.getName() != null) {
                        Log.i("BluetoothDevice", "name " + device.getName());
                        if(mode==0){
                            if (device.getName().contains(model700bName)) {
                                // The scan stops before the fragment is notified. Once scanning is
                                // false, any posts still queued skip the check above, so a single
                                // scan leads to at most one measure request.
                                setScanning(false);
                                scanning = false;
                                // Both fragments would be notified if both were set, but each
                                // constructor sets only one of them.
                                if(smartMeasureFragment!=null) {
                                    smartMeasureFragment.stage = 1;
                                    smartMeasureFragment.sendMeasureRequest(device.getName(), device.getAddress());
                                }
                                if(measureFragment!=null) {
                                    measureFragment.phase = 1;
                                    measureFragment.startMeasure(device.getName(), device.getAddress());
                                }
                            }
                        }else {
                            if (device.getName().contains(beneCheckName) || device.getName().contains(pc60fName) || device.getName().contains(aojName)) {
                                setScanning(false);
                                scanning = false;
                                if(smartMeasureFragment!=null) {
                                    smartMeasureFragment.stage = 1;
                                    smartMeasureFragment.sendMeasureRequest(device.getName(), device.getAddress());
                                }
                                if(measureFragment!=null) {
                                    measureFragment.phase = 1;
                                    measureFragment.startMeasure(device.getName(), device.getAddress());
                                }
                            }
                        }
                    }
                }
            });
        }
    };
}
