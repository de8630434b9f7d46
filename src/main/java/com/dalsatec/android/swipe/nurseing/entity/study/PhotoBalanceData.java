package com.dalsatec.android.swipe.nurseing.entity.study;

import java.io.Serializable;

/**
 * How many photos are still to be taken.
 */
public class PhotoBalanceData implements Serializable {

    private int balance;

    public int getBalance() {
        return balance;
    }
}
