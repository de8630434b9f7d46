/*
 * Backs a RecyclerView of images from a single image string that ImageUtils.addNormalizedUrls
 * turns into a URL list. Each bind loads the full URL with Glide into layout_new_image, and a tap
 * on an image hands that URL and the whole list to the hosting NewBaseActivity.
 */
package com.dalsatec.android.swipe.nurseing.adapter.newbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.ui.NewBaseActivity;

import java.util.ArrayList;

import app.util.ImageUtils;

public class NewImageAdapter extends RecyclerView.Adapter {


    private ArrayList<String> imageUrls = new ArrayList<>();
    private Context context;

    public NewImageAdapter(Context context,String imgs) {
        this.context = context;
        // The returned list replaces the empty one created at the field; getItemCount's null check
        // covers a null result.
        imageUrls = ImageUtils.addNormalizedUrls(imageUrls, imgs);
    }

    @Override
    public int getItemCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder_, final int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) viewHolder_;
        viewHolder.itemView.setTag(position);

        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        // Glide shows this placeholder drawable while the request is loading.
        options.placeholder(2131624035);
        com.bumptech.glide.Glide.with(context)
                .asDrawable()
                .load(ImageUtils.toFullUrl(imageUrls.get(position)))
                .apply(options)
                .into(viewHolder.imageView);
        // The click casts context to NewBaseActivity, so the adapter must be built with, or
        // inflated under, such an activity. The position used is the one captured at this bind.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((NewBaseActivity)context).showImagePopup(context, imageUrls.get(position));
                ((NewBaseActivity)context).showImageGallery(context, imageUrls);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null context from the constructor is taken from the parent view, so inflation and
        // later Glide calls have one.
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_new_image, parent, false);
        return new ImageViewHolder(view);
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_comm_image);
        }
    }
}
