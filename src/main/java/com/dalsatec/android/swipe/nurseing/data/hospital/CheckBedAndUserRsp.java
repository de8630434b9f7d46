package com.dalsatec.android.swipe.nurseing.data.hospital;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;

import java.io.Serializable;

/**
 * Whether the scanned bed belongs to the resident.
 */
public class CheckBedAndUserRsp extends BaseRsp implements Serializable {

    private boolean data;

    public boolean isData() {
        return data;
    }
}
