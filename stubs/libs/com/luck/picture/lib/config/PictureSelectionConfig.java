/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector 2.5.9/2.6.0, not served
 * here).
 */
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/** What the selector screen needs that an intent cannot carry: the image engine and the listener. */
public final class PictureSelectionConfig {

    public static ImageEngine imageEngine;

    public static OnResultCallbackListener<LocalMedia> listener;

    private PictureSelectionConfig() {
    }
}
