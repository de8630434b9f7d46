/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector 2.5.9/2.6.0, not served
 * here).
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Opens the gallery, the camera or a preview for an activity or fragment. */
public final class PictureSelector {

    private final WeakReference<Activity> mActivity;
    private final WeakReference<Fragment> mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** Picks from the gallery: chooseMode is PictureMimeType.ofAll/ofImage/ofVideo/ofAudio. */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, PictureSelectorActivity.MODE_GALLERY);
    }

    /** Takes a picture or video with the camera. */
    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, PictureSelectorActivity.MODE_CAMERA);
    }

    /** Starts a preview or picking set-up with the given theme. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage()).theme(themeStyleId);
    }

    /** Shows picture {@code position} of {@code medias}. */
    public void externalPicturePreview(int position, List<LocalMedia> medias, int enterAnimation) {
        // enterAnimation is ignored; the library uses it as the enter animation of the preview
        // screen.
        startPreview(position, medias);
    }

    public void externalPictureVideo(String path) {
        // The library plays the video in its own player screen; here the preview screen only shows
        // the path as text.
        startPreview(0, single(path, "video/mp4"));
    }

    public void externalPictureAudio(String path) {
        // The library plays the audio in a dialog; here the preview screen only shows the path as
        // text.
        startPreview(0, single(path, "audio/mpeg"));
    }

    private static List<LocalMedia> single(String path, String mimeType) {
        List<LocalMedia> list = new ArrayList<>();
        list.add(new LocalMedia(path, 0, 0, mimeType));
        return list;
    }

    void startPreview(int position, List<LocalMedia> medias) {
        Activity activity = getActivity();
        if (activity == null || medias == null || medias.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MODE, PictureSelectorActivity.MODE_PREVIEW)
                .putExtra(PictureSelectorActivity.EXTRA_POSITION, position)
                .putParcelableArrayListExtra(PictureSelectorActivity.EXTRA_PREVIEW, new ArrayList<>(medias));
        activity.startActivity(intent);
    }

    Activity getActivity() {
        return mActivity.get();
    }

    Fragment getFragment() {
        return mFragment.get();
    }

    /** The media picked, from the result intent of forResult(requestCode). */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            List<LocalMedia> result = data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (result != null) {
                return result;
            }
        }
        return new ArrayList<>();
    }

    /** The result intent that carries the picked media. */
    public static Intent putIntentResult(List<LocalMedia> data) {
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION,
                data == null ? new ArrayList<LocalMedia>() : new ArrayList<>(data));
    }
}
