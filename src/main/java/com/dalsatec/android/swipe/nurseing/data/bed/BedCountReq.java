/*
 * Request body for a bed-count query, built on RealBaseReq; the apartment id is given at
 * construction and the other filters are optional.
 */
package com.dalsatec.android.swipe.nurseing.data.bed;

import com.lorlerex.network.RealBaseReq;

public class BedCountReq extends RealBaseReq{
  private String apartmentId;//所属机构//
  private String bindFlag;//是否绑定//
  private String deviceId;//设备id//
  private String userName;//用户名//

  /**
   * Only apartmentId is required here; bindFlag, deviceId and userName stay null until their
   * setters are called.
   */
  public BedCountReq(String apartmentId) {
    this.apartmentId = apartmentId;
  }

  public String getApartmentId() {
    return apartmentId;
  }

  public void setApartmentId(String apartmentId) {
    this.apartmentId = apartmentId;
  }

  public String getBindFlag() {
    return bindFlag;
  }

  public void setBindFlag(String bindFlag) {
    this.bindFlag = bindFlag;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }
}
