/*
 * Shows signed-up people with a two-character short name, the full name and a building#room label,
 * and hides the inspection block that the shared row layout contains. It has no click handling;
 * the select-mode flag can be set from outside.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.view.View;

import app.callback.UserListCallback;
import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.User1;

import java.util.List;

public class SingupPeopleAdapter extends BaseQuickAdapter<User1, BaseViewHolder> {

    private UserListCallback listener;
    private boolean selectMode = false;

    public SingupPeopleAdapter(UserListCallback listener, int useNotifyItem, List<User1> data) {
        super(useNotifyItem, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, User1 item) {
        String shortName = item.getName();
        if (!StringUtils.isEmpty(shortName)) {
            try {
                // The length comes from the trimmed name and the substring is taken from the name
                // trimmed again, so both use the same string: " Li Ming " trims to "Li Ming",
                // length 7, giving "ng".
                int length = shortName.trim().length();
                if (length > 2) {
                    shortName = shortName.trim().substring(length - 2);
                }
            } catch (Exception e) {
                shortName = "";
            }
        }
        helper.setText(R.id.oSIVShortName, shortName).setText(R.id.oSIVName, item.getName())
                .setText(R.id.oSIVRoom, item.getBuildingNo() + "#" + item.getRoomNo());
        // The row layout is shared with inspection screens, so its inspection area is hidden on
        // every bind.
        helper.findView(R.id.ll_adapter_inspection).setVisibility(View.GONE);

    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }
}
