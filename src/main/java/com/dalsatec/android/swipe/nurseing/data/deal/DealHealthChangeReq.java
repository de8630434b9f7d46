/*
 * Paged request body for health-change records, built with the organization, page size, operator,
 * status and a date flag; the page index is set afterwards.
 */
package com.dalsatec.android.swipe.nurseing.data.deal;

import com.lorlerex.network.RealBaseReq;

public class DealHealthChangeReq extends RealBaseReq{
  private String orgId;/*机构id*/
  private String pageIndex;/*页码*/
  private String pageSize;/*条数*/
  private String userId;/*操作人*/
  private String status;/*状态*/
  private String hasDate;/*是否有日期*/

  /**
   * pageIndex is not a constructor argument, so it stays null until setPageIndex is called; all
   * fields are strings, the page size included.
   */
  public DealHealthChangeReq(String orgId, String pageSize, String userId, String status,
                             String hasDate) {
    this.orgId = orgId;
    this.pageSize = pageSize;
    this.userId = userId;
    this.status = status;
    this.hasDate = hasDate;
  }

  public String getOrgId() {
    return orgId;
  }

  public String getPageIndex() {
    return pageIndex;
  }

  public String getPageSize() {
    return pageSize;
  }

  public String getStatus() {
    return status;
  }

  public String getUserId() {
    return userId;
  }

  public void setOrgId(String orgId) {
    this.orgId = orgId;
  }

  /**
   * Call this before sending, since the constructor leaves the page index out.
   */
  public void setPageIndex(String pageIndex) {
    this.pageIndex = pageIndex;
  }

  public void setPageSize(String pageSize) {
    this.pageSize = pageSize;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }
}
