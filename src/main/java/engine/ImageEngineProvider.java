package engine;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The app's image engine for the picture selector: pictures load with Glide.
 */
public class ImageEngineProvider {
    private static final ImageEngine ENGINE =
            (context, url, imageView) -> Glide.with(context).load(url).into(imageView);

    public static ImageEngine getEngine() {
        return ENGINE;
    }
}
