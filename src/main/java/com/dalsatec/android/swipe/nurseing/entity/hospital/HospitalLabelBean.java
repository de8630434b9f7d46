/*
 * Key and value string pair that Realm stores as a model class through RealmObject, relying on the
 * implicit no-argument constructor that Realm needs.
 */
package com.dalsatec.android.swipe.nurseing.entity.hospital;

import io.realm.RealmObject;

import java.io.Serializable;

public class HospitalLabelBean extends RealmObject implements Serializable {
    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    private String key;
    private String value;
}
