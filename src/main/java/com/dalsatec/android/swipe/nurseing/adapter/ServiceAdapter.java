/*
 * Shows a grid or list of menu entries the employee is permitted to use, each with a name and an
 * icon loaded by Glide. A tap on an entry passes it to PermitMenuCallback.onPermitMenuSaved.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.callback.PermitMenuCallback;
import app.util.ImageUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.entity.PermitMenuOfEmp;

import java.util.List;

public class ServiceAdapter extends BaseQuickAdapter<PermitMenuOfEmp, BaseViewHolder> {

    private Context context;
    private PermitMenuCallback listener;

    public ServiceAdapter(Context context, int
            useNotifyItem, List<PermitMenuOfEmp> data, PermitMenuCallback listener) {
        super(useNotifyItem, data);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Callback exceptions are caught and printed so that a failing handler does not crash the
     * click.
     */
    private void onServiceClick(PermitMenuOfEmp permitMenuOfEmp, View view) {
        try {
            listener.onPermitMenuSaved(permitMenuOfEmp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, PermitMenuOfEmp item) {
        helper.setText(R.id.sIName, item.getName());
        ImageView imageView = helper.findView(R.id.sIImage);

        // The placeholder drawable shows while the icon loads.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.home_moren);
        // The icon path from the item is turned into a full URL by ImageUtils.toFullUrl before
        // loading. The request is tied to the adapter's context, so that context must still be
        // alive when rows are bound.
        Glide.with(context).asDrawable().load(ImageUtils.toFullUrl(item.getIcon())).apply(options)
                .into(imageView);
        // The listener is set on the sI container so that the whole entry, not only the image,
        // reacts to taps.
        helper.findView(R.id.sI).setOnClickListener(view -> {
            onServiceClick(item, view);
        });
    }
}
