/*
 * Response carrying a list of building entries, each with a building label, an id and a nested
 * list of ChildrenData. Gson fills the fields by name and leaves any absent key null.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.ChildrenData;

import java.io.Serializable;
import java.util.ArrayList;

public class GetApartmentByInviteCodeRsp extends BaseRsp {
    private ArrayList<ApartmentByInviteCodeData> data;

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing response.
     * children stays null when the JSON omits it, rather than being an empty list.
     */
    public class ApartmentByInviteCodeData implements Serializable {
        private String building;
        private String id;
        private ArrayList<ChildrenData> children;

        public String getBuilding() {
            return building;
        }

        public ArrayList<ChildrenData> getChildren() {
            return children;
        }

        public String getId() {
            return id;
        }

        public void setBuilding(String building) {
            this.building = building;
        }

        public void setChildren(ArrayList<ChildrenData> children) {
            this.children = children;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    public ArrayList<ApartmentByInviteCodeData> getData() {
        return data;
    }

    public void setData(ArrayList<ApartmentByInviteCodeData> data) {
        this.data = data;
    }
}
