package com.dalsatec.android.swipe.nurseing.entity;

import com.dalsatec.android.swipe.nurseing.data.manage.selvelin.SelveLinConfigRsp;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.SelveLinRecord;

import java.io.Serializable;

/**
 * What the care-record screen is opened with: the resident, the form config and, for an
 * existing entry, its record. record is fixed when the bean is made; case is set by nothing
 * here, so it stays false.
 */
public class ToCareDetailBean implements Serializable {

    private final boolean record;
    private boolean isCase;
    private String id;
    private String userId;
    private String name;
    private SelveLinConfigRsp.SelveLinConfigData config;
    private SelveLinRecord data;

    public ToCareDetailBean(boolean record) {
        this.record = record;
    }

    public boolean isRecord() {
        return record;
    }

    public boolean isCase() {
        return isCase;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SelveLinConfigRsp.SelveLinConfigData getConfig() {
        return config;
    }

    public void setConfig(SelveLinConfigRsp.SelveLinConfigData config) {
        this.config = config;
    }

    public SelveLinRecord getData() {
        return data;
    }

    public void setData(SelveLinRecord data) {
        this.data = data;
    }
}
