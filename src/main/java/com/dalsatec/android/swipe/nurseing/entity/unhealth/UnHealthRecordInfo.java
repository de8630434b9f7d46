/*
 * Pairs a recording's file path with its playback status, which starts as STATUS_IDEL. The status
 * setter accepts any string unchecked, with the two constants as its named values.
 */
package com.dalsatec.android.swipe.nurseing.entity.unhealth;

import java.io.Serializable;

public class UnHealthRecordInfo implements Serializable {

    public static final String STATUS_PLAYING = "playing";  //正在播放

    public static final String STATUS_IDEL = "idel";  //空闲

    private String path;

    private String status; // 播放状态, 默认值是  空闲

    public UnHealthRecordInfo(String path) {
        this.path = path;
        this.status = STATUS_IDEL;
    }

    public String getPath() {
        return path;
    }

    public String getStatus() {
        return status;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
