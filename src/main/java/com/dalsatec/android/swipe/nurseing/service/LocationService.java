/*
 * Runs a one-shot, high-accuracy location request through the AMap client as soon as the service
 * is created, and reports the result by broadcast. onLocationChanged stores the fix as six-decimal
 * strings and sends them, with district, street and street number, in a
 * "broadcast_message_location" intent restricted to this app's package. Failures are logged and
 * shown as a toast. Bound clients get the service itself through LocationBinder and can call
 * startLocating again; onDestroy releases the client.
 */
package com.dalsatec.android.swipe.nurseing.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.text.DecimalFormat;

import app.util.Logger;
import util.ToastUtils;

public class LocationService extends Service implements AMapLocationListener {

    //声明locationClient对象
    private AMapLocationClient locationClient;
    //声明locationOption对象
    private AMapLocationClientOption locationOption;

    /**
     * Empty until the first successful fix, then the last fix formatted to six decimals; for
     * example, 31.2304 becomes "31.230400".
     */
    private String latitude = "";
    private String longitude = "";

    private  IBinder binder = new LocationBinder();

    public class LocationBinder extends Binder {

        /**
         * Returns the enclosing instance, so a client bound in the same process can call its
         * methods directly.
         */
        public LocationService getService() {

            return LocationService.this;

        }

    }

    /**
     * 开始定位
     */
    public void startLocating(){
        // Any exception while building or starting the client is caught and dropped, so no fix
        // arrives and locationClient may stay null; onDestroy's null check covers that case.
        try {
            //初始化client
            locationClient = new AMapLocationClient(this.getApplicationContext());
            // Each call builds a new client and option and overwrites both fields; onDestroy stops
            // only the client held in the field at that time.
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);

            // 设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            // 设置定位间隔,单位毫秒
            locationOption.setInterval(2000L);

            // 单次定位
            locationOption.setOnceLocation(true);
            locationOption.setOnceLocationLatest(true);

            // 返回地址信息
            locationOption.setNeedAddress(true);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 开始定位
            locationClient.startLocation();
        }catch (Exception e){
        }

    }


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    // 开始定位业务
        startLocating();
    }

    @Override
    public void onDestroy() {
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this);
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient=null;
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 means the fix succeeded; any other code takes the logging branch
            // and no broadcast is sent.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功，广播经纬度和地址信息
                Double latitude = amapLocation.getLatitude();
                Double longitude = amapLocation.getLongitude();
                Logger.logInfo("onLocationChanged latitude = " + latitude + ", longitude = " + longitude);

                // DecimalFormat with this pattern always writes six decimals using the default
                // locale's symbols, so in a locale with a comma separator 39.9 becomes
                // "39,900000".
                this.latitude = new DecimalFormat("0.000000").format(latitude);
                this.longitude = new DecimalFormat("0.000000").format(longitude);

                String distriction = amapLocation.getDistrict();
                String street = amapLocation.getStreet();
                String streetNum = amapLocation.getStreetNum();

                Intent broadcast = new Intent("broadcast_message_location");
                broadcast.setPackage(getPackageName());
                broadcast.putExtra("location_latitude",this.latitude);
                broadcast.putExtra("location_longitude",this.longitude);
                broadcast.putExtra("location_distriction",distriction);
                broadcast.putExtra("location_street",street);
                broadcast.putExtra("location_street_NUM",streetNum);
                sendBroadcast(broadcast);

            } else {
                //定位失败，输出错误码和错误信息
                Logger.logInfo("onLocationChanged error");
                Logger.logInfo("错误码:" + amapLocation.getErrorCode() );
                Logger.logInfo("错误信息:" + amapLocation.getErrorInfo());
                Logger.logInfo("错误描述:" + amapLocation.getLocationDetail());
                ToastUtils.showToast(amapLocation.getLocationDetail());
            }

        }else{
            Logger.logInfo("错误描述: amapLocation == null");
        }
    }
}
