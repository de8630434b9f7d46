package com.dalsatec.android.swipe.nurseing.entity.getBed;

import java.io.Serializable;

/**
 * The side of the bed a resident sleeps on: 0 left, 1 right, 2 one person on a double bed.
 */
public class select_bed implements Serializable {

    private int bedSide;

    public int getBedSide() {
        return bedSide;
    }
}
