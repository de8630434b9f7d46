/*
 * Binds health detail rows. Each row shows an avatar, loaded with Glide from the portal path
 * expanded to a full URL, along with the name, the organisation and an unhandled-count label. The
 * Context passed in serves as the Glide host.
 */
package com.dalsatec.android.swipe.nurseing.adapter.leader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.HealthYwDetailListBean;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.text.MessageFormat;

import app.util.ImageUtils;
import app.util.StringUtils;

/**
 * 健康详情列表内数据项
 */
public class DetailAdapter extends BaseQuickAdapter<HealthYwDetailListBean, BaseViewHolder> implements LoadMoreModule {

    private Context context;

    public DetailAdapter(Context context, int res) {
        super(res);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthYwDetailListBean bean) {
        if (bean == null) {
            return;
        }
        ImageView head = helper.findView(R.id.head);
        RequestOptions options = new RequestOptions();
        options.placeholder(2131230820);
        Glide.with(context).asDrawable().load(ImageUtils.toFullUrl(bean.getPortal())).apply(options).into(head);
        String date = "";
        // An empty count leaves the status text blank instead of showing a label without a number.
        // For example, a count of "3" shows "未处理：3条".
        if (!StringUtils.isEmpty(bean.getCount())) {
            date = MessageFormat.format("未处理：{0}条", bean.getCount());
        }
        helper.setText(R.id.adapter_name, bean.getName())
                .setText(R.id.org, bean.getOrg())
                .setText(R.id.status, date);
    }

}
