/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector 2.5.9/2.6.0, not served
 * here).
 */
package com.luck.picture.lib.engine;

/** Supplies the image engine when the selector was not given one. */
public interface PictureSelectorEngine {
    ImageEngine createEngine();
}
