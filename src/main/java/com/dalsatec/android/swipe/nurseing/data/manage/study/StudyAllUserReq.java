/*
 * Request carrying a sort flag and a name, both plain strings set at construction and changeable
 * through setters.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.RealBaseReq;

public class StudyAllUserReq  extends RealBaseReq {

    /**
     * isSort : string
     * name : string
     */

    private String isSort;
    private String name;

    /**
     * isSort is kept as a string, not a boolean, matching the string type in the shape comment
     * above.
     */
    public StudyAllUserReq(String isSort, String name) {
        this.isSort = isSort;
        this.name = name;
    }



    public String getIsSort() {
        return isSort;
    }

    public String getName() {
        return name;
    }

    public void setIsSort(String isSort) {
        this.isSort = isSort;
    }

    public void setName(String name) {
        this.name = name;
    }
}
