/*
 * Binds study participants to rows with a short name badge, the full name, a gender and age
 * summary, and state-dependent markers. The name, the summary and the marker visibility are each
 * derived from the StudyUserBean on every bind.
 */
package com.dalsatec.android.swipe.nurseing.adapter.study;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyUserBean;

import com.chad.library.adapter.base.module.LoadMoreModule;

import app.util.StringUtils;

public class StudyProjectDetailAdapter extends BaseQuickAdapter<StudyUserBean, BaseViewHolder>
        implements LoadMoreModule {

    private Context context;

    public StudyProjectDetailAdapter(Context context) {
        super(R.layout.item_study_details);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyUserBean item) {
        // The badge keeps only the last two characters of the trimmed name; for example, a trimmed
        // name of 5 characters keeps the characters at indexes 3 and 4. Names of 2 or fewer
        // characters stay as they are, apart from trimming.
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

        String sex = item.getGender();
        String age = item.getAge();
        StringBuilder sb = new StringBuilder();
        // Only "MALE" gives the male label; any other non-empty gender gives the female label, and
        // an empty one adds nothing.
        if(!StringUtils.isEmpty(sex)) {
            if ("MALE".equals(sex)) {
                sb.append("男,");
            } else {
                sb.append("女,");
            }
        }
        // Example: gender "MALE" and age "70" give "男,70岁"; an empty age leaves the trailing
        // comma.
        if(!StringUtils.isEmpty(age)) {
            sb.append(age + "岁");
        }

        // An "ENDING" state hides the annotation marker and shows the assessment and recent record
        // markers; any other state does the reverse.
        boolean end = "ENDING".equals(item.getState());

        helper.setText(R.id.tv_call, name)
                .setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_content, sb.toString())
                .setGone(R.id.tv_annotation, end)//待批注
                .setGone(R.id.tv_assessment, !end)//已评估
                .setGone(R.id.tv_recent_record, !end)//最近记录
        ;
    }
}
