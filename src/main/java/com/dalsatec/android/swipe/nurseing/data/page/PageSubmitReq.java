/*
 * Request carrying one route string, fixed at construction, with no getter or setter.
 */
package com.dalsatec.android.swipe.nurseing.data.page;

import com.lorlerex.network.RealBaseReq;

public class PageSubmitReq extends RealBaseReq {

    private String rounte;

    public PageSubmitReq(String rounte) {
        this.rounte = rounte;
    }
}
