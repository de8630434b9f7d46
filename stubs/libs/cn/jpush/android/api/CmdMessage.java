/*
 * Stand-in for the JPush client's cn.jpush.android.api.CmdMessage, which is not served here: the
 * result of a command sent to the push service.
 */
package cn.jpush.android.api;

import java.io.Serializable;

public class CmdMessage implements Serializable {

    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
