/*
 * Binds each BreathService to a row in a load-more list of breathing-monitoring users. Each row
 * shows a two-character name badge, the full name, the apartment, a used/total count, the report
 * state and a measure button. Whether a report exists decides which of the report button, status
 * icon and no-report label are visible. The in-progress flag and the remaining uses decide the
 * measure button's text, style and enabled state. Taps go three ways: the report button notifies
 * the ApneaCallback and opens the report URL in WebViewActivity, the measure button hands the item
 * and its position to the callback, and the row opens ApneaDetectionListActivtiy with the item.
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
import com.dalsatec.android.swipe.nurseing.ui.manage.servicemodule.apneadetection.ApneaDetectionListActivtiy;

import app.util.DateUtils;
import app.util.StringUtils;
import util.ToastUtils;

import pellelix.view.ApneaCallback;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class ApneaDetectionAdapter extends BaseQuickAdapter<BreathService, BaseViewHolder> implements LoadMoreModule {
    private Context context;
    /**
     * Receives report and measure taps. Its exceptions are caught and printed, so a failing
     * handler does not stop the report page from opening.
     */
    private ApneaCallback callback;
    public ApneaDetectionAdapter(Context context, int layoutResId, List<BreathService> data,ApneaCallback callback) {
        super(layoutResId, data);
        this.context=context;
        this.callback=callback;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BreathService item) {
        String username=item.getUserName();
        if(!StringUtils.isEmpty(username)){
            try{
                // The badge shows the last two characters of the trimmed name, so "abcdef" gives
                // "ef". A name whose trimmed length is two or less is kept as given and untrimmed,
                // so " ab" stays " ab".
                int len=username.trim().length();
                if(len>2)
                    username=username.trim().substring(len-2);
            }catch(Exception e){
                // If shortening throws, the badge is left blank and the bind carries on.
                username="";
            }

        }
        // The count is built as used/total before it is formatted into the string resource, so 3
        // uses of 10 gives "3/10".
        helper
                .setText(R.id.tv_name_short, username)
                .setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_buildroom, item.getApartmentName())
                .setText(R.id.tv_usetimes, context.getResources().getString(R.string.apnea_usetime, item.getUseCount()+"/"+item.getAllCount()));
        // Only a hasReport of "yes", in any letter case, counts as a report. Null, empty or any
        // other value takes the no-report branch.
        if(!StringUtils.isEmpty(item.getHasReport())&&item.getHasReport().equalsIgnoreCase("yes")){
            helper.setGone(R.id.btn_newreport, false);
            helper.setGone(R.id.iv_status, false);
            helper.setGone(R.id.tv_noreport, true);
            //异常等级图标
            helper.setImageResource(R.id.iv_status, 2131230835);
            if(!StringUtils.isEmpty(item.getAbnormalLevel())){
                if(item.getAbnormalLevel().equals("1")){
                    helper.setImageResource(R.id.iv_status, 2131230832);
                }else if(item.getAbnormalLevel().equals("2")){
                    helper.setImageResource(R.id.iv_status, 2131230833);
                }else if(item.getAbnormalLevel().equals("3")){
                    helper.setImageResource(R.id.iv_status, 2131230836);
                }
            }
            // The date is only formatted when a report exists; the no-report branch shows "-"
            // instead.
            helper.setText(R.id.tv_reporttime, context.getResources().getString(R.string.apnea_time, DateUtils.formatDate(item.getDate())));
            //未读标记
            if(!StringUtils.isEmpty(item.getIsRead())&&item.getIsRead().equalsIgnoreCase("unread"))
            {
                // The unread marker appears only for an isRead of "unread", in any letter case.
                // Rows are recycled, so the else branch has to hide the marker explicitly.
                helper.setImageResource(R.id.iv_isread, 2131230837);
                helper.setGone(R.id.iv_isread,false);
            }
            else{
                helper.setGone(R.id.iv_isread,true);
            }

        }else{
            // With no report, the new-report button and status icon are hidden, the no-report
            // label is shown, and the unread marker is hidden.
            helper.setGone(R.id.btn_newreport, true);
            helper.setGone(R.id.iv_status, true);
            helper.setGone(R.id.tv_noreport, false);
            helper.setText(R.id.tv_reporttime, context.getResources().getString(R.string.apnea_time, "-"));
            helper.setGone(R.id.iv_isread,true);
        }
        // While a measurement is in progress, the button shows the reporting text but stays
        // enabled. A tap still reaches startMeasure, which shows a toast instead of calling back.
        if(!StringUtils.isEmpty(item.getInDuring())&&item.getInDuring().equalsIgnoreCase("YES")){
            helper.setText(R.id.btn_enjoy, context.getResources().getString(R.string.apnea_reporting));
            helper.setBackgroundResource(R.id.btn_enjoy, 2131230967);
            helper.setTextColor(R.id.btn_enjoy, context.getResources().getColor(2131100161));
            helper.findView(R.id.btn_enjoy).setEnabled(true);
        }else{
            helper.setText(R.id.btn_enjoy, context.getResources().getString(R.string.apnea_enjoy));
            // Otherwise the button is enabled only while uses remain. For example, 9 of 10 enables
            // it, and 10 of 10 disables it with the inactive background and text colour.
            if(item.getUseCount()<item.getAllCount()){
                helper.setBackgroundResource(R.id.btn_enjoy, 2131230967);
                helper.setTextColor(R.id.btn_enjoy, context.getResources().getColor(2131100161));
                helper.findView(R.id.btn_enjoy).setEnabled(true);
            }else{
                helper.setBackgroundResource(R.id.btn_enjoy, 2131230993);
                helper.setTextColor(R.id.btn_enjoy, context.getResources().getColor(2131100199));
                helper.findView(R.id.btn_enjoy).setEnabled(false);
            }
        }

        // Listeners are set again on every bind, so a recycled view acts on the item it currently
        // shows.
        helper.findView(R.id.btn_newreport).setOnClickListener(v -> openReport(item,v));
        // The position is taken at bind time and is the value onMeasureClick receives.
        final int pos=getItemPosition(item);
        helper.findView(R.id.btn_enjoy).setOnClickListener(v -> startMeasure(item,pos,v));
        helper.findView(R.id.rl_item).setOnClickListener(v -> openDetailList(item,v));
    }

    /**
     * Notifies the callback first and ignores its exceptions. It then opens the item's report URL
     * in WebViewActivity, titled with the apnea report string.
     */
    private void openReport(BreathService item, View v){
        try{
            callback.onReportClick(item);
        }catch (Exception e){
            e.printStackTrace();
        }
        context.startActivity(new Intent(context,
                WebViewActivity.class).putExtra("webview_title", context.getResources().getString(R.string.service_apnea_detection_report))
                .putExtra("webview_url", item.getUrl()));
    }

    /**
     * Re-checks the in-progress flag at tap time. Only when the flag is not YES does
     * onMeasureClick receive the item and its bound position.
     */
    private void startMeasure(BreathService item,int pos, View v){
        if(!StringUtils.isEmpty(item.getInDuring())&&item.getInDuring().equalsIgnoreCase("YES")){
            ToastUtils.showToastWithContext(context,context.getResources().getString(R.string.reporting_please));
        }else{
            try{
                callback.onMeasureClick(item,pos);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * The whole item goes in under "data", so BreathService must be a type Intent.putExtra
     * accepts.
     */
    private void openDetailList(BreathService item, View v){
        context.startActivity(new Intent(context,
                ApneaDetectionListActivtiy.class).putExtra("data", item));
    }
}
