/*
 * Binds user application tiles: each tile gets an optional background color, a name, a portal
 * image loaded through Glide, and an optional corner label. All values come from the
 * UserApplicationBean, and empty optional fields leave those views as they are.
 */
package com.dalsatec.android.swipe.nurseing.adapter.scanuser;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.callback.CornerLabelDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.scanuser.UserApplicationBean;

import app.util.ImageUtils;
import app.util.StringUtils;

public class UserApplicationAdapter extends BaseQuickAdapter<UserApplicationBean, BaseViewHolder> {

    public UserApplicationAdapter() {
        super(R.layout.item_user_application);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserApplicationBean userAppBean) {

        if (userAppBean == null) {
            return;
        }

        if (!StringUtils.isEmpty(userAppBean.getBgColor())){//背景颜色
            // mutate() gives this view its own copy of the drawable, so changing its color does
            // not change other views that share the same background resource. The cast requires
            // the layout background to be a GradientDrawable, and Color.parseColor throws on a
            // malformed color string.
            GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.rl_user_app).getBackground().mutate();
            drawable.setColor(Color.parseColor(userAppBean.getBgColor()));
            helper.findView(R.id.rl_user_app).setBackground(drawable);
        }

        helper.setText(R.id.tv_name, userAppBean.getName());//设置名字
        // Center crop plus a placeholder color while loading; DiskCacheStrategy.ALL caches both
        // the original and the transformed images.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.color.app_default_bg).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(getContext()).load(ImageUtils.toFullUrl(userAppBean.getPortalUrl())).apply(options).into((ImageView) helper.getView(R.id.iv_portalUrl));


        // The label drawable is built only when both the tip text and its color are non-empty; the
        // two numbers are passed to CornerLabelDrawable as given.
        if (!StringUtils.isEmpty(userAppBean.getTip()) && !StringUtils.isEmpty(userAppBean.getTipColor())) {
            CornerLabelDrawable d = new CornerLabelDrawable(userAppBean.getTip(), userAppBean.getTipColor(), 50, 10);
            ((ImageView) helper.findView(R.id.iv_app_notify)).setImageDrawable(d);
        }
        // Visibility depends only on isFlag, not on whether a label was set just above; a false
        // flag hides the badge even if it has a tip.
        helper.setGone(R.id.iv_app_notify, !userAppBean.isFlag());
    }
}
