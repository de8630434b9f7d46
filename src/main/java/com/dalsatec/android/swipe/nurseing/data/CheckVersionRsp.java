/*
 * App-update response with a URL, a version and an update level. It does not extend BaseRsp, so it
 * cannot be the type parameter of BaseCallBack.
 */
package com.dalsatec.android.swipe.nurseing.data;

import java.io.Serializable;

/**
 * 检查app更新的响应
 */
public class CheckVersionRsp implements Serializable {
    public static final int UPDATE_NONE   = 0;
    public static final int UPDATE_OPTION = 1;
    public static final int UPDATE_FORCE  = 2;

    private String URL;

    private int     VERSION;

    private int     ISUPDATE;

    /**
     * getResult returns ISUPDATE boxed; setResult unboxes, so passing null throws
     * NullPointerException.
     */
    public Integer getResult() {
        return ISUPDATE;
    }

    public void setResult(Integer isupdate) {
        this.ISUPDATE = isupdate;
    }

    public String getUrl() {
        return URL;
    }

    public void setUrl(String url) {
        this.URL = url;
    }

    public int getVersion() {
        return VERSION;
    }

    public void setVersion(int version) {
        this.VERSION = version;
    }

    /**
     * No server text is held: message and update tips always return empty strings, and getErrMsg
     * always returns null.
     */
    public String getMessage() {
        return "";
    }

    public String getUpdateTips() {
        return "";
    }

    public String getErrMsg() {
        return null;
    }
}
