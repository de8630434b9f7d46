/*
 * Request body for a new project: a name, an id and two lists of user ids, empUserIds and userIds,
 * whose keys match the shape comment below.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.RealBaseReq;

import java.util.List;

public class AddProjectReq extends RealBaseReq {
    /**
     * empUserIds : ["string"]
     * id : string
     * name : string
     * userIds : ["string"]
     */

    private List<String> empUserIds;
    private String id;
    private String name;
    private List<String> userIds;

    public List<String> getEmpUserIds() {
        return empUserIds;
    }

    public String getName() {
        return name;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list also change what
     * this request holds.
     */
    public void setEmpUserIds(List<String> empUserIds) {
        this.empUserIds = empUserIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }
}
