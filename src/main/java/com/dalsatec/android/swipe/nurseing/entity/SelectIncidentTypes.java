/*
 * Pairs an incident type's id with its display name; both start null and are read and written
 * directly with no checks.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

public class SelectIncidentTypes implements Serializable {
    private String id;  //事件id
    private String incidentTypeName;    //事件名称

    public String getId() {
        return id;
    }

    public String getIncidentTypeName() {
        return incidentTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncidentTypeName(String incidentTypeName) {
        this.incidentTypeName = incidentTypeName;
    }
}
