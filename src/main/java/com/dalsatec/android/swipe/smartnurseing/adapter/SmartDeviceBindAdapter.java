/*
 * Binds bound-device rows with the device name, serial number and zone, plus a one-character badge
 * derived from the name. The full, unchanged name is still shown in its own field.
 */
package com.dalsatec.android.swipe.smartnurseing.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.smartnurseing.entity.UserDevice;

import module.AdapterMarker;

import java.util.List;

import app.util.StringUtils;

public class SmartDeviceBindAdapter extends BaseQuickAdapter<UserDevice, BaseViewHolder> implements AdapterMarker {
    private Context context;
    public SmartDeviceBindAdapter(Context context, int layoutResId, List<UserDevice> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDevice item) {
        // For example, "MESH7A" gives "7" and "Lamp" gives "L". A name of exactly "MESH" is not
        // longer than 4, so it goes to the else branch and gives "M".
        String name = item.getDeviceName();
        if (!StringUtils.isEmpty(name)) {
            try {
                // MESH devices show the character following the prefix, others their first character
                if (name.length() > 4 && name.startsWith("MESH")) {
                    // The trimmed-length check means that "MESH" followed only by spaces keeps its
                    // full text.
                    if (name.trim().length() > 4) {
                        name = name.substring(4, 5);
                    }
                } else {
                    if (name.trim().length() > 1) {
                        name = name.substring(0, 1);
                    }
                }
            } catch (Exception e) {
                // If anything above throws, the badge is blank.
                name = "";
            }
        }
        // The badge goes to tv_line_code, and device_name gets the original getDeviceName value.
        helper.setText(R.id.tv_line_code, name)
                .setText(R.id.device_name, item.getDeviceName())
                .setText(R.id.day, item.getDeviceSN())
                .setText(R.id.time, item.getZone());
    }
}
