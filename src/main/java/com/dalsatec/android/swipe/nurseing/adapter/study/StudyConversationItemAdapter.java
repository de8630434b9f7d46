package com.dalsatec.android.swipe.nurseing.adapter.study;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.study.AllConversationData;

import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import app.util.StringUtils;

public class StudyConversationItemAdapter  extends BaseQuickAdapter<AllConversationData, BaseViewHolder>
        implements DraggableModule, LoadMoreModule {

    private Context context;

    public StudyConversationItemAdapter(Context context) {
        super(R.layout.item_study_conversation);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllConversationData item) {
        if (item == null) {
            return;
        }

        // The avatar text is the last two characters of the user name; for example, "abcd" gives
        // "cd". Names of two characters or fewer are kept whole.
        String name = item.getUserName();
        if(!StringUtils.isEmpty(name)) {
            try{
                int length = name.trim().length();
                if(length >2){
                    name = name.trim().substring(length - 2);
                }
            }catch (Exception e){
                name = "";
            }
        }

        // The name line joins user and project with "-". A null part prints as "null".
        helper.setText(R.id.tv_name, item.getUserName() + "-" + item.getProjectName())
                .setText(R.id.tv_content, item.getLastContent())
                .setText(R.id.tv_time, item.getShowTime())
                //头像名称
                .setText(R.id.tv_call, name)
                .setGone(R.id.tv_unread, parseNumber(item.getUnreadCount()) <= 0);

    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for non-numeric text, so
     * both return 0. For example, "3" gives 3 and "abc" gives 0.
     */
    private int parseNumber(String unreadCount) {
        try{
            return Integer.parseInt(unreadCount);
        }catch (NumberFormatException nfe){
            return 0;
        }
    }
}
