/*
 * Ties a RecyclerView image grid, built on GridImageAdapter, to PictureSelector for choosing and
 * previewing photos. Call setRecyclerView and then initAdapter before anything else, because
 * initAdapter builds the layout manager and adapter that openGallery and handleResult use. When
 * the adapter asks for the album, storage permission is requested and the gallery opens on grant.
 * The host Activity must pass the result Intent for getRequestCode to handleResult, which appends
 * the picks and refreshes the grid. The context is cast to Activity throughout.
 */
package app.picker;

import engine.ImageEngineProvider;
import filepath.PathResolver;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.GridImageAdapter;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoPicker {

    private RecyclerView recyclerView;
    private GridImageAdapter imageAdapter;
    private FullyGridLayoutManager gridLayoutManager;
    private Context context;
    private PickerConfig config;

    /**
     * Replaced in initAdapter by the list that the adapter returns from getLocalMedias.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    public PhotoPicker(Context context, PickerConfig config) {
        this.context = context;
        this.config = config;
    }

    private GridImageAdapter.SelectListener adapterListener = new GridImageAdapter.SelectListener() {

        @Override
        @SuppressLint("CheckResult")
        public void onRequestAlbum() {
            // A context that is not an Activity throws ClassCastException here.
            RxPermissions permissions = new RxPermissions((Activity) context);
            permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> onPermissionResult(permission));
        }

        @Override
        public void onPositionChanged(int position) {

        }

        // On grant opens the gallery, otherwise shows the empty_permission_tip toast.
        private void onPermissionResult(Permission permission) throws Exception {
            if (permission.granted) {
                openGallery();
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.empty_permission_tip), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Does nothing when the list is empty. Video and audio open by path, images open in the
     * external preview at position over the whole list, and other types do nothing.
     */
    private void previewMedia(int position, View v) {
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            switch (PictureMimeType.getMimeType(media.getMimeType())) {
                case PictureConfig.TYPE_VIDEO:
                    PictureSelector.create((Activity) context).externalPictureVideo(media.getPath());
                    break;
                case PictureConfig.TYPE_AUDIO:
                    PictureSelector.create((Activity) context).externalPictureAudio(media.getPath());
                    break;
                case PictureConfig.TYPE_IMAGE:
                    // 预览图片
                    try {
                        PictureSelector.create((Activity) context)
                                .themeStyle(R.style.picture_default_style)
                                .imageEngine(ImageEngineProvider.getEngine())
                                .openExternalPreview(position, selectedMedia);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    }

    /**
     * The selection cap is maxCount minus one less than the grid item count: with maxCount 9 and 4
     * grid items, 9 - (4 - 1) = 6. gridLayoutManager must already exist.
     */
    private void openGallery() {
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineProvider.getEngine())
                .maxSelectNum(config.getMaxCount() - (gridLayoutManager.getItemCount() - 1))
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(PhotoPicker.getRequestCode());
    }

    /**
     * New picks are added to the earlier ones rather than replacing them, then the whole grid is
     * redrawn.
     */
    public void handleResult(Intent data) {
        List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
        selectedMedia.addAll(medias);
        imageAdapter.setLocalMedias(selectedMedia);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Turns each media path into a file path with PathResolver and keeps only files that exist,
     * dropping the others silently; an empty selection gives an empty list.
     */
    public List<File> getSelectedFiles() {
        List<File> files = new ArrayList<>();

        if (!getSelectedMedia().isEmpty()) {
            for (LocalMedia media : getSelectedMedia()) {
                String path = PathResolver.resolve(App.getContext(), media.getPath());
                File file = new File(path);

                if (file.exists())
                    files.add(file);
            }
        }

        return files;
    }

    public List<LocalMedia> getSelectedMedia() {
        return selectedMedia;
    }

    /**
     * Static, so the host can check the request code without a picker instance.
     */
    public static int getRequestCode() {
        return PictureConfig.CHOOSE_REQUEST;
    }

    /**
     * recyclerView must be set first. The adapter's cap comes from the config, and a tapped item
     * opens previewMedia.
     */
    public void initAdapter(List<String> list, ArrayList<String> types) {
        gridLayoutManager = new FullyGridLayoutManager(context, config.getSpanCount(), config.getOrientation(), false);
        imageAdapter = new GridImageAdapter(context, adapterListener);
        imageAdapter.setPaths(list, types);
        selectedMedia = imageAdapter.getLocalMedias();
        recyclerView.setLayoutManager(gridLayoutManager);
        imageAdapter.setMaxSelectNum(config.getMaxCount());
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setItemClickListener((position, v) -> previewMedia(position, v));
    }

    /**
     * Changes the shared config. The adapter reads it only in initAdapter, so call this before
     * initAdapter.
     */
    public PhotoPicker setMaxCount(int count) {
        config.setMaxCount(count);
        return this;
    }

    public PhotoPicker setRecyclerView(RecyclerView recycler) {
        this.recyclerView = recycler;
        return this;
    }
}
