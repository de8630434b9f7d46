/*
 * Lists abnormal health events, each with a date, a person, a title, an optional latest reply and
 * two styled badges. buildStatusStyle turns the overtime flag, urgency and reply state into label
 * text and hex colors, and convert applies them to the rounded badge backgrounds. A tap on the
 * card opens the detail screen with the whole record. A tap on the handle badge opens the answer
 * screen with the id, the level and the overtime flag.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.unhealth.Unhealth;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealthAnswerActivity;
import com.dalsatec.android.swipe.nurseing.ui.manage.unhealth.UnHealthDetailsActivity;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.List;
import java.util.Objects;

import app.util.StringUtils;

public class UnHealthAdapter extends BaseQuickAdapter<Unhealth, BaseViewHolder> implements
        LoadMoreModule {

    private Context context;

    public UnHealthAdapter(Context context, int useNotifyItem, List<Unhealth> data) {
        super(useNotifyItem, data);
        this.context = context;
    }

    /**
     * A timed-out event returns at once with only the first badge set, and the second fields stay
     * null. Otherwise urgency picks the first badge: EMERGENT is red, and any other value,
     * including null, gets the yellow "general" style.
     */
    private StatusStyle buildStatusStyle(Unhealth data) {
        boolean isTimeOut = Objects.equals(data.getIsOverTime(), "YES");
        String level = data.getEmergencyDegree();

        if (isTimeOut) {
            return new StatusStyle("超时", "#D8D8D8", "#FFFFFF");
        }

        StatusStyle statusStyle;
        if (Objects.equals("EMERGENT", level)) {
            statusStyle = new StatusStyle("紧急", "#FBDDDD", "#EB5757");
        } else {
            statusStyle = new StatusStyle("一般", "#FFF0CC", "#FFB600");
        }

        // Status NO or REJECT means the event still needs action, which gives a solid button with
        // white text. Any other status gives the pale "done" label. For example, FEEDBACK with
        // status NO gives a green background with white text.
        boolean isHandle = "NO".equals(data.getStatus())
                || "REJECT".equals(data.getStatus());
        if ("FEEDBACK".equals(data.getCaseReplyType())) {
            statusStyle.setSecondLabel(isHandle ? "查看" : "已查看");
            statusStyle.setSecondBackgroundColor(isHandle ? "#57BE6A" : "#EAF5EC");
            statusStyle.setSecondTextColor(isHandle ? "#ffffff" : "#57BE6A");
        } else {
            statusStyle.setSecondLabel(isHandle ? "处理" : "已处理");
            statusStyle.setSecondBackgroundColor(isHandle ? "#3B87F6" : "#EDF4FD");
            statusStyle.setSecondTextColor(isHandle ? "#ffffff" : "#3B87F6");
        }

        return statusStyle;
    }

    @Override
    protected void convert(BaseViewHolder helper, Unhealth data) {
        if (data == null) {
            return;
        }

        // The latest reply line is hidden when empty, and it is set again on every bind because
        // holders are reused.
        helper.setText(R.id.uhRTime, data.getAbnormalDate())
                .setText(R.id.uhRName, data.getUserName())
                .setText(R.id.uhTTitle, data.getAbnormalName())
                .setText(R.id.uhTLatest, data.getLatestReply())
                .setGone(R.id.uhTLatest, StringUtils.isEmpty(data.getLatestReply()));


        StatusStyle statusStyle = buildStatusStyle(data);
        // buildStatusStyle always returns an object, so the analysis badge is always made visible
        // here.
        helper.setGone(R.id.uhAnalysis, statusStyle == null);
        if (statusStyle != null) {

            TextView statusTV = (TextView) helper.findView(R.id.uhAnalysis);
            try {
                statusTV.setText(statusStyle.getLabel());
                statusTV.setTextColor(Color.parseColor(statusStyle.getTextColor()));
                // mutate() is called so that recoloring changes only this view's background and
                // not other views that share the same drawable state. A background that is not a
                // GradientDrawable, or a bad color string, ends in the catch and hides the badge.
                GradientDrawable drawable = (GradientDrawable) statusTV.getBackground().mutate();
                drawable.setColor(Color.parseColor(statusStyle.getBackgroundColor()));
                statusTV.setBackground(drawable);
                statusTV.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                statusTV.setVisibility(View.GONE);
            }

            TextView handleTV = (TextView) helper.findView(R.id.uhHandle);

            // A timed-out style has null second fields, so parsing its text color fails and the
            // catch hides the handle button for those rows.
            try {
                handleTV.setText(statusStyle.getSecondLabel());
                handleTV.setTextColor(Color.parseColor(statusStyle.getSecondTextColor()));
                GradientDrawable drawable = (GradientDrawable) handleTV.getBackground().mutate();
                drawable.setColor(Color.parseColor(statusStyle.getSecondBackgroundColor()));
                handleTV.setBackground(drawable);
                handleTV.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                handleTV.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }

        helper.getView(R.id.uhAll).setOnClickListener(view -> {
            openDetail(data, view);
        });
        helper.getView(R.id.uhHandle).setOnClickListener(view -> {
            openAnswer(data, view);
        });
    }

    /**
     * The whole Unhealth object goes in as an extra, so it must be Serializable or Parcelable for
     * putExtra to take it. The adapter's context is used to start the activity.
     */
    private void openDetail(Unhealth data, View view) {
        context.startActivity(new Intent(context, UnHealthDetailsActivity.class)
                .putExtra("unhealth_data", data));
    }

    /**
     * isTimeOut is computed with the same YES test as buildStatusStyle, so the answer screen gets
     * the same overtime state the list showed.
     */
    private void openAnswer(Unhealth data, View view) {
        context.startActivity(new Intent(context, UnHealthAnswerActivity.class)
                .putExtra("id", data.getId())
                .putExtra("level", data.getEmergencyDegree())
                .putExtra("isTimeOut", Objects.equals(data.getIsOverTime(), "YES")));
    }

    /**
     * Holds the display values for the two badges as plain strings. The first badge's label and
     * colors are fixed by the constructor; the second badge's are set later with setters and stay
     * null if they are never set. Colors are hex strings for Color.parseColor.
     */
    public static class StatusStyle {

        public StatusStyle(String label, String backgroundColor, String textColor) {
            this.label = label;
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
        }

        private String label;
        private String backgroundColor;
        private String textColor;
        private String secondLabel;
        private String secondBackgroundColor;
        private String secondTextColor;

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getSecondBackgroundColor() {
            return secondBackgroundColor;
        }

        public String getSecondLabel() {
            return secondLabel;
        }

        public String getSecondTextColor() {
            return secondTextColor;
        }

        public String getLabel() {
            return label;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setSecondBackgroundColor(String secondBackgroundColor) {
            this.secondBackgroundColor = secondBackgroundColor;
        }

        public void setSecondLabel(String secondLabel) {
            this.secondLabel = secondLabel;
        }

        public void setSecondTextColor(String secondTextColor) {
            this.secondTextColor = secondTextColor;
        }
    }
}
