/*
 * Request carrying a single careId, built on RealBaseReq rather than BaseReq, so it holds no phone
 * number.
 */
package com.dalsatec.android.swipe.nurseing.data;

public class CareIdReq extends RealBaseReq {
    private String careId;

    public CareIdReq(String careId) {
        this.careId = careId;
    }
}
