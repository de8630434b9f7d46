/*
 * Keeps only an entry's id and status, both strings with getters and no setters.
 */
package com.dalsatec.android.swipe.nurseing.entity.equipment;

import java.io.Serializable;

/**
 * An equipment entry.
 */
public class EquipmentData implements Serializable {

    private String id;
    private String status;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
