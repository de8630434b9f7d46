package image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalsatec.android.swipe.nurseing.R;

import app.util.ImageUtils;

/**
 * Loads a person's portrait (a server path or a full URL) into an image view of a bound layout,
 * with the default portrait while it loads or when there is none.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(ImageView view, String url) {
        if (view == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_portrait)
                .error(R.mipmap.default_portrait);
        if (url == null || url.isEmpty()) {
            view.setImageResource(R.mipmap.default_portrait);
            return;
        }
        Glide.with(view.getContext()).load(ImageUtils.toFullUrl(url)).apply(options).into(view);
    }
}
