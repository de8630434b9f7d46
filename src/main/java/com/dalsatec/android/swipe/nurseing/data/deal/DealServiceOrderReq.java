/*
 * Request body for a paged service-order query with date, elder name and order-status filters; it
 * has no constructor, so every field starts as null.
 */
package com.dalsatec.android.swipe.nurseing.data.deal;

import com.lorlerex.network.RealBaseReq;

import java.util.List;

public class DealServiceOrderReq extends RealBaseReq {
  private String date;/*按日期查询*/
  private String orderId;// 工单id
  private String pageIndex;
  private String pageSize;/*条数*/
  private String userName;/*长者名称*/
  /**
   * This is a list, so one request can ask for several order statuses at once; it stays null until
   * setOrderStatusList is called.
   */
  private List<String> orderStatusList;

  public String getOrderId() {
    return orderId;
  }

  public List<String> getOrderStatusList() {
    return orderStatusList;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setOrderStatusList(List<String> orderStatusList) {
    this.orderStatusList = orderStatusList;
  }

  public void setPageIndex(String pageIndex) {
    this.pageIndex = pageIndex;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }
}
