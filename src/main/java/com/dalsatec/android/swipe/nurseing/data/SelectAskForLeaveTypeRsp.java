/*
 * Response listing leave types, each entry holding an id and a display name.
 */
package com.dalsatec.android.swipe.nurseing.data;

import java.util.ArrayList;

public class SelectAskForLeaveTypeRsp extends BaseRsp {

    ArrayList<SelectAskForLeaveTypeData> data;

    public ArrayList<SelectAskForLeaveTypeData> getData() {
        return data;
    }

    public void setData(ArrayList<SelectAskForLeaveTypeData> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each entry belongs to an enclosing response.
     */
    public class SelectAskForLeaveTypeData {
        private String id;
        private String leaveTypeName;

        public String getId() {
            return id;
        }

        /**
         * Exposes the leaveTypeName field under the name leaveCase; getLeaveCase and setLeaveCase
         * both work on that one field.
         */
        public String getLeaveCase() {
            return leaveTypeName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLeaveCase(String leaveCase) {
            this.leaveTypeName = leaveCase;
        }
    }
}
