/*
 * Describes a menu entry as a tree, since children holds entries of the same type, so sub-menus
 * can nest to any depth. Only count can change after creation, through setCount; the other fields
 * have getters only.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One menu entry granted to the employee: its name, permission code, icon and sub-menus.
 */
public class PermitMenuOfEmp implements Serializable {

    private String name;
    private String permission;
    private String icon;
    /**
     * Kept as a string, not a number.
     */
    private String count;
    private String newMessage;
    private List<PermitMenuOfEmp> children;

    public String getName() {
        return name;
    }

    public String getPermission() {
        return permission;
    }

    public String getIcon() {
        return icon;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<PermitMenuOfEmp> getChildren() {
        return children;
    }

    public String getNewMessage() {
        return newMessage;
    }
}
