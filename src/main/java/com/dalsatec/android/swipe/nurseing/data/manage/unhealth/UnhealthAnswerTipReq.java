/*
 * Request that holds only an abnormal id, fixed at construction, with no getter or setter.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.unhealth;

import com.lorlerex.network.RealBaseReq;

public class UnhealthAnswerTipReq extends RealBaseReq {
    private String abnormalId;

    public UnhealthAnswerTipReq(String abnormalId){
        this.abnormalId=abnormalId;
    }
}
