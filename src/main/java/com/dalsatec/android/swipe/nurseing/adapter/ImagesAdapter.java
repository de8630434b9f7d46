/*
 * A ViewPager adapter that builds one ImageView per URL in the constructor, starting each Glide
 * load right away, then hands those same views to the pager as pages. Page objects are the views
 * themselves.
 */
package com.dalsatec.android.swipe.nurseing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageUtils;

public class ImagesAdapter extends PagerAdapter {
    public static final String TAG = ImageAdapter.class.getSimpleName();
    private ArrayList<String> images = new ArrayList<>();
    private List<ImageView> imageViews = new ArrayList<>();
    private Context context;
    public ImagesAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
        // A null list builds no views, and getCount then returns 0, so instantiateItem is never
        // called.
        if(this.images !=null) {
            for(int i=0; i<this.images.size(); i++) {
                ImageView imageView = new ImageView(this.context);
                RequestOptions options = new RequestOptions();
                options.placeholder(2131624035);
                Glide.with(this.context).asDrawable().load(ImageUtils.toFullUrl(this.images.get(i))).apply(options).into(imageView);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                imageViews.add(imageView);
            }
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in imageViews and is added back when the page returns.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images!=null?images.size():0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Maps the page onto a prebuilt view; since the count equals the number of views, index
        // equals position, e.g. 2 % 5 = 2.
        int index = position % imageViews.size();
        ImageView imageView = imageViews.get(index);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
