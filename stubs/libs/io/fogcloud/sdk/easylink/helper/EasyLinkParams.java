/*
 * Stand-in for MXCHIP's EasyLink SDK (io.fogcloud.sdk.easylink, not served here): what a
 * provisioning run sends.
 */
package io.fogcloud.sdk.easylink.helper;

/** The Wi-Fi name and password to hand to devices, how long to send (ms) and the pause between sends (ms). */
public class EasyLinkParams {
    public String ssid;
    public String password;
    public int runSecond = 60000;
    public int sleeptime = 50;
}
