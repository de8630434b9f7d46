/*
 * Read-only named permission group: a name, a permission string and the PermitMenuNew holding its
 * menus, each exposed here only through a getter.
 */
package com.dalsatec.android.swipe.nurseing.entity.permitmenu;

import com.dalsatec.android.swipe.nurseing.entity.PermitMenuNew;

import java.io.Serializable;

public class PermitMenuOfEmp3 implements Serializable {
    private String name;
    private String permission;
    private PermitMenuNew groupMenus;

    public PermitMenuNew getGroupMenus() {
        return groupMenus;
    }

    public String getName() {
        return name;
    }

    public String getPermission() {
        return permission;
    }
}
