/*
 * Paged health report history request built on PageSizeAndNoReq, adding two search strings, a type
 * and a user id that are set through setters after construction.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.healthreport;

import com.dalsatec.android.swipe.nurseing.data.PageSizeAndNoReq;

public class HrHistoryReq extends PageSizeAndNoReq {
    private String searchOne;

    /**
     * Size comes before page number here; all four filter fields remain null unless set.
     */
    public HrHistoryReq(String pageSize, String pageNo) {
        super(pageSize, pageNo);
    }

    public String getSearchOne() {
        return searchOne;
    }

    public String getSearchTwo() {
        return searchTwo;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setSearchOne(String searchOne) {
        this.searchOne = searchOne;
    }

    public void setSearchTwo(String searchTwo) {
        this.searchTwo = searchTwo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Declared below the accessors but handled like searchOne: plain strings read and written only
     * through the methods above.
     */
    private String searchTwo;
    private String type;
    private String userId;

}
