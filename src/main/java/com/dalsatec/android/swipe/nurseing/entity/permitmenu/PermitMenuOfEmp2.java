/*
 * Permission holder with three parts: the per-feature PermitMenuButton table, a list of
 * PermitMenuOfEmp service entries, and a single PermitMenu for menus.
 */
package com.dalsatec.android.swipe.nurseing.entity.permitmenu;

import com.dalsatec.android.swipe.nurseing.entity.PermitMenu;
import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;

import java.io.Serializable;
import java.util.List;

/**
 * 全部菜单和按钮的权限
 */
public class PermitMenuOfEmp2 implements Serializable {
    private PermitMenuButton buttons;
    private List<PermitMenuOfEmp> service;
    /**
     * Unlike PermitMenuOfEmp1, menus here is one PermitMenu object, not a list.
     */
    private PermitMenu menus;

    public PermitMenuButton getButtons() {
        return buttons;
    }

    public PermitMenu getMenus() {
        return menus;
    }

    public List<PermitMenuOfEmp> getService() {
        return service;
    }

    public void setButtons(PermitMenuButton buttons) {
        this.buttons = buttons;
    }
}
