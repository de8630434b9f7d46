/*
 * Binds ServicePeo entries into item_main_service cards showing an avatar text, the name, the
 * building and room, the abnormal health type and its date.
 */
package com.dalsatec.android.swipe.nurseing.adapter.myservice;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.mainservice.ServicePeo;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.StringUtils;

public class MainServiceAdapter extends BaseQuickAdapter<ServicePeo, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public MainServiceAdapter(Context context) {
        super(R.layout.item_main_service);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ServicePeo item) {
        if(item == null){
            return;
        }
        // The avatar text is the last two characters of the trimmed name: a 5-character trimmed
        // name keeps its 4th and 5th characters. Names of two or fewer characters are shown
        // untrimmed, and null or empty names pass through unchanged.
        String userName = item.getUserName();
        if (!StringUtils.isEmpty(userName)) {
            try {
                int callUserLen = userName.trim().length();
                if(callUserLen > 2){
                    userName = userName.trim().substring(callUserLen - 2);
                }
            }catch(Exception e){
                userName = "";
            }

        }

        baseViewHolder
                .setText(R.id.tv_icon, userName)
                .setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_room, item.getBuildingNo() + "#"  + item.getRoomNo())
                .setText(R.id.tv_type, "健康类型：" + item.getAbnormalName())
                .setText(R.id.tv_time, item.getAbnormalDate())
                .setGone(R.id.view_line, StringUtils.isEmpty(item.getAbnormalName()));

    }
}
