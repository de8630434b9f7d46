/*
 * Runs Wi-Fi provisioning through the FogCloud EasyLink SDK and finds the provisioned devices over
 * mDNS. The constructor reads "modeofconfig" once and creates either the EasyLink or the
 * EasylinkP2P configurator, and every later method branches on that mode to reach the one that
 * exists. startConfig starts the broadcast, then after a three-second timer starts an mDNS search
 * whose results, in EasyLink mode only, become deviceList and go to the listener. stopConfig stops
 * the search and broadcast; reset also cancels a timer that has not fired yet, so the search
 * cannot start after the stop.
 */
package app.wifi;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callback6.BaseView;
import app.callback6.BluetoothView;
import io.fogcloud.sdk.easylink.api.EasyLink;
import io.fogcloud.sdk.easylink.api.EasylinkP2P;
import io.fogcloud.sdk.easylink.helper.EasyLinkCallBack;
import io.fogcloud.sdk.easylink.helper.EasyLinkParams;
import io.fogcloud.sdk.mdns.api.MDNS;
import io.fogcloud.sdk.mdns.helper.SearchDeviceCallBack;

import utils.EncodeUtils;
import app.util.Logger;
import app.util.PrefsUtils;

public class WifiConfigManager {
    private static final String TAG = "b";

    private BluetoothView listener;
    private BaseView callback;
    private Context context;
    private MDNS mdnsSearcher;
    private EasyLink easyLinkDevice;
    private EasylinkP2P p2pConfigurator;
    private String password;
    private JSONArray deviceList;
    private CountDownTimer searchTimer;
    /**
     * Fixed for the object's lifetime; a later change to the stored preference does not affect an
     * existing instance.
     */
    private int mode = 0;//0 easylink, 1 aws
    /**
     * startConfig skips starting the broadcast only when this is 1.
     */
    private int stage = 0;

    public WifiConfigManager(Context context, BluetoothView listener, BaseView callback, String password) {
        // Delegates all setup, then adds the optional BaseView.
        this(context, listener, password);
        this.callback = callback;
    }

    public WifiConfigManager(Context context, BluetoothView listener, String password) {
        this.context = context;
        this.listener = listener;
        this.password = password;
        // The mDNS searcher is created in both modes, since the search and its stop are shared.
        mdnsSearcher = new MDNS(context);
        mode = (int) PrefsUtils.get(context, "modeofconfig", 0);
        // Only the configurator for this mode is created; the other field stays null, so code must
        // branch on mode before touching either.
        if (mode == 0) {
            easyLinkDevice = new EasyLink(context);
        } else {
            p2pConfigurator = new EasylinkP2P(context);
        }
    }

    /**
     * 打印wifi模块的信息
     */
    private void logConfigMethod(Activity activity) {
        String adaptedMethod = EncodeUtils.getAdaptedMethod(activity);
        // The SSID comes from whichever configurator this mode created.
        String confingInfo = mode == 0 ? easyLinkDevice.getSSID() : p2pConfigurator.getSSID();
        listener.showConfigMessage("适配方法返回：" + adaptedMethod + "当前使用方法及庆科方法接口返回:" + confingInfo);
    }

    /**
     * 复制搜索到的设备列表
     */
    private JSONArray copyDevices(JSONArray result) {
        // Each object is put by reference into a new array. If getJSONObject fails, the objects
        // before the failing index are kept: with three entries where index 1 is not an object,
        // only entry 0 is returned.
        JSONArray devices = new JSONArray();
        try {
            for (int i = 0; i < result.length(); i++) {
                JSONObject device = result.getJSONObject(i);
                devices.put(device);
            }
        } catch (JSONException e) {
            Logger.warn(e.getMessage());
        }
        Logger.info(TAG, "未被绑定的设备" + devices);
        return devices;
    }

    public void startEasyLink() {
        // prepare ssid, password, and other options
        EasyLinkParams config = new EasyLinkParams();
        // The SSID is taken from the active configurator; only the password is supplied by the
        // caller.
        if (mode == 0) {
            config.ssid = easyLinkDevice.getSSID();
        } else {
            config.ssid = p2pConfigurator.getSSID();
        }
        config.password = password;
        config.runSecond = 1200 * 1000;
        config.sleeptime = 20;

        // start easylink broadcast config process
        if (mode == 0) {
            // Start results are only logged; a failure never reaches the listener.
            easyLinkDevice.startEasyLink(config, new EasyLinkCallBack() {
                @Override
                public void onSuccess(int code, String msg) {
                    Log.d(TAG, "+++++start easylink success" + code + msg);
                }

                @Override
                public void onFailure(int code, String msg) {
                    Log.d(TAG, "+++++start easylink fail" + code + msg);
                }
            });
        } else {
            Logger.print("elp2p ", " start ,aws配网开始");
            p2pConfigurator.startEasyLink(config, new EasyLinkCallBack() {
                @Override
                public void onSuccess(int code, String msg) {
                    Logger.print("elp2p", ".startEastLink返回success," + code + "," + msg);
                }

                @Override
                public void onFailure(int code, String msg) {
                    Log.d(TAG, "+++++start easylink fail" + code + msg);
                    Logger.print("elp2p", ".startEastLink返回fail" + code + "," + msg);
                }
            });
        }
    }


    //获取数据
    public JSONArray getDeviceList() {
        // Never returns null: before the first EasyLink-mode discovery, and always in P2P mode, it
        // is an empty array.
        if (deviceList != null) {
            return deviceList;
        } else {
            return new JSONArray();
        }
    }

    /**
     * 注册wifi广播
     *
     * @param activity activity
     */
    public void registerWifiReceiver(Activity activity) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.STATE_CHANGE");
        // Only the STATE_CHANGE filter is built here; the listener owns and registers the
        // receiver.
        listener.registerWifiStateReceiver(filter);
    }

    public void reset() {
        // Cancelling first stops a pending timer from starting a search after the stop below.
        if (searchTimer != null) {
            searchTimer.cancel();
            searchTimer = null;
        }
        stopConfig(false);
    }

    //开始配网
    public void startConfig() {
        // The context must be an Activity, or this cast throws ClassCastException.
        logConfigMethod((Activity) context);
        if (stage != 1) {
            startEasyLink();
        }
        // A repeated call replaces the earlier timer, so only one search is scheduled at a time.
        if (searchTimer != null) {
            searchTimer.cancel();
            searchTimer = null;
        }
        // 3000 ms total with 1000 ms ticks; ticks do nothing and the search begins in onFinish,
        // about three seconds after this call.
        searchTimer = new CountDownTimer(3 * 1000, 1 * 1000) {

            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                Logger.print("mdns ", "mdns开始搜索");
                mdnsSearcher.startSearchDevices("_easylink._tcp.local.", new SearchDeviceCallBack() {
                    @Override
                    public void onDevicesFind(int code, JSONArray result) {
                        super.onDevicesFind(code, result);
                        if (mode == 0) {
                            // Each find replaces deviceList with a fresh copy, then the listener
                            // receives that same array; P2P mode only logs the result.
                            deviceList = copyDevices(result);
                            listener.setRecords(deviceList);
                        } else {
                            Logger.print("mdns ", "onDevicesFind," + code + "," + result);
                        }
                    }

                    @Override
                    public void onSuccess(int code, String msg) {
                        super.onSuccess(code, msg);
                        if (mode == 0) {
                            Logger.error("+++++ search device success" + code + "  " + msg);
                        } else {
                            Logger.print("mdns", " start success," + code + "," + msg);
                        }
                        Logger.debug(TAG, "+++++ search device success" + code + "  " + msg);
                    }

                    @Override
                    public void onFailure(int code, String result) {
                        super.onFailure(code, result);
                        if (mode == 0) {
                            // Search failures are only logged in both modes; the listener is not
                            // told.
                            Logger.error(" search device fail" + code + "  " + result);
                        } else {
                            Logger.print("mdns", " start fail," + code + "," + result);
                        }
                        Logger.debug(TAG, "+++++ search device fail" + code + "  " + result);
                    }

                });
            }
        }.start();
    }

    // 停止配网
    public void stopConfig(boolean isStartBed) {
        if (mode == 0) { // easylink
            // In EasyLink mode the broadcast stop is chained to a successful search stop: if
            // stopping the search fails, stopEasyLink is never called.
            mdnsSearcher.stopSearchDevices(new SearchDeviceCallBack() {

                @Override
                public void onFailure(int code, String result) {
                    Logger.print(TAG, "+++++ stop search device fail " + result);
                }

                @Override
                public void onSuccess(int code, String msg) {
                    Logger.print(TAG, "+++++ stop search device success " + msg);

                    easyLinkDevice.stopEasyLink(new EasyLinkCallBack() {
                        @Override
                        public void onSuccess(int code, String msg) {
                            Logger.print(TAG, "+++++ stop easylink success " + code + "  " + msg);
                            if (isStartBed) {
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            Logger.print(TAG, "+++++ stop easylink fail " + code + "  " + msg);
                            if (isStartBed) {
                            }
                        }
                    });
                }
            });
        } else { //new p2p
            // In P2P mode the mDNS search and the configurator are stopped independently.
            mdnsSearcher.stopSearchDevices(new SearchDeviceCallBack() {
                @Override
                public void onFailure(int code, String result) {
                    Logger.print(TAG, "+++++ stop search device fail " + result);
                }

                @Override
                public void onSuccess(int code, String msg) {
                    Logger.print(TAG, "+++++ stop search device success " + msg);
                }
            });
            p2pConfigurator.stopEasyLink(new EasyLinkCallBack() {
                @Override
                public void onSuccess(int code, String msg) {
                    Logger.info(TAG, "+++++ stop easylink success " + code + "  " + msg);
                }

                @Override
                public void onFailure(int code, String msg) {
                    // A failed P2P stop is also logged as an error, but nothing else is told.
                    Logger.info(TAG, "+++++ stop easylink fail " + code + "  " + msg);
                    Logger.error("new p2p当前停止配网失败。");
                }
            });
        }
    }

}
