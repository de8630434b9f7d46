/*
 * Pushes Wi-Fi credentials to a BLE device and fetches a bed's details from the server, reporting
 * both to BedNetView. writeWifiConfig frames the credentials as hex, writes them to one fixed GATT
 * service and characteristic, and on success hands the original arguments to sendCommand; a write
 * failure is logged and toasted on the UI thread. fetchBedDetails posts the device id as JSON,
 * shows loading around the request, and passes the data to showBedDetails or toasts the server
 * message.
 */
package app.wifi;

import android.content.Context;
import android.text.TextUtils;

import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.belririo.developer.module_bed_net.R;
import com.belririo.developer.module_bed_net.data.BedDetailsRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpUtils;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;

import org.json.JSONObject;

import utils.EncodeUtils;
import app.util.Logger;
import util.ToastUtils;

import app.http.ApiCallback;
import app.http.ResponseChecker;
import app.device.DeviceApi;
import app.callback6.BedNetView;

public class BleWifiConfigurator extends ResponseChecker {

    private Context context;
    private BedNetView bleCallback;

    public BleWifiConfigurator(Context context, BedNetView bleCallback) {
        this.context = context;
        this.bleCallback = bleCallback;
    }

    public void writeWifiConfig(BleDevice bleDevice, String wifi, String pwd, String ss, int conf) {
        // For wifi "A" and pwd "b" this gives "ssid:Apwd:b".
        String text = "ssid:" + wifi + "pwd:" + pwd;
        // The hex text is wrapped in 0D0A (CR LF) before and 0A0D (LF CR) after, then upper-cased
        // before conversion to bytes.
        text = "0D0A"+ EncodeUtils.toHexString(text)+"0A0D";
        String hexText = text.toUpperCase();
        if (TextUtils.isEmpty(hexText))
            return;
        byte[] packet = HexUtil.hexStringToBytes(hexText);

        // Arguments are the service UUID, then the write characteristic UUID.
        BleManager.getInstance().write(bleDevice, "d973f2e0-b19e-11e2-9e96-0800200c9a66",
                "d973f2e2-b19e-11e2-9e96-0800200c9a66", packet, new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int code, int type, byte[] buf) {
                        // ss and conf are not part of the packet; they reach the view only through
                        // this call, together with the credentials.
                        bleCallback.sendCommand(code, type, buf, wifi, pwd, ss, conf);
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        // The log and toast are posted to the UI thread through
                        // HttpUtils.runOnUiThread.
                        HttpUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Logger.error(exception.toString());
                                ToastUtils.show(context.getResources().getString(R.string.bn_writedevice_bluetooth_bloke));
                            }
                        });
                    }
                });
    }

    public void fetchBedDetails(String deviceId) {
        try {
            // A JSONException from put lands in the outer catch and is dropped, so no request is
            // sent.
            JSONObject jsonObj = new JSONObject()
                    .put("deviceId", deviceId);
            String jsonString = jsonObj.toString();

            DeviceApi.fetchDeviceById(jsonString, new ApiCallback<BedDetailsRsp>(BedDetailsRsp.class) {
                @Override
                public void onStart(Request<BedDetailsRsp, ? extends Request> request) {
                    bleCallback.showLoading();
                    super.onStart(request);
                }

                @Override
                public void onSuccess(Response<BedDetailsRsp> response) {
                    if (isResultOk(response)) { //成功
                        bleCallback.showBedDetails(response.body().getData());
                    } else {
                        dispatchMessage(response, message -> showError(message));
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    bleCallback.hideLoading();
                }

                private static void showError(String message) {
                    ToastUtils.show(message);
                }
            });
        } catch (Exception e) {
        }
    }
}
