/*
 * Request that carries an abnormal id, a voice value and an ext value as strings, all three set
 * together by the constructor.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.unhealth;

import com.lorlerex.network.RealBaseReq;

public class UnHealthAddAudioReq extends RealBaseReq {
    private String abnormalId;
    private String voice;
    private String ext;

    /**
     * Only abnormalId and voice have setters, so ext keeps whatever the constructor received. No
     * argument is checked for null.
     */
    public UnHealthAddAudioReq(final String abnormalId, final String voice, final String ext) {
        this.abnormalId = abnormalId;
        this.voice = voice;
        this.ext = ext;
    }

    public String getAbnormalId() {
        return abnormalId;
    }

    public String getExt() {
        return ext;
    }

    public String getVoice() {
        return voice;
    }

    public void setAbnormalId(String abnormalId) {
        this.abnormalId = abnormalId;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
