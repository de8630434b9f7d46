/*
 * Loads the devices bound to a user and sends bind and unbind requests, reporting to a
 * DeviceBindView. The device list goes to showUserDevices. Bind and unbind share one
 * ActionCallBack, and its actionType is set just before each request, so the success callback can
 * tell the view which action finished. Because that field is shared, two actions in flight
 * together both report the type that was set last. Example: if bindDevice is called and then
 * unbindDevice before the first reply, both successes report 0. A loading indicator covers each
 * action from onStart to onFinish.
 */
package app.ble.control;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.smartnurseing.data.FindUserDevicesRsp;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.api2.SmartNursingApi;
import app.util.StringUtils;
import app.view.DeviceBindView;

public class UserDeviceRequester{
    private Context context;
    private ActionCallBack actionCallback;
    private DevicesCallBack devicesCallback;
    private DeviceBindView view;

    /**
     * Result code 1000 passes the device list to the view. Any other result shows the message only
     * when it is non-empty.
     */
    public class DevicesCallBack extends BaseCallBack<FindUserDevicesRsp> {
        public DevicesCallBack(Class < FindUserDevicesRsp > clazz) {
            super(clazz);
        }

        @Override
        public void onSuccess(Response<FindUserDevicesRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                view.showUserDevices(response.body().getData());
            }else if(response != null && response.body() != null && !StringUtils.isEmpty(response.body().getMessage())){
                try{
                    view.showMessage(response.body().getMessage());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    public class ActionCallBack extends BaseCallBack<BaseRsp> {
        private int actionType=0; // 0:删除，1:绑定

        public ActionCallBack(Class < BaseRsp > clazz) {
            super(clazz);
        }

        /**
         * Must be called before the request is issued, because onSuccess reads the field when the
         * reply arrives.
         */
        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        @Override
        public void onStart(Request<BaseRsp, ? extends Request> request) {
            super.onStart(request);
            try{
                view.showLoading();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try{
                view.hideLoading();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(Response<BaseRsp> response) {
            if (response != null && response.body() != null && response.body().getResult() == 1000) {
                if(!StringUtils.isEmpty(response.body().getMessage())){
                    try{
                        view.showMessage(response.body().getMessage());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // Called on result code 1000 whether or not a message was shown. Unlike the other
                // view calls it is not wrapped in a try block.
                view.onDeviceActionSuccess(actionType);
            }else if(response != null && response.body() != null && !StringUtils.isEmpty(response.body().getMessage())){
                try{
                    view.showMessage(response.body().getMessage());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The two callbacks are created once here and reused by every request.
     */
    public UserDeviceRequester(Context context, DeviceBindView view) {
        this.context = context;
        this.view = view;
        actionCallback = new ActionCallBack(BaseRsp.class);
        devicesCallback = new DevicesCallBack(FindUserDevicesRsp.class);
    }

    /**
     * The list reaches showUserDevices through devicesCallback; request-time exceptions are
     * discarded.
     */
    public void loadUserDevices(String userkey) {
        try {
            SmartNursingApi.findUserDevices(userkey, devicesCallback);
        }catch (Exception e){}
    }

    public void bindDevice(String userId, String deviceOldId, String deviceNewId) {
        try {
            // The value 1 is read by onDeviceActionSuccess when the bind reply arrives.
            actionCallback.setActionType(1);
            SmartNursingApi.autoAddDevice(userId, deviceOldId, deviceNewId, actionCallback);
        }catch (Exception e){}
    }

    public void unbindDevice(String userkey, String equipKey, String userKey) {
        try {
            // The value 0 is set before the request so that the matching success reports an
            // unbind.
            actionCallback.setActionType(0);
            SmartNursingApi.unBindGateway(userkey, equipKey, userKey, actionCallback);
        }catch (Exception e){}
    }
}
