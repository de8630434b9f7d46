package engine;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;

/**
 * Gives the picture selector the app's image engine when a selector was opened without one.
 */
public class PictureSelectorEngineImpl implements PictureSelectorEngine {

    @Override
    public ImageEngine createEngine() {
        return ImageEngineProvider.getEngine();
    }
}
