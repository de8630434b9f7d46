/*
 * Binds each BreathService report to a row showing its serial number, creation time,
 * abnormal-level icon and unread marker. Tapping a row notifies the ApneaCallback first and then
 * opens the report URL in WebViewActivity.
 */
package com.dalsatec.android.swipe.nurseing.adapter.apneadetection;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.servicemodule.apneadetection.BreathService;
import com.dalsatec.android.swipe.nurseing.ui.WebViewActivity;

import app.util.StringUtils;

import pellelix.view.ApneaCallback;

import java.util.List;

public class ApneaDetectionListAdapter extends BaseQuickAdapter<BreathService, BaseViewHolder> {
    private Context context;
    private ApneaCallback callback;
    public ApneaDetectionListAdapter(Context context, int layoutResId, List<BreathService> data, ApneaCallback callback) {
        super(layoutResId, data);
        this.context=context;
        this.callback=callback;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BreathService item) {
        helper
                .setText(R.id.tv_reportno, item.getSerialNumber())
                .setText(R.id.tv_reporttime, item.getCreateTime());
        //异常等级图标
        helper.setImageResource(R.id.iv_status, 2131230835);
        // The default icon was set just before this check. Levels that are empty or anything other
        // than "1", "2" or "3" keep it, even on a recycled row.
        if(!StringUtils.isEmpty(item.getAbnormalLevel())){
            if(item.getAbnormalLevel().equals("1")){
                helper.setImageResource(R.id.iv_status, 2131230832);
            }else if(item.getAbnormalLevel().equals("2")){
                helper.setImageResource(R.id.iv_status, 2131230833);
            }else if(item.getAbnormalLevel().equals("3")){
                helper.setImageResource(R.id.iv_status, 2131230836);
            }
        }
        //未读标记
        if(!StringUtils.isEmpty(item.getIsRead())&&item.getIsRead().equalsIgnoreCase("unread"))
        {
            helper.setImageResource(R.id.iv_isread, 2131230837);
            helper.setGone(R.id.iv_isread,false);
        }
        else{
            // The marker is hidden for any isRead other than "unread" in some letter case,
            // including null.
            helper.setGone(R.id.iv_isread,true);
        }

                // Rebound on every bind so a recycled row opens the report of its current item.
                helper.findView(R.id.rl_item).setOnClickListener(v -> openReport(item,v));
    }

    /**
     * Callback exceptions are printed and ignored, so the report page still opens.
     */
    private void openReport(BreathService item, View v){
        try{
            callback.onReportClick(item);
        }catch (Exception e){
            e.printStackTrace();
        }
        context.startActivity(new Intent(context,
                WebViewActivity.class).putExtra("webview_title", context.getResources().getString(R.string.service_apnea_detection_report)).putExtra("webview_url", item.getUrl()));
    }
}
