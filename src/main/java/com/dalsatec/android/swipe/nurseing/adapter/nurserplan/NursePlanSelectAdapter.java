/*
 * Binds selectable option chips for one nursing-plan category. The initial data is the classify's
 * list, and each chip's text color and background switch on the item's selected state.
 */
package com.dalsatec.android.swipe.nurseing.adapter.nurserplan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NursePlanItemBean;
import com.dalsatec.android.swipe.nurseing.entity.nurseplan.NursePlanItemClassify;
import com.yalantis.ucrop.R;

/**
 * 护理计划二级页面
 */

public class NursePlanSelectAdapter extends BaseQuickAdapter<NursePlanItemBean, BaseViewHolder> {

    public NursePlanSelectAdapter(NursePlanItemClassify classify) {
        super(R.layout.item_nurse_plan_select, classify.getList());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NursePlanItemBean item) {
        // Colour and background ids are picked from isSelect at bind time, so flipping the flag
        // shows only after the item is rebound, for example through notifyItemChanged.
        helper.setText(R.id.content, item.getName())
                .setTextColorRes(R.id.content, item.isSelect() ? 2131099731 : 2131099749)
                .setBackgroundResource(R.id.content, item.isSelect() ? 2131231014 : 2131231016);
    }
}
