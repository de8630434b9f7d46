/*
 * Callbacks the device binding screen receives: the resident's device data, a finished device
 * action by its type code, messages and the loading state.
 */
package app.view;

import com.dalsatec.android.swipe.smartnurseing.data.FindUserDevicesRsp;

/**
 * The device binding screen of one resident.
 */
public interface DeviceBindView {
    void showUserDevices(FindUserDevicesRsp.FindUserDevicesRspData data);

    void onDeviceActionSuccess(int actionType);

    void showMessage(String message) throws Exception;

    void showLoading() throws Exception;

    void hideLoading() throws Exception;
}
