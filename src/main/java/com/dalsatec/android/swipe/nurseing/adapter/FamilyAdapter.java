/*
 * Binds family members into rows with name, type value and phone, showing the tv_remind view only
 * when the host Base3Activity grants delete on basic information.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.oldMessage.Kinsfolk;
import com.dalsatec.android.swipe.nurseing.ui.Base3Activity;

import java.util.ArrayList;

/**
 * 家属列表适配器
 * */
public class FamilyAdapter extends BaseQuickAdapter<Kinsfolk, BaseViewHolder> {

    /**
     * Must be a Base3Activity; convert casts it on every bind to check permissions.
     */
    private Context context;

    public FamilyAdapter(Context context, int layoutResId, ArrayList<Kinsfolk> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Kinsfolk item) {
        helper.setText(R.id.tv_family_name, item.getName())
                .setText(R.id.tv_family, item.getTypeValue())
                .setText(R.id.tv_mobile, item.getPhone());
        // Checked per row, so a permission change takes effect as rows are rebound.
        if (((Base3Activity) context).hasPermission(Base3Activity.BASIC_INFORMATION, Base3Activity.ACTION_DELETE)) {
            helper.findView(R.id.tv_remind).setVisibility(View.VISIBLE);
        } else {
            helper.findView(R.id.tv_remind).setVisibility(View.GONE);
        }
    }
}
