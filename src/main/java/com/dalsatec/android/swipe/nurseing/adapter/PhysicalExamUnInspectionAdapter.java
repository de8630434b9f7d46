/*
 * Shows residents in a health-examination list, each with a short name avatar, full name, building
 * and room, and a finished or unfinished badge. Every bind sets the same fixed visibility on four
 * status layouts and shows the badge only when the item has a status. The badge is tinted red for
 * "NO" and green otherwise. Tapping the name area passes the item and its current index to
 * UnHealthExaminationCallback.onExamItemSaved.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import app.callback.UnHealthExaminationCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.physicalexam.UnHealthExamination;

import com.chad.library.adapter.base.module.LoadMoreModule;
import java.util.List;
import java.util.Objects;

import app.util.StringUtils;

public class PhysicalExamUnInspectionAdapter extends BaseQuickAdapter<UnHealthExamination, BaseViewHolder> implements LoadMoreModule {

    private int type;

    private Context context;

    private UnHealthExaminationCallback listener;

    public PhysicalExamUnInspectionAdapter(Context context,
                                           UnHealthExaminationCallback listener,
                                           int type,
                                           int layoutResId, List<UnHealthExamination> data) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UnHealthExamination item) {

        // The avatar keeps the last two characters of the trimmed name, so " Li Ming " becomes
        // "ng". Names of two characters or fewer stay whole, and an empty or null name passes
        // through.
        String userName = item.getUserName();
        if (!StringUtils.isEmpty(userName)) {
            try {
                userName = userName.trim();
                int trimSize = userName.length();
                if (trimSize > 2) {
                    userName = userName.substring(trimSize - 2);
                }
            } catch (Exception e) {
                // Any failure blanks the avatar text instead of breaking the bind.
                userName = "";
            }
        }

        // The info line joins building and room with "#", so 3 and 205 give "3#205".
        helper.setText(R.id.tv_medicineduty_medin_titleimg_name, userName)
                .setText(R.id.tv_medicineduty_medin_username, item.getUserName())
                .setText(R.id.tv_medicineduty_medin_userinfo, item.getBuildingNo() + "#" + item.getRoomNo());
        // These four visibilities are set on every bind, so recycled rows always end in the same
        // layout state.
        helper.findView(R.id.rl_medicineduty_medin_unpublished).setVisibility(View.VISIBLE);
        helper.findView(R.id.rl_medicineduty_medin_published).setVisibility(View.GONE);
        helper.findView(R.id.rl_medicineduty_medin_finished).setVisibility(View.GONE);
        helper.findView(R.id.rl_medicineduty_medin_allfinished).setVisibility(View.VISIBLE);

        // Hides the badge when the status is empty; its text and colour below are still set.
        helper.setGone(R.id.tv_medicineduty_medin_nofinished, StringUtils.isEmpty(item.getStatus()));

        // Objects.equals keeps a null status from throwing; null and every value other than "NO"
        // get the finished text.
        if (Objects.equals(item.getStatus(), "NO")) {
            helper.setText(R.id.tv_medicineduty_medin_nofinished, context.getResources().getString(R.string.common_nofinished));
            TextView textView = helper.findView(R.id.tv_medicineduty_medin_nofinished);
            // mutate gives this view its own drawable state, so the tint does not spread to other
            // views sharing the same background; the cast needs a GradientDrawable background.
            GradientDrawable myGrad = (GradientDrawable) textView.getBackground().mutate();
            myGrad.setColor(Color.parseColor("#EB5757"));
            textView.setBackground(myGrad);
        } else {
            helper.setText(R.id.tv_medicineduty_medin_nofinished, context.getResources().getString(R.string.common_finished));
            TextView textView = helper.findView(R.id.tv_medicineduty_medin_nofinished);
            GradientDrawable myGrad = (GradientDrawable) textView.getBackground().mutate();
            myGrad.setColor(Color.parseColor("#57BE6A"));
            textView.setBackground(myGrad);
        }

        helper.findView(R.id.rl_medicineduty_medin_usernamelayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up on click, so the index matches the item's place in the list at that
                // moment.
                int position = getItemPosition(item);
                try {
                    listener.onExamItemSaved(item, position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

}
