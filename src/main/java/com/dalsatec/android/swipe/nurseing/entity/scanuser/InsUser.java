package com.dalsatec.android.swipe.nurseing.entity.scanuser;

import java.io.Serializable;

/**
 * The resident found by a scanned QR code.
 */
public class InsUser implements Serializable {

    private String userId;

    public String getUserId() {
        return userId;
    }
}
