/*
 * Response wrapper whose payload is a single PermitMenuOfEmp2 object, null until deserialized or
 * set through setData.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuOfEmp2;

public class GetPermitMenuOfEmp1Rsp extends BaseRsp {
    private PermitMenuOfEmp2 data;

    public PermitMenuOfEmp2 getData() {
        return data;
    }

    public void setData(PermitMenuOfEmp2 data) {
        this.data = data;
    }
}
