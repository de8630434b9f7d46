/*
 * Binds ranked list rows. Each row gets a background that alternates by position, either an icon
 * or a "No.n" index label, an avatar, a name and an organisation. The highlight flag only changes
 * which avatar placeholder Glide shows while the image loads.
 */
package com.dalsatec.android.swipe.nurseing.adapter.leader;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.leader.ListInfo;

import app.util.ImageUtils;
import app.util.StringUtils;

/**
 * 列表内数据项
 */
public class ListInfoAdapter extends BaseQuickAdapter<ListInfo, BaseViewHolder> {

    /**
     * Chooses the boy avatar placeholder instead of the default one. It is set through
     * setHighlight.
     */
    private boolean highlight = false;

    public ListInfoAdapter(int layout) {
        super(layout);
    }

    @Override
    public void convert(BaseViewHolder helper, ListInfo bean) {
        if (bean == null) {
            return;
        }
        // Alternating backgrounds are keyed on what getItemPosition returns for the bean: even gets the list
        // shape drawable, odd gets plain white.
        if (getItemPosition(bean) % 2 == 0) {
            helper.setBackgroundResource(R.id.container, R.drawable.leader_shape_list_bg);
        } else {
            helper.setBackgroundColor(R.id.container, Color.WHITE);
        }
        // A positive icon resource replaces the index text. Both branches set both views, so a
        // recycled row never shows the icon and the index together. Example: an index of 0 shows
        // "No.1".
        if (bean.getIconRes() > 0) {
            helper.setGone(R.id.index_tv, true);
            helper.setGone(R.id.icon_imag, false);
            helper.setImageResource(R.id.icon_imag, bean.getIconRes());
        } else {
            helper.setGone(R.id.index_tv, false);
            helper.setGone(R.id.icon_imag, true);
            helper.setText(R.id.index_tv, ("No." + (bean.getIndex() + 1)));
        }
        RequestOptions options = new RequestOptions();
        if (highlight) {
            options.placeholder(R.drawable.cg_home_avatar_android_boy);
        } else {
            options.placeholder(R.drawable.avatar_default);
        }
        Glide.with(getContext()).asDrawable().load(ImageUtils.toFullUrl(bean.getPortal())).apply(options).into((ImageView) helper.getView(R.id.head_image));
        String name = StringUtils.emptyIfInvalid(bean.getName());
        String org = StringUtils.emptyIfInvalid(bean.getOrg());
        helper.setText(R.id.name_tv, name).setText(R.id.organization_tv, org);
    }

    /**
     * Takes effect on rows bound afterwards. Rows already on screen keep their placeholder until
     * they are rebound.
     */
    public void setHighlight(Boolean highlight) {
        this.highlight = highlight;
    }
}
