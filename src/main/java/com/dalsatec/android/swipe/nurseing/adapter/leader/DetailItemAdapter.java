/*
 * Binds second-level health items, each with a title, a date, a status text and a status icon.
 * Items whose status is "YES" count as done and show their score. Other items show a fixed pending
 * word chosen by the unhandled flag. That flag is set through setUnhandled and applies to every
 * row bound afterwards.
 */
package com.dalsatec.android.swipe.nurseing.adapter.leader;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.HealthYwDetailItemBean;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.text.MessageFormat;
import java.util.Objects;

import app.util.StringUtils;

/**
 * 健康详情二级列表数据项
 */
public class DetailItemAdapter extends BaseQuickAdapter<HealthYwDetailItemBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;
    private String tip;
    private boolean unhandled = false;

    public DetailItemAdapter(Context context, int res, String tip) {
        super(res);
        this.context = context;
        this.tip = tip;
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthYwDetailItemBean bean) {
        if (bean == null) {
            return;
        }
        String msg;
        if (unhandled) {
            msg = "未处理";
        } else {
            msg = "未完成";
        }
        String date = bean.getDate();
        // Objects.equals keeps a null status from throwing and treats it as not done.
        boolean done = Objects.equals(bean.getStatus(), "YES");
        if (done) {
            // Example: a detail of "85" shows "评分:85" and the finished icon.
            msg = MessageFormat.format("评分:{0}", bean.getDetail() + "");
        }
        helper.setText(R.id.desc, bean.getTitle())
                .setText(R.id.date, date)
                .setText(R.id.status, msg)
                .setImageResource(R.id.icon, done ? R.drawable.leader_day_status_finish : R.drawable.leader_day_status_un);
        // A done item with an empty detail hides both the status and the icon. Every other case
        // makes them visible again, which is needed because recycled rows keep whatever visibility
        // they had before.
        if (done) {
            helper.setVisible(R.id.status, !StringUtils.isEmpty(bean.getDetail()))
                    .setVisible(R.id.icon, !StringUtils.isEmpty(bean.getDetail()));
        } else {
            helper.setVisible(R.id.status, true)
                    .setVisible(R.id.icon, true);
        }
    }

    public void setUnhandled(boolean unhandled) {
        this.unhandled = unhandled;
    }
}
