package com.dalsatec.android.swipe.nurseing.adapter.redeemcode;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.redeemcode.CodeBean;

import j1.e_2;

/**
 * Lists redeem codes. Used codes get the grey styling and never report taps.
 */
public class RedeemCodeAdapter  extends BaseQuickAdapter<CodeBean, BaseViewHolder>
        implements e_2 {

    private OnCodeClickListener codeListener;

    public interface OnCodeClickListener {
        void onCodeClick(String codeId);
    }

    public void setCodeListener(OnCodeClickListener listener) {
        codeListener = listener;
    }

    public RedeemCodeAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Only an isUsed of exactly "YES" is ignored. Any other value, including null, counts as
     * unused and reports the code string.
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

        helper.i(R.id.code_tv_id, item.getCode())
                .i(R.id.code_tv_time, "获取日期：" + item.getCreateDate());
        // "YES".equals treats a null isUsed as unused, which matches notifyCodeSelected.
        if ("YES".equals(item.getIsUsed())) {
            helper.h(R.id.iv_code_status, R.mipmap.redeem_icon_code_check);
            helper.h(R.id.tv_code_status, R.mipmap.bg_redeem_green_r);
            helper.e(R.id.ll_code_status, R.mipmap.bg_code_status_used);
            helper.h(R.id.tv_code_use, R.mipmap.ic_nav_next_gray);
            helper.j(R.id.code_tv_id, Color.parseColor("#FF999999"));
        } else {
            helper.h(R.id.iv_code_status, R.mipmap.redeem_icon_code_unused);
            helper.h(R.id.tv_code_status, R.mipmap.bg_redeem_orange_r);
            helper.e(R.id.ll_code_status, R.mipmap.bg_code_status_unused);
            helper.h(R.id.tv_code_use, R.mipmap.ic_nav_next_orange);
            helper.j(R.id.code_tv_id, Color.parseColor("#FFF28D02"));
        }

        // The listener is rebound on each bind, so a recycled row never reports a previous item's
        // code.
        helper.b(R.id.tv_code_use).setOnClickListener(v -> notifyCodeSelected(item, v));
    }
}
