/*
 * One instance is created eagerly, and it holds a single type string that every caller of
 * getInstance shares.
 */
package com.dalsatec.android.swipe.nurseing.data.message;

public class MesssageInfoFactoty {
    private static MesssageInfoFactoty messsageInfoFactoty = new MesssageInfoFactoty();
    /**
     * Starts as "1". A setType call from any caller changes what every later getType call returns.
     */
    private String type = "1";

    private MesssageInfoFactoty() {

    }

    public static MesssageInfoFactoty getInstance() {
        return messsageInfoFactoty;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
