/*
 * Shows image thumbnails in a RecyclerView, loading each path through ImageUtils.toFullUrl with
 * Glide. Tapping an image hands the whole path list and that row's index to an ActivityDispatcher.
 * The list can be built from a list, an array, or a single string, the last two via ImageUtils
 * helpers.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalsatec.android.swipe.nurseing.R;

import java.util.ArrayList;

import app.launcher.ActivityDispatcher;

import app.util.ImageUtils;

public class ImageAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<String> paths = new ArrayList<>();
    /**
     * The default dispatcher only defers to the base launchForBase; setClickListener swaps in
     * another.
     */
    private ActivityDispatcher clickListener = new ActivityDispatcher() {
        @Override
        public void launchForBase(Context ctx, ArrayList<String> paths, int index) {
            super.launchForBase(ctx, paths, index);
        }
    };

    public void setClickListener(ActivityDispatcher clickListener) {
        this.clickListener = clickListener;
    }

    public ImageAdapter(Context context, ArrayList<String> paths){
        this.context = context;
        // The list is stored by reference; a null list yields zero items.
        this.paths = paths;
    }

    public ImageAdapter(Context context, String[] paths) {
        this.context = context;
        // The helper receives the empty initial list, and its result becomes the backing list.
        this.paths = ImageUtils.addUrlsFromArray(this.paths, paths);
    }

    public ImageAdapter(Context context, String paths) {
        this.context = context;
        this.paths = ImageUtils.addNormalizedUrls(this.paths, paths);
    }

    @Override
    public int getItemCount() {
        return paths == null ? 0 : paths.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ImageViewHolder imageHolder = (ImageViewHolder) holder;
        // The row's bind-time position is stored as the item view's tag.
        imageHolder.itemView.setTag(position);
        RequestOptions options = new RequestOptions();
        options.placeholder(2131624035);
        Glide.with(context).asDrawable().load(ImageUtils.toFullUrl(paths.get(position))).apply(options).into(imageHolder.imageView);
        //图片点击查看
        imageHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the full list and the position captured at bind time.
                clickListener.launchForBase(context, paths, position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null){
            // Falls back to the parent's context when constructed with a null one.
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_images_nursing, parent, false);
        return new ImageViewHolder(view);
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }
}
