package com.dalsatec.android.swipe.nurseing.utils;

import android.content.Context;

import com.dalsatec.android.swipe.nurseing.entity.permitmenu.PermitMenuOfEmp1;

import app.util.PermitMenuLoader;

/**
 * Stores the staff member's granted menus and buttons, where the permission checks of the
 * screens read them back (PermitMenuLoader).
 */
public class PermitUtils {

    public static void savePermissions(Context context, PermitMenuOfEmp1 permitMenu) {
        PermitMenuLoader.savePermitMenu(context, permitMenu);
    }
}
