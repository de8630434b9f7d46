/*
 * Stand-in for the JPush client's cn.jpush.android.api.CustomMessage, which is not served here: a
 * pushed in-app message (title, content and its extra JSON).
 */
package cn.jpush.android.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {

    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "'}";
    }
}
