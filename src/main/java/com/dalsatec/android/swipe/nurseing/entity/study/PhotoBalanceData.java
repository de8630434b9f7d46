package com.dalsatec.android.swipe.nurseing.entity.study;

import java.io.Serializable;

/**
 * How many photos are still to be taken.
 */
public class PhotoBalanceData implements Serializable {

    private String balance;

    public String getBalance() {
        return balance;
    }
}
