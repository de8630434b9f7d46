package com.dalsatec.android.swipe.nurseing.adapter.selvelin;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.entity.ToCareDetailBean;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.SelveLinData;
import com.dalsatec.android.swipe.nurseing.ui.manage.selvelin.ShowCareRecordAcitivity;

import util.ToastUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

/**
 * Care-task rows for the fragment. "REJECT" is treated like "NO", and both go to the listener.
 */
public class SelveLinFragAdapter extends BaseQuickAdapter<SelveLinData, BaseViewHolder>  implements LoadMoreModule {
    private Context context;
    private CareActionListener careActionListener;
    public SelveLinFragAdapter(Context context, int layoutResId, List<SelveLinData> data) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SelveLinData item) {
        helper.setText(2131298836, item.getName())
                .setText(2131299031, item.getTime());
        if(item.getHandlerStatus()!=null) {
            if(item.getHandlerStatus().equals("TIME_OUT"))//已超时
            {
                helper.setBackgroundResource(2131297229, 2131231218);
                helper.setText(2131299032, context.getResources().getString(2131820976));
            }
            else if(item.getHandlerStatus().equals("YES"))//已完成
            {
                helper.setBackgroundResource(2131297229, 2131231219);
                helper.setText(2131299032, context.getResources().getString(2131820975));
            }
            else if(item.getHandlerStatus().equals("NO")||item.getHandlerStatus().equals("REJECT"))//未执行 or 驳回
            {
                helper.setBackgroundResource(2131297229, 2131231220);
                helper.setText(2131299032, context.getResources().getString(2131820974));
            }
        }
        helper.findView(2131298109).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getHandlerStatus()!=null&&item.getHandlerStatus().equals("TIME_OUT"))
                    ToastUtils.showToastWithContext(context,context.getResources().getString(2131820972));//超时
                else if("YES".equals(item.getHandlerStatus()))//完成，跳转详情
                {
                    // A done task opens the record view with name, task id and user id.
                    ToCareDetailBean toCareDetailBean=new ToCareDetailBean(false);
                    toCareDetailBean.setName(item.getName());
                    toCareDetailBean.setId(item.getId());
                    toCareDetailBean.setUserId(item.getUserId());
                    context.startActivity(new Intent(context,
                            ShowCareRecordAcitivity.class).putExtra("param",toCareDetailBean));
                }
                else if("NO".equals(item.getHandlerStatus())||"REJECT".equals(item.getHandlerStatus()))//未完成或驳回，交给监听处理
                {
                    // Pending or rejected tasks are ignored until a listener is set.
                    if(null!=careActionListener)
                        careActionListener.onCareAction(item.getName(),item.getId(),item.getInsUser().getUserId());
                }
            }
        });
    }

    public void setCareActionListener(CareActionListener listener){
        careActionListener=listener;
    }

    public interface CareActionListener{
        void onCareAction(String name,String id,String userId);
    }
}
