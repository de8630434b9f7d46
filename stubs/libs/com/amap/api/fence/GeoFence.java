/*
 * Stand-in for the AMap location SDK's com.amap.api.fence.GeoFence, which is not served here: a
 * fence made by GeoFenceClient, and the keys and states of the broadcast it sends.
 */
package com.amap.api.fence;

import com.amap.api.location.DPoint;

import java.util.List;

/**
 * A plain value holder: this stub keeps only the round-fence fields and a status that
 * GeoFenceClient sets as fixes arrive, while the SDK's fence can also describe POI and district
 * fences.
 */
public class GeoFence {

    public static final int ADDGEOFENCE_SUCCESS = 0;
    public static final int ERROR_CODE_INVALID_PARAMETER = 1;

    public static final int TYPE_ROUND = 0;
    public static final int TYPE_POLYGON = 1;
    public static final int TYPE_AMAPPOI = 2;
    public static final int TYPE_DISTRICT = 3;

    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_IN = 1;
    public static final int STATUS_OUT = 2;
    public static final int STATUS_STAYED = 3;
    public static final int STATUS_LOCFAIL = 4;

    public static final String BUNDLE_KEY_FENCEID = "fenceid";
    public static final String BUNDLE_KEY_CUSTOMID = "customId";
    public static final String BUNDLE_KEY_FENCESTATUS = "event";
    public static final String BUNDLE_KEY_LOCERRORCODE = "location_errorcode";

    private String fenceId;
    private String customId;
    private int type;
    private DPoint center;
    private float radius;
    private List<List<DPoint>> pointList;
    private int status = STATUS_UNKNOWN;

    public String getFenceId() {
        return fenceId;
    }

    public void setFenceId(String fenceId) {
        this.fenceId = fenceId;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DPoint getCenter() {
        return center;
    }

    public void setCenter(DPoint center) {
        this.center = center;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public List<List<DPoint>> getPointList() {
        return pointList;
    }

    public void setPointList(List<List<DPoint>> pointList) {
        this.pointList = pointList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
