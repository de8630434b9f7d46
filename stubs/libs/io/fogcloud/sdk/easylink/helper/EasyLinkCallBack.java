/*
 * Stand-in for MXCHIP's EasyLink SDK (io.fogcloud.sdk.easylink, not served here): hears whether a
 * provisioning start or stop went through.
 */
package io.fogcloud.sdk.easylink.helper;

public interface EasyLinkCallBack {

    void onSuccess(int code, String message);

    void onFailure(int code, String message);
}
