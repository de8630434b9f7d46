/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector 2.5.9/2.6.0, not served
 * here).
 */
package com.luck.picture.lib.listener;

import java.util.List;

/** Told the picked media, or that picking was cancelled. */
public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
