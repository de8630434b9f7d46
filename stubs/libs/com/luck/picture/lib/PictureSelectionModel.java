/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector 2.5.9/2.6.0, not served
 * here).
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/** The settings of one gallery or camera request, which forResult starts. */
public class PictureSelectionModel {

    private final PictureSelector selector;
    private final int chooseMode;
    private final String mode;
    private ImageEngine imageEngine;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private int maxVideoSelectNum = 1;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean withVideoImage;

    PictureSelectionModel(PictureSelector selector, int chooseMode, String mode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
        this.mode = mode;
    }

    /**
     * The theme id is ignored here; in the library it picks the style resource of the selector
     * screens.
     */
    PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel maxVideoSelectNum(int maxVideoSelectNum) {
        this.maxVideoSelectNum = maxVideoSelectNum;
        return this;
    }

    /** Grid columns of the gallery (the stand-in shows a list). */
    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    /** PictureConfig.SINGLE or MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** Whether the gallery offers the camera too (the stand-in's gallery does not). */
    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    /** Whether pictures and videos may be picked together. */
    public PictureSelectionModel isWithVideoImage(boolean withVideoImage) {
        this.withVideoImage = withVideoImage;
        return this;
    }

    /**
     * Ignored here, as is recordVideoMinSecond below; the library uses these as the longest and
     * shortest camera recording, in seconds.
     */
    public PictureSelectionModel recordVideoSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel recordVideoMinSecond(int seconds) {
        return this;
    }

    /**
     * Ignored here; in the library true makes it use its own in-app camera instead of the system
     * camera app.
     */
    public PictureSelectionModel isUseCustomCamera(boolean useCustomCamera) {
        return this;
    }

    /** Opens the screen; the picked media come back to onActivityResult with this request code. */
    public void forResult(int requestCode) {
        PictureSelectionConfig.listener = null;
        Intent intent = buildIntent();
        if (intent == null) {
            return;
        }
        Fragment fragment = selector.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            selector.getActivity().startActivityForResult(intent, requestCode);
        }
    }

    /** Opens the screen; the picked media come back to the listener. */
    @SuppressWarnings("unchecked")
    public void forResult(OnResultCallbackListener listener) {
        Intent intent = buildIntent();
        if (intent == null) {
            return;
        }
        PictureSelectionConfig.listener = (OnResultCallbackListener<LocalMedia>) listener;
        selector.getActivity().startActivity(intent);
    }

    /** Shows picture {@code position} of {@code medias}. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        PictureSelectionConfig.imageEngine = imageEngine;
        selector.startPreview(position, medias);
    }

    private Intent buildIntent() {
        Activity activity = selector.getActivity();
        if (activity == null) {
            return null;
        }
        PictureSelectionConfig.imageEngine = imageEngine;
        return new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MODE, mode)
                .putExtra(PictureSelectorActivity.EXTRA_CHOOSE_MODE, chooseMode)
                .putExtra(PictureSelectorActivity.EXTRA_MAX, selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum)
                .putExtra(PictureSelectorActivity.EXTRA_MIN, minSelectNum)
                .putExtra(PictureSelectorActivity.EXTRA_MAX_VIDEO, withVideoImage ? maxVideoSelectNum : maxSelectNum);
    }
}
