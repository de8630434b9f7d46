package com.dalsatec.android.swipe.nurseing.view;

import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuOfEmp1;

/**
 * Receives the menus granted to the staff member.
 */
public interface PermitMenuView {

    void showPermitMenus(PermitMenuOfEmp1 permitMenuOfEmp1);
}
