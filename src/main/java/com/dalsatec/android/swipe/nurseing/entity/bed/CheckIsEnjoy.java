/*
 * Exposes one String flag read-only; with no setter or constructor it stays null unless filled
 * reflectively.
 */
package com.dalsatec.android.swipe.nurseing.entity.bed;

import java.io.Serializable;

public class CheckIsEnjoy implements Serializable{
    private String isEnjoy;

    public String getIsEnjoy() {
        return isEnjoy;
    }
}
