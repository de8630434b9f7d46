package com.dalsatec.android.swipe.nurseing.adapter.apneadetection;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.entity.servicemodule.apneadetection.BreathService;
import com.dalsatec.android.swipe.nurseing.ui.WebViewActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.apneadetection.ApneaDetectionListActivtiy;

import app.util.DateUtils;
import app.util.StringUtils;
import util.ToastUtils;

import pellelix.view.ApneaCallback;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

/**
 * Rows for breath-monitoring services. Each row shows usage, report state and a measure button,
 * and hands report and measure clicks to the callback.
 */
public class ApneaDetectionAdapter extends BaseQuickAdapter<BreathService, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    private ApneaCallback callback;
    public ApneaDetectionAdapter(Context context, int layoutResId, List<BreathService> data,ApneaCallback callback) {
        super(layoutResId, data);
        this.context=context;
        this.callback=callback;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BreathService item) {
        // The avatar label uses the last two characters of the name: "Alice" has length 5, so
        // substring(3) gives "ce". Names of two characters or fewer are shown whole, and a failure
        // blanks the label.
        String username=item.getUserName();
        if(!StringUtils.isEmpty(username)){
            try{
                int len=username.trim().length();
                if(len>2)
                    username=username.trim().substring(len-2);
            }catch(Exception e){
                username="";
            }

        }
        helper
                .setText(2131298837, username)
                .setText(2131298836, item.getUserName())
                .setText(2131298598, item.getApartmentName())
                .setText(2131299068, context.getResources().getString(2131820642, item.getUseCount()+"/"+item.getAllCount()));
        // Only "yes", in any case, counts as having a report. Null or empty takes the no-report
        // branch, which shows "-" in place of a date.
        if(!StringUtils.isEmpty(item.getHasReport())&&item.getHasReport().equalsIgnoreCase("yes")){
            helper.setGone(2131296581, false);
            helper.setGone(2131297329, false);
            helper.setGone(2131298841, true);
            //异常等级图标
            helper.setImageResource(2131297329, 2131230835);
            if(!StringUtils.isEmpty(item.getAbnormalLevel())){
                if(item.getAbnormalLevel().equals("1")){
                    helper.setImageResource(2131297329, 2131230832);
                }else if(item.getAbnormalLevel().equals("2")){
                    helper.setImageResource(2131297329, 2131230833);
                }else if(item.getAbnormalLevel().equals("3")){
                    helper.setImageResource(2131297329, 2131230836);
                }
            }
            helper.setText(2131298924, context.getResources().getString(2131820641, DateUtils.formatDate(item.getDate())));
            //未读标记
            if(!StringUtils.isEmpty(item.getIsRead())&&item.getIsRead().equalsIgnoreCase("unread"))
            {
                helper.setImageResource(2131297288, 2131230837);
                helper.setGone(2131297288,false);
            }
            else{
                helper.setGone(2131297288,true);
            }

        }else{
            helper.setGone(2131296581, true);
            helper.setGone(2131297329, true);
            helper.setGone(2131298841, false);
            helper.setText(2131298924, context.getResources().getString(2131820641, "-"));
            helper.setGone(2131297288,true);
        }
        // A running measurement always leaves the button enabled. Otherwise it is enabled only
        // while uses remain: 3/5 stays enabled, 5/5 is disabled.
        if(!StringUtils.isEmpty(item.getInDuring())&&item.getInDuring().equalsIgnoreCase("YES")){
            helper.setText(2131296574, context.getResources().getString(2131820640));
            helper.setBackgroundResource(2131296574, 2131230967);
            helper.setTextColor(2131296574, context.getResources().getColor(2131100161));
            helper.findView(2131296574).setEnabled(true);
        }else{
            helper.setText(2131296574, context.getResources().getString(2131820638));
            if(item.getUseCount()<item.getAllCount()){
                helper.setBackgroundResource(2131296574, 2131230967);
                helper.setTextColor(2131296574, context.getResources().getColor(2131100161));
                helper.findView(2131296574).setEnabled(true);
            }else{
                helper.setBackgroundResource(2131296574, 2131230993);
                helper.setTextColor(2131296574, context.getResources().getColor(2131100199));
                helper.findView(2131296574).setEnabled(false);
            }
        }

        helper.findView(2131296581).setOnClickListener(v -> openReport(item,v));
        // The position is taken at bind time and passed to the measure callback as it stood then.
        final int pos=getItemPosition(item);
        helper.findView(2131296574).setOnClickListener(v -> startMeasure(item,pos,v));
        helper.findView(2131298105).setOnClickListener(v -> openDetailList(item,v));
    }

    /**
     * The report page opens even if the callback throws, because its exception is only printed.
     */
    private void openReport(BreathService item, View v){
        try{
            callback.onReportClick(item);
        }catch (Exception e){
            e.printStackTrace();
        }
        context.startActivity(new Intent(context,
                WebViewActivity.class).putExtra("webview_title", context.getResources().getString(2131821940))
                .putExtra("webview_url", item.getUrl()));
    }

    /**
     * Tapping during a running measurement shows a toast instead of calling back.
     */
    private void startMeasure(BreathService item,int pos, View v){
        if(!StringUtils.isEmpty(item.getInDuring())&&item.getInDuring().equalsIgnoreCase("YES")){
            ToastUtils.showToastWithContext(context,context.getResources().getString(2131821899));
        }else{
            try{
                callback.onMeasureClick(item,pos);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void openDetailList(BreathService item, View v){
        context.startActivity(new Intent(context,
                ApneaDetectionListActivtiy.class).putExtra("data", item));
    }
}
