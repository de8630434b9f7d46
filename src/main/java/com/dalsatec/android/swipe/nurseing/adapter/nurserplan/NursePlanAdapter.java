/*
 * Binds nursing-plan list rows. Each row shows the user's name, a short form of that name, the
 * service address, and an action label and delete control chosen by the item's new flag. The
 * adapter also takes the library's load-more and drag modules.
 */
package com.dalsatec.android.swipe.nurseing.adapter.nurserplan;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NplanListItem;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.DraggableModule;

import app.util.StringUtils;

/**
 * 护理计划列表
 */
public class NursePlanAdapter extends BaseQuickAdapter<NplanListItem, BaseViewHolder> implements LoadMoreModule, DraggableModule {
    public NursePlanAdapter() {
        super(R.layout.item_nurse_plan);
    }

    /**
     * A flag of "0" gives the plain plan label; any other value, null included, gives the new-plan
     * label.
     */
    private String getPlanTitle(String newFlag) {
        String title = "护理计划";
        if ("0".equals(newFlag)) {
            title = "护理计划";
        } else {
            title = "新建护理计划";
        }
        return title;
    }

    @SuppressLint("NewApi")
    @Override
    protected void convert(BaseViewHolder holder, NplanListItem item) {
        String userName = item.getUserName();
        String name = userName;
        if (!StringUtils.isEmpty(userName)) {
            try {
                // Keeps the last two characters of the trimmed name, so a five-character name
                // shows only its final two. A name of two characters or fewer is shown as given,
                // untrimmed.
                int length = userName.trim().length();
                if (length > 2) {
                    name = userName.trim().substring(length - 2);
                } else {
                    name = userName;
                }
            } catch (Exception e) {
                name = "";
            }
        }
        // The delete row is shown only when the flag is "0", the same case that gets the plain
        // plan title.
        boolean isEdit = "0".equals(item.getNewFlag());
        holder.setText(R.id.sname, StringUtils.emptyIfInvalid(name))
                .setText(
                        R.id.name,
                        StringUtils.emptyIfInvalid(item.getUserName()))
                .setText(R.id.ns_plan_action, getPlanTitle(item.getNewFlag()))
                .setGone(R.id.ll_delete, !isEdit)
                .setText(R.id.addr, StringUtils.emptyIfInvalid(item.getServiceAddress()));
    }
}
