/*
 * Binds care tasks to rows with a name, remaining time, status icon and tip text, using the
 * context passed to the constructor. A tap is routed by handler status. Timed-out tasks show a
 * toast, and completed ones open ShowCareRecordAcitivity with a ToCareDetailBean. Tasks whose
 * status is NO or REJECT are handed to an optional CareActionListener instead of opening a screen
 * here.
 */
package com.dalsatec.android.swipe.nurseing.adapter.selvelin;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.ToCareDetailBean;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.SelveLinData;
import com.dalsatec.android.swipe.nurseing.ui.manage.selvelin.ShowCareRecordAcitivity;

import util.ToastUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class SelveLinFragAdapter extends BaseQuickAdapter<SelveLinData, BaseViewHolder>  implements LoadMoreModule {
    private Context context;
    /**
     * Optional. While it is unset, tapping a pending or rejected task does nothing.
     */
    private CareActionListener careActionListener;
    public SelveLinFragAdapter(Context context, int layoutResId, List<SelveLinData> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SelveLinData item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_timeremain, item.getTime());
        // Rejected tasks use the same icon and tip as not-executed ones. A null status or any
        // other value sets neither.
        if(item.getHandlerStatus()!=null) {
            if(item.getHandlerStatus().equals("TIME_OUT"))//已超时
            {
                helper.setBackgroundResource(R.id.iv_care_status, 2131231218);
                helper.setText(R.id.tv_timeremain_tip, context.getResources().getString(R.string.selvelin_timeremain_tip2));
            }
            else if(item.getHandlerStatus().equals("YES"))//已完成
            {
                helper.setBackgroundResource(R.id.iv_care_status, 2131231219);
                helper.setText(R.id.tv_timeremain_tip, context.getResources().getString(R.string.selvelin_timeremain_tip1));
            }
            else if(item.getHandlerStatus().equals("NO")||item.getHandlerStatus().equals("REJECT"))//未执行 or 驳回
            {
                helper.setBackgroundResource(R.id.iv_care_status, 2131231220);
                helper.setText(R.id.tv_timeremain_tip, context.getResources().getString(R.string.selvelin_timeremain_tip));
            }
        }
        helper.findView(R.id.rl_item_selvelin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null status matches no branch, so the tap has no effect.
                if(item.getHandlerStatus()!=null&&item.getHandlerStatus().equals("TIME_OUT"))
                    ToastUtils.showToastWithContext(context,context.getResources().getString(R.string.selvelin_timeout));//超时
                else if("YES".equals(item.getHandlerStatus()))//完成，跳转详情
                {
                    ToCareDetailBean toCareDetailBean=new ToCareDetailBean(false);
                    toCareDetailBean.setName(item.getName());
                    toCareDetailBean.setId(item.getId());
                    toCareDetailBean.setUserId(item.getUserId());
                    context.startActivity(new Intent(context,
                            ShowCareRecordAcitivity.class).putExtra("param",toCareDetailBean));
                }
                else if("NO".equals(item.getHandlerStatus())||"REJECT".equals(item.getHandlerStatus()))//未完成或驳回，交给监听处理
                {
                    // The listener gets the user id from the item's InsUser, whereas the detail
                    // bean above uses the item's own user id.
                    if(null!=careActionListener)
                        careActionListener.onCareAction(item.getName(),item.getId(),item.getInsUser().getUserId());
                }
            }
        });
    }

    /**
     * Can be set or replaced at any time, because each tap reads the current field.
     */
    public void setCareActionListener(CareActionListener listener){
        careActionListener=listener;
    }

    /**
     * Implemented by the host to act on tasks that are still pending or were rejected.
     */
    public interface CareActionListener{
        void onCareAction(String name,String id,String userId);
    }
}
