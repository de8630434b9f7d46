/*
 * Binds care tasks to rows showing a name, remaining time, a status icon and a tip text, all
 * chosen by the handler status. A row tap is routed by the same status. A timed-out task only
 * shows a toast, a completed task opens ShowCareRecordAcitivity with a ToCareDetailBean, and a
 * not-executed task opens CareRecordAcitivity with its name and id. The class is marked
 * deprecated.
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
import com.dalsatec.android.swipe.nurseing.ui.manage.selvelin.CareRecordAcitivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.selvelin.ShowCareRecordAcitivity;

import util.ToastUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;

@Deprecated
public class SelveLinAdapter extends BaseQuickAdapter<SelveLinData, BaseViewHolder>  implements LoadMoreModule {
    private Context context;

    protected SelveLinAdapter() {
        super(0);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SelveLinData item) {
        // The context is taken from the row view on every bind, so it is set before any click
        // listener uses it.
        context = helper.itemView.getContext();
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_timeremain, item.getTime());
        // Only TIME_OUT, YES and NO set the icon and tip. A null status or any other value sets
        // neither.
        if(item.getHandlerStatus()!=null) {
            if(item.getHandlerStatus().equals("TIME_OUT"))//已超时
            {
                helper.setBackgroundResource(R.id.iv_care_status, 2131231160);
                helper.setText(R.id.tv_timeremain_tip, context.getResources().getString(R.string.selvelin_timeremain_tip2));
            }
            else if(item.getHandlerStatus().equals("YES"))//已完成
            {
                helper.setBackgroundResource(R.id.iv_care_status, 2131231219);
                helper.setText(R.id.tv_timeremain_tip, context.getResources().getString(R.string.selvelin_timeremain_tip1));
            }
            else if(item.getHandlerStatus().equals("NO"))//未执行
            {
                helper.setBackgroundResource(R.id.iv_care_status, 2131231220);
                helper.setText(R.id.tv_timeremain_tip, context.getResources().getString(R.string.selvelin_timeremain_tip));
            }
        }
        helper.findView(R.id.rl_item_selvelin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check guards the TIME_OUT comparison. The YES and NO tests put the
                // constant first, so a null status falls through and the tap does nothing.
                if(item.getHandlerStatus()!=null&&item.getHandlerStatus().equals("TIME_OUT"))
                    ToastUtils.showToastWithContext(context,context.getResources().getString(R.string.selvelin_timeout));
                else if("YES".equals(item.getHandlerStatus()))//完成，跳转详情
                {
                    // The bean is built with false and carries the task's name, id and user id to
                    // the detail screen.
                    ToCareDetailBean toCareDetailBean=new ToCareDetailBean(false);
                    toCareDetailBean.setName(item.getName());
                    toCareDetailBean.setId(item.getId());
                    toCareDetailBean.setUserId(item.getUserId());
                    context.startActivity(new Intent(context,
                            ShowCareRecordAcitivity.class).putExtra("param",toCareDetailBean));
                }
                else if("NO".equals(item.getHandlerStatus()))//未完成，跳转记录
                    context.startActivity(new Intent(context,
                            CareRecordAcitivity.class).putExtra("name", item.getName()).putExtra("id",item.getId()));
            }
        });
    }
}
