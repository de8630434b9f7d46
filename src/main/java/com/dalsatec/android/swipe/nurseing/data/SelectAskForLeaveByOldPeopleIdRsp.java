/*
 * Response carrying one page of leave records for an old person, with isLastPage telling a caller
 * whether another page can be requested.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.LeaveData;

import java.util.ArrayList;

public class SelectAskForLeaveByOldPeopleIdRsp extends BaseRsp {

    /**
     * Null until set, and its list starts null too, so callers check both before iterating.
     */
    private SelectAskForLeaveByOldPeopleIdInfoData data;

    public SelectAskForLeaveByOldPeopleIdInfoData getData() {
        return data;
    }

    public void setData(SelectAskForLeaveByOldPeopleIdInfoData data) {
        this.data = data;
    }

    public class SelectAskForLeaveByOldPeopleIdInfoData {
        boolean isLastPage;
        ArrayList<LeaveData> list;

        public ArrayList<LeaveData> getList() {
            return list;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public void setLastPage(boolean lastPage) {
            isLastPage = lastPage;
        }

        public void setList(ArrayList<LeaveData> list) {
            this.list = list;
        }
    }
}
