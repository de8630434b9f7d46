/*
 * Carries only the item's name, which has a getter and no setter.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

/**
 * One inspection menu item.
 */
public class InspectionMenuChildData implements Serializable {

    private String name;

    public String getName() {
        return name;
    }
}
