/*
 * Binds ServiceArchiveBean entries into item_service_archive tiles, each showing a count, a name
 * and an icon.
 */
package com.dalsatec.android.swipe.nurseing.adapter.myservice;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.servicearchive.ServiceArchiveBean;

import com.chad.library.adapter.base.module.LoadMoreModule;
public class ServiceArchiveAdapter extends BaseQuickAdapter<ServiceArchiveBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public ServiceArchiveAdapter(Context context) {
        super(R.layout.item_service_archive);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ServiceArchiveBean item) {
       // getImgSrc is passed to setImageResource, so it must hold a drawable resource id rather
       // than a path or URL.
       baseViewHolder.setText(R.id.tv_count, item.getCount())
               .setText(R.id.tv_archive_name, item.getName())
               .setImageResource(R.id.iv_icon,item.getImgSrc());
    }
}
