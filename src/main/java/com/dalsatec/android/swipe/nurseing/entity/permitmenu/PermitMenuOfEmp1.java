/*
 * Response holder for the full permission set: a PermitMenuButton table of per-feature action
 * flags alongside the list of PermitMenuOfEmp menu entries.
 */
package com.dalsatec.android.swipe.nurseing.entity.permitmenu;

import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 全量接口
 */
public class PermitMenuOfEmp1 implements Serializable {
    private PermitMenuButton buttons;
    /**
     * Null until set, so an empty list and a missing list are distinct states.
     */
    private ArrayList<PermitMenuOfEmp> menus;

    public PermitMenuButton getButtons() {
        return buttons;
    }

    public ArrayList<PermitMenuOfEmp> getMenus() {
        return menus;
    }

    public void setButtons(PermitMenuButton buttons) {
        this.buttons = buttons;
    }

    public void setMenus(ArrayList<PermitMenuOfEmp> menus) {
        this.menus = menus;
    }
}
