/*
 * Runs a BLE scan that looks for a measuring device by name and hands the first match to an
 * InspectionMeasureFragment for connection. init must run first because it sets the mode, adapter
 * and handler. Starting a scan first checks storage and then location permission. It returns early
 * with a request when either is missing, and onRequestPermissionsResult restarts the flow when a
 * grant arrives. A running scan stops on the first matching name, on stopScan or endScan, or after
 * ten seconds. The context is cast to FragmentActivity throughout.
 */
package app.bluetooth.scan;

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

import com.dalsatec.android.swipe.nurseing.ui.fragment.measure.InspectionMeasureFragment;

/**
 * 扫描蓝牙设备的工具类。
 */

public class BluetoothScanner {

  private final String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
  public String model700 = "700B";
  public String modelBeneCheck = "BeneCheck";
  public String modelPc60f= "PC-60F";
  public String modelAoj = "AOJ";
  private int scanMode;//0:搜索 700B 设备 其他:搜索 BeneCheck/PC-60F/AOJ 设备
  private BluetoothAdapter adapter;
  // 是否正在扫描
  private boolean scanning;

  //Context
  private Context context;
  private Handler handler;
  Runnable stopTask;
  private InspectionMeasureFragment measureFragment;

  /**
   * The context must be a FragmentActivity, since permission requests and the UI-thread posting
   * cast it to one.
   */
  public BluetoothScanner(Context context ,InspectionMeasureFragment measureFragment) {
    this.context = context;
    this.measureFragment=measureFragment;
  }

  //scanMode 0:搜索 700B 设备 其他:搜索 BeneCheck/PC-60F/AOJ 设备
  public void init(int scanMode) {
    this.scanMode=scanMode;
    final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    adapter = bluetoothManager.getAdapter();
    // Handler() binds to the looper of the thread calling init, which runs stopTask.
    handler = new Handler();
    // 检查设备是否支持 BLE 蓝牙功能，结果未被使用
    PackageManager packageManager = context.getPackageManager();
    packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
  }

  /**
   * Always returns true on API 23 and above, so setScanning stops and waits for the result with
   * request code 200.
   */
  private boolean requestStoragePermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      String[] permissions = {storagePermission};
      ((FragmentActivity) context).requestPermissions(permissions, 200);
      return true;
    }
    return false;
  }

  // 请求蓝牙扫描需要的位置权限
  private void requestLocationPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // If fine location is already granted, scanning starts right away without a request.
      if (((FragmentActivity) context).checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        // 请求位置权限，requestCode 为 102
        ((FragmentActivity) context).requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 102);
      } else {
        setScanning(true);
      }
    }
  }

  private void setScanning(boolean enable) {
    // Any pending auto-stop is cleared before both starting and stopping, so an older timer cannot
    // cut a new scan short.
    handler.removeCallbacks(stopTask);
    if (enable) {
      // 请求存储权限
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (ContextCompat.checkSelfPermission(context, storagePermission) != PackageManager.PERMISSION_GRANTED) {
          if (requestStoragePermission()) return;
        }

        // 请求位置权限
        if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
         != PackageManager.PERMISSION_GRANTED)
         && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
         != PackageManager.PERMISSION_GRANTED)
        ) {
          requestLocationPermission();
          return;
        }
      }

      //开始扫描
      //开始自动停止定时器计时
      stopTask = new Runnable() {
        @Override
        public void run() {
          // The flag is cleared before stopping, so results still queued on the UI thread are
          // ignored.
          scanning = false;
          adapter.stopLeScan(scanCallback);
        }
      };

      // Stops scanning after a pre-defined scan period.
      handler.postDelayed(stopTask, 10000);
      scanning = true;
      adapter.startLeScan(scanCallback);
    } else {
      //停止扫描
      scanning = false;
      adapter.stopLeScan(scanCallback);
    }
  }

  //停止扫描
  public void stopScan() {
    setScanning(false);
  }

  /**
   * Results are handed to the UI thread, and the scanning flag is checked there, so hits that
   * arrive after a stop are dropped.
   */
  private BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
    //扫描返回回调
    @Override
    public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
      ((FragmentActivity) context).runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (!scanning) return;
          // Devices without a name are skipped, since matching works on the name.
          if (device.getName()!=null) {
            Log.i("BluetoothDevice", "name "+device.getName());
            if (scanMode == 0) {
              // Substring match: a name such as "X-700B-2" matches in mode 0.
              if (device.getName().contains(model700)) {//700B
                // The first match ends the scan and clears its timer. The fragment then gets state
                // 1 and the device's name and address.
                setScanning(false);
                scanning = false;
                if(measureFragment!=null){
                  measureFragment.state = 1;
                  //连接设备
                  measureFragment.connectDevice(device.getName(),device.getAddress());
                }
              }
            } else {
              // In any other mode, a name containing any one of the three model strings counts as
              // a match.
              if (device.getName().contains(modelBeneCheck)|| device.getName().contains(modelPc60f)|| device.getName().contains(modelAoj)) { //BeneCheck
                setScanning(false);
                scanning = false;
                if(measureFragment!=null){
                  measureFragment.state = 1;
                  //连接设备
                  measureFragment.connectDevice(device.getName(),device.getAddress());
                }
              }
            }
          }
        }
      });
    }
  };

  /**
   * 创建Handler.
   */
  public void createHandler() {
    // Replaces the Handler that init created.
    handler = new Handler();
  }

  //停止扫描
  public void endScan(){
    setScanning(false);
  }

  //开始扫描
  public void startScan(){
    setScanning(true);
  }

  public void onActivityResult(int request, int result, Intent data) {
  }


  //权限申请
  public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults){
    Log.e("MD","onrequest--requestCode="+requestCode+",permissions="+permissions+",grantResults="+grantResults);
    // Code 200 is the storage request. A grant goes on to the location check or starts scanning; a
    // denial shows a toast.
    if(requestCode==200){
      if(grantResults.length>0){
        if(grantResults[0]==PackageManager.PERMISSION_GRANTED){
          Log.d("MD","get permission");
          if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            requestLocationPermission();
          } else {
            setScanning(true);
          }

        }else{
          Toast.makeText(context, "Permission denied.", Toast.LENGTH_SHORT).show();
        }
      }
    }
    // Code 102 is location. A denial shows a toast; a grant starts scanning.
    if (requestCode == 102) {
      if (grantResults.length > 0) {
        if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
          Log.d("MD","get permission");
          Toast.makeText(context, "Permission denied.", Toast.LENGTH_SHORT).show();
        } else {
          setScanning(true);
        }
      }
    }
  }


}
