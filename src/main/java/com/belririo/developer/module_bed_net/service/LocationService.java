/*
 * Android service that starts a single high-accuracy AMap location request when it is created. The
 * library calls onLocationChanged on this object, and a successful fix is formatted to six
 * decimals and sent as a broadcast limited to this app. Bound clients in the same process reach
 * the service through LocationBinder, and onDestroy releases the client.
 */
package com.belririo.developer.module_bed_net.service;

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

public class LocationService extends Service implements AMapLocationListener {
    /**
     * This is null until startLocating manages to construct the client, and it is set back to null
     * in onDestroy.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private String latitude = ""; //纬度
    private String longitude = ""; //经度
    private final IBinder binder = new LocationBinder();

    /**
     * Handing out the service object itself works only for clients in the same process, which then
     * call its public methods directly.
     */
    public class LocationBinder extends Binder {
        public LocationService getService() { // 获取服务对象
            return LocationService.this;
        }
    }

    // 开启定位
    public void startLocating() {
        // Any failure during setup is only printed. The service keeps running without a fix, and
        // locationClient stays null if the constructor threw.
        try {
            // 创建定位客户端
            locationClient = new AMapLocationClient(getApplicationContext());
            // 初始化定位参数
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位间隔,单位毫秒
            locationOption.setInterval(2000L);
            //设置单次定位
            locationOption.setOnceLocation(true);
            //设置单次定位取最新结果
            locationOption.setOnceLocationLatest(true);
            //设置返回地址信息
            locationOption.setNeedAddress(true);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 开始高德定位
        startLocating();
    }

    @Override
    public void onDestroy() {
        // 定位客户端创建失败时为空
        if (locationClient != null) {
            // The listener is removed first, then the client is stopped and told to release its
            // resources.
            locationClient.unRegisterLocationListener(this);
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of zero marks success. Any other code only logs the code, info and
            // detail, and no broadcast is sent.
            if (aMapLocation.getErrorCode() == 0) {
                //获取经纬度
                Double latitudeOrigin = aMapLocation.getLatitude();//获取纬度
                Double longitudeOrigin = aMapLocation.getLongitude();
                Logger.e("onLocationChanged latitude = "+latitudeOrigin+", longitude = "+longitudeOrigin);
                // The pattern pads or rounds to six places: 39.9 becomes "39.900000" and
                // 116.40742351 becomes "116.407424".
                DecimalFormat df = new DecimalFormat("0.000000"); //保留6位小数
                latitude = df.format(latitudeOrigin);
                longitude = df.format(longitudeOrigin);
                // setPackage limits delivery to receivers in this app. A receiver must listen for
                // this action and read the two string extras or the AMapLocation extra.
                Intent in = new Intent("broadcast_message_red_num1");
                in.setPackage(getPackageName());
                in.putExtra("location_latitude", latitude);
                in.putExtra("location_longitude", longitude);
                in.putExtra("location_amap", aMapLocation);
                sendBroadcast(in);
            } else {
                Logger.e("onLocationChanged error");
                //输出错误码、错误信息和错误描述
                Logger.e("错误码:" + aMapLocation.getErrorCode());
                Logger.e("错误信息:" + aMapLocation.getErrorInfo());
                Logger.e("错误描述:" + aMapLocation.getLocationDetail());
            }
        } else {
            Logger.e("错误描述: amapLocation == null");
        }
    }
}
