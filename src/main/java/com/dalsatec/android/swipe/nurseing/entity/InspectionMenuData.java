/*
 * Forms a node of a menu tree: an id, a name and a list of InspectionMenuChildData children.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class InspectionMenuData implements Serializable {

    private String id;
    private String name;
    private ArrayList<InspectionMenuChildData> child;

    /**
     * Returns the stored list itself, or null if setChild was never called, so callers must
     * null-check before iterating, and edits made through the result change this node.
     */
    public ArrayList<InspectionMenuChildData> getChild() {
        return child;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setChild(ArrayList<InspectionMenuChildData> child) {
        this.child = child;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
