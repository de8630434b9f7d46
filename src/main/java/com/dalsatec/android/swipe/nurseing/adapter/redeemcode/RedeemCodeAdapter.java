/*
 * Shows redeem codes as list rows, styled by whether each code is used, and reports taps on the
 * "use" control of unused codes to an optional listener. convert sets the row and wires the click
 * to notifyCodeSelected, which applies the same "YES" check again before calling out.
 */
package com.dalsatec.android.swipe.nurseing.adapter.redeemcode;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.redeemcode.CodeBean;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class RedeemCodeAdapter  extends BaseQuickAdapter<CodeBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Optional; while it is null, taps are ignored without error.
     */
    private OnCodeClickListener codeListener;

    public interface OnCodeClickListener {
        void onCodeClick(String codeId);
    }

    /**
     * Can be set before or after binding, because notifyCodeSelected reads the field at click
     * time, not at bind time.
     */
    public void setCodeListener(OnCodeClickListener listener) {
        codeListener = listener;
    }

    public RedeemCodeAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * A code whose isUsed is exactly "YES" is never reported; any other value, null included,
     * counts as unused. The listener receives only the code string, not the bean, and the view
     * parameter is not read.
     */
    private void notifyCodeSelected(CodeBean codeBean, View view) {
        if ("YES".equals(codeBean.getIsUsed())) {
            return;
        }
        if (codeListener != null) {
            codeListener.onCodeClick(codeBean.getCode());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CodeBean item) {
        if (item == null) {
            return;
        }

        // The date label is a fixed prefix string joined to getCreateDate; a null date becomes the
        // text "null" through string concatenation.
        helper.setText(R.id.code_tv_id, item.getCode())
                .setText(R.id.code_tv_time, "获取日期：" + item.getCreateDate());
        // Each branch sets the same six views, so a recycled row fully switches between the used
        // and unused looks.
        if ("YES".equals(item.getIsUsed())) {
            helper.setImageResource(R.id.iv_code_status, R.mipmap.redeem_icon_code_check);
            helper.setImageResource(R.id.tv_code_status, R.mipmap.bg_redeem_green_r);
            helper.setBackgroundResource(R.id.ll_code_status, R.mipmap.bg_code_status_used);
            helper.setImageResource(R.id.tv_code_use, R.mipmap.ic_nav_next_gray);
            // A used code is not copied, so its row shows no "Copy code".
            helper.setVisible(R.id.code_tv_copy, false);
            helper.setTextColor(R.id.code_tv_id, Color.parseColor("#FF999999"));
        } else {
            helper.setImageResource(R.id.iv_code_status, R.mipmap.redeem_icon_code_unused);
            helper.setImageResource(R.id.tv_code_status, R.mipmap.bg_redeem_orange_r);
            helper.setBackgroundResource(R.id.ll_code_status, R.mipmap.bg_code_status_unused);
            helper.setImageResource(R.id.tv_code_use, R.mipmap.ic_nav_next_orange);
            helper.setVisible(R.id.code_tv_copy, true);
            helper.setTextColor(R.id.code_tv_id, Color.parseColor("#FFF28D02"));
        }

        // The listener is reattached on every bind and captures this item, so the click always
        // refers to the current code.
        helper.getView(R.id.tv_code_use).setOnClickListener(v -> notifyCodeSelected(item, v));
    }
}
