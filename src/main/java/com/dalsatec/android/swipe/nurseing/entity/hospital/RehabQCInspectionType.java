/*
 * Pairs a type's id with its display name, typeName; both are strings with getters only.
 */
package com.dalsatec.android.swipe.nurseing.entity.hospital;

import java.io.Serializable;

/**
 * A quality-control inspection type.
 */
public class RehabQCInspectionType implements Serializable {

    private String id;
    private String typeName;

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }
}
