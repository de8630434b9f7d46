package com.dalsatec.android.swipe.nurseing.entity.hospital;

import java.io.Serializable;

/**
 * A quality-control inspection type.
 */
public class RehabQCInspectionType implements Serializable {

    private String typeName;

    public String getTypeName() {
        return typeName;
    }
}
