/*
 * Gets one location fix for a screen as soon as it is created. onCreate starts a chain: fine and
 * then coarse location permission are checked and requested with code 101, a receiver for the
 * broadcast_message_location broadcast is registered on the application context, and
 * checkLocationSettings either binds LocationService or, with GPS off, sends the user to the
 * location settings and checks again on return. The receiver stores the first fix in latitude and
 * longitude and hands it, with district and street data, to the listener set through
 * setLocationListener. onDestroy unbinds the service and unregisters the receiver.
 */
package com.dalsatec.android.swipe.nurseing.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.service.LocationService;

public class BaseWithLocationActivity extends Base1Activity
{

    /**
     * Filled in once the connection reports the service; null before that, so getLocationService
     * may return null.
     */
    private LocationService locationService;
    /**
     * True between onServiceConnected and onServiceDisconnected.
     */
    private boolean serviceBound = false;
    /**
     * Records that bindService returned true; onDestroy decides on unbinding from this, not from
     * serviceBound.
     */
    private boolean bindRequested = false;
    private LocationChangeReceiver locationReceiver;
    private OnLocationResultListener locationListener;
    private boolean locationPending = false;
    private String latitude; //纬度
    private String longitude; //经度
    /**
     * Set on the first handled broadcast; later location broadcasts are ignored for the rest of
     * this activity's life.
     */
    private boolean locationReceived = false;
    /**
     * Request code for the system location settings screen, matched in onActivityResult.
     */
    private int settingsRequestCode = 10;

    /**
     * 检查GPS是否开启
     */
    private boolean isGpsEnabled()
    {
        // Only the GPS provider is checked; network location being on does not count.
        LocationManager lm = ((LocationManager)getSystemService(Context.LOCATION_SERVICE));
        // 判断GPS模块是否开启
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 检查定位设置
     */
    private void checkLocationSettings()
    {
        if (isGpsEnabled())
        {
            //GPS开启  绑定定位Service
            bindLocationService();
        } else
        {
            //GPS关闭 弹出提示框
            new AlertDialog.Builder(this)
                    .setTitle(R.string.gps_location_tip)
                    .setMessage(R.string.location_disable_tips)
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
                    {
                        // Declining closes the activity; the dialog cannot be dismissed by back or
                        // an outside touch because it is not cancelable.
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            //  取消
                            finish();
                        }
                    })
                    .setPositiveButton(R.string.gps_setting_tips, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            //  设置
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // The result comes back in onActivityResult with settingsRequestCode,
                            // which re-runs this check, so the dialog reappears until GPS is on or
                            // the user declines.
                            startActivityForResult(intent, settingsRequestCode);
                        }
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * The binder is cast to LocationService.LocationBinder, so the service must return that type
     * when bound.
     */
    private ServiceConnection serviceConnection = new ServiceConnection()
    {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            LocationService.LocationBinder binder = (LocationService.LocationBinder)service;
            locationService = binder.getService();
            serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            serviceBound = false;
        }
    };

    public void bindLocationService()
    {
        Intent serviceIntent = new Intent(BaseWithLocationActivity.this, LocationService.class);
        // The bind is asynchronous: locationService stays null until onServiceConnected runs.
        if (bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE))
        {
            bindRequested = true;
        }
    }

    public LocationService getLocationService()
    {
        return locationService;
    }

    /**
     * Each missing permission stops the chain after requesting it; onRequestPermissionsResult
     * calls this method again on a grant, so the steps repeat from the top until both permissions
     * are held. A denial leaves the chain stopped.
     */
    protected void startLocationUpdates()
    {
        //先检查定位权限
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    101);
            return;
        }
        permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    101);
            return;
        }
        //注册position变化广播
        IntentFilter filter = new IntentFilter();
        // The same action string is checked again in LocationChangeReceiver.onReceive.
        filter.addAction("broadcast_message_location");
        locationReceiver = new LocationChangeReceiver();
        // Registered on the application context, so onDestroy unregisters on that same context;
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        getApplicationContext().registerReceiver(locationReceiver, filter,
                Context.RECEIVER_NOT_EXPORTED);
        //检查都没问题 检查设置
        checkLocationSettings();
    }

    /**
     * A fix that arrives while no listener is set is stored in the fields but not delivered, and
     * later fixes are ignored.
     */
    public void setLocationListener(OnLocationResultListener listener)
    {
        locationListener = listener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 101 is also the permission request code; both branches do the same re-check of the
        // GPS setting.
        if (requestCode == 101)
        {
            //重新检查设置
            checkLocationSettings();
        } else if (requestCode == settingsRequestCode)
        {
            checkLocationSettings();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is inspected, matching the single permission each request asks
        // for; the retry starts again with the permission checks.
        if (requestCode == 101 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            startLocationUpdates();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Starts the permission, receiver and settings chain on each creation of the activity.
        startLocationUpdates();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Unbind whenever bindService succeeded, even if the connection has not completed yet.
        if (bindRequested)
        {
            unbindService(serviceConnection);
        }
        // Null when the permission checks never got as far as registering.
        if (locationReceiver != null)
        {
            getApplicationContext().unregisterReceiver(locationReceiver);
        }
    }

    /**
     * Receives the first fix; all five values are strings taken from the broadcast extras and are
     * null for any extra the broadcast lacks.
     */
    public interface OnLocationResultListener
    {
        void onLocationResult(String lat, String longi, String district, String street, String streetNum);
    }

    /**
     * Inner, not static, so it writes the activity's fields directly and calls its listener.
     */
    public class LocationChangeReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // The action check and the locationReceived flag together pass on at most one
            // broadcast; the flag is set before the listener runs.
            if (intent.getAction().equals("broadcast_message_location") && !locationReceived)
            {
                locationReceived = true;
                latitude = intent.getStringExtra("location_latitude");
                longitude = intent.getStringExtra("location_longitude");
                // Extra keys are read exactly as written here; a broadcast using other keys yields
                // nulls.
                String district = intent.getStringExtra("location_distriction");
                String street = intent.getStringExtra("location_street");
                String streetNum = intent.getStringExtra("location_street_NUM");
                if (locationListener != null)
                {
                    locationListener.onLocationResult(latitude, longitude, district, street, streetNum);
                }
            }
        }
    }
}
