/*
 * Shows one card for each person together with their report item, and the card's controls depend
 * on whether there is a case and whether it has been replied to. With no case id, all case-related
 * views are hidden. With a case, the go and feedback buttons appear while there is no reply; after
 * a reply, the remark and latest reply text appear instead. A device status badge is shown for
 * three known statuses. Clicks on the whole card go to SleepHealthListener.onEdit, and clicks on
 * the feedback button go to onDetail, each with the item's current adapter position.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.PeopleWithReportItem;

import health.SleepHealthListener;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.List;
import java.util.Objects;

public class QualeTroAdapter extends BaseQuickAdapter<PeopleWithReportItem, BaseViewHolder>
        implements LoadMoreModule {

    private Context context;
    private SleepHealthListener listener;
    private int mode;

    public QualeTroAdapter(Context context, SleepHealthListener listener, int useNotifyItem,
                              List<PeopleWithReportItem> data, int mode) {
        super(useNotifyItem, data);
        this.context = context;
        this.listener = listener;
        this.mode = mode;
    }

    /**
     * The position is looked up at click time through getItemPosition rather than taken at bind
     * time, so it stays correct after items are inserted or removed. Listener exceptions are
     * printed and swallowed.
     */
    private void onEditClick(PeopleWithReportItem item, View view) {
        int pos = getItemPosition(item);
        try {
            listener.onEdit(item, pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDetailClick(PeopleWithReportItem item, View view) {
        int pos = getItemPosition(item);
        try {
            listener.onDetail(item, pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleWithReportItem item) {
        // Same two-character short name as elsewhere: "Wang Lei" trims to length 8 and keeps "ei";
        // one- or two-character names are kept whole.
        String shortName = item.getUserName();
        if (!StringUtils.isEmpty(shortName)) {
            try {
                shortName = shortName.trim();
                int length = shortName.length();
                if (length > 2) {
                    shortName = shortName.substring(length - 2);
                }
            } catch (Exception e) {
                shortName = "";
            }
        }
        // The room text is always joined with "#", with no empty check, unlike the selection
        // adapter.
        helper.setText(R.id.oSIVShortName, shortName).setText(R.id.oSIVName, item.getUserName())
                .setText(R.id.oSIVRoom, item.getBuildingNo() + "#" + item.getRoomNo());

        // Without a case id, all five case views are hidden, including the device badge.
        if (StringUtils.isEmpty(item.getCaseId())) {
            helper.setGone(R.id.oSAlermMsg, true);
            helper.setGone(R.id.oSIRemark, true);
            helper.setGone(R.id.oSIVGo, true);
            helper.setGone(R.id.oSIVFeedback, true);
            helper.setGone(R.id.oSLatestFeedback, true);
        } else {
            // Replies toggle two sets of views, and both branches set every view in them because
            // holders are reused. The latest reply is shown as the recorder, the reply label, then
            // the content.
            if (!item.getReply()) {
                helper.setVisible(R.id.oSIVGo, true);
                helper.setVisible(R.id.oSIVFeedback, true);
                helper.setGone(R.id.oSIRemark, true);
                helper.setGone(R.id.oSLatestFeedback, true);
            } else {
                helper.setVisible(R.id.oSIRemark, true);
                helper.setGone(R.id.oSIVGo, true);
                helper.setGone(R.id.oSIVFeedback, true);
                helper.setVisible(R.id.oSLatestFeedback, true);
                helper.setText(R.id.oSLatestFeedback, item.getRecorder() + "回复:" + item.getContent());
            }
            // The badge is hidden first and shown again only for OFFLINE, ONLINE or UNBIND; any
            // other status, or an empty one, leaves it hidden.
            helper.setGone(R.id.oSAlermMsg, true);
            TextView textView = (TextView) helper.getView(R.id.oSAlermMsg);
            if (!StringUtils.isEmpty(item.getDeviceStatus())) {
                if (Objects.equals(item.getDeviceStatus(), "OFFLINE")) {
                    textView.setText("离线");
                    textView.setBackground(context.getDrawable(R.drawable.sh_device_offline));
                    textView.setTextAppearance(context, R.style.text_smallest_offline);
                    helper.setGone(R.id.oSAlermMsg, false);
                } else if (Objects.equals(item.getDeviceStatus(), "ONLINE")) {
                    textView.setText("在线");
                    textView.setBackground(context.getDrawable(R.drawable.sh_bg_reply_time));
                    textView.setTextAppearance(context, R.style.text_smallest_ago_left);
                    helper.setGone(R.id.oSAlermMsg, false);
                } else if (Objects.equals(item.getDeviceStatus(), "UNBIND")) {
                    textView.setText("解绑");
                    textView.setBackground(context.getDrawable(R.drawable.sh_device_unbind));
                    textView.setTextAppearance(context, R.style.text_smallest_unbind);
                    helper.setGone(R.id.oSAlermMsg, false);
                }
            }
        }

        // Listeners are set again on each bind so they capture this row's item and not one from a
        // reused holder.
        helper.findView(R.id.adapter_inspectionold).setOnClickListener(view -> {
            onEditClick(item, view);
        });

        helper.findView(R.id.oSIVFeedback).setOnClickListener(view -> {
            onDetailClick(item, view);
        });
    }
}
