/*
 * Edits study photos grouped by type, with each row holding its own grid of selected media.
 * convert merges paths from the server into the item's media list and creates a grid adapter and
 * manager that it stores on the item. Tapping the grid's add cell goes through gridListener, which
 * asks for storage permission and then calls openGallery for that row. The picker result is
 * delivered to the host Activity through forResult, not to this adapter. context must be an
 * Activity, because every picker call casts it.
 */
package com.dalsatec.android.swipe.nurseing.adapter.study;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.GridImageAdapter;
import com.dalsatec.android.swipe.nurseing.adapter.selvelin.AddMedicineAdapter;
import com.dalsatec.android.swipe.nurseing.entity.study.AddStudyPhotoData;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.ArrayList;
import java.util.List;

import engine.ImageEngineProvider;

import app.util.ImageUtils;

public class StudyEditPhotoAdapter extends BaseQuickAdapter<AddStudyPhotoData, BaseViewHolder>
        implements LoadMoreModule {
    /**
     * Default picker limit, used when the item's getLeft() is -1.
     */
    private int maxSelectNum = 9;
    private Context context;

    /**
     * Told which row's add cell was tapped before the permission request, so the host knows which
     * row the next picker result belongs to.
     */
    private AddMedicineAdapter.PhotoClickListener selectListener;

    public StudyEditPhotoAdapter(Context context) {
        super(R.layout.item_add_study_photo);
        this.context = context;
    }
    @Override
    @SuppressLint("NewApi")
    protected void convert(BaseViewHolder holder, AddStudyPhotoData item) {
        // The computed position goes on the item and into the grid adapter. openGallery later
        // uses the position it receives to index getData().
        int position = getItemPosition(item);
        RecyclerView mRvList = holder.getView(R.id.rv_list);
        holder.setText(R.id.tv_item_name, item.getType().getType());
        item.setPosition(position);

        List<LocalMedia> localMedia = item.getSelectList();
        // Server paths become LocalMedia entries appended to the item's selection list as full
        // URLs.
        appendServerPhotos(localMedia,item.getPhotoServerPath());
        // Clearing the server paths after merging stops a later rebind from appending the same
        // photos again.
        item.setPhotoServerPath(new ArrayList<>());

        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        item.setFullyGridLayoutManager(manager);
        mRvList.setLayoutManager(manager);
        GridImageAdapter adapter = new GridImageAdapter(context, position , gridListener, manager);
        item.setGridImageAdapter(adapter);
        adapter.setLocalMedias(localMedia);
        item.setGridImageAdapter(adapter);

        // Whatever list the grid adapter now holds is stored back on the item, so the item and the
        // grid share one selection list.
        List<LocalMedia> imgList = adapter.getLocalMedias();
        item.setSelectList(imgList);
        // Example: getLeft() of 4 caps the grid at 4; -1 falls back to 9.
        if(item.getLeft() != -1){
            adapter.setMaxSelectNum(item.getLeft());
        }else {
            adapter.setMaxSelectNum(maxSelectNum);
        }
        mRvList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Taps preview from imgList, the same list the grid shows, so the index from the grid
        // lines up with it.
        adapter.setItemClickListener((imagePosition, v) -> previewMedia( imgList, imagePosition, v));
    }

    /**
     * Dispatches by mime type to the picker library's video, audio or image preview. An empty list
     * does nothing, and other types fall through without action.
     */
    private void previewMedia(List<LocalMedia> mediaList, int position, View v) {

        if (mediaList.size() > 0) {
            LocalMedia media = mediaList.get(position);
            int mimeType = PictureMimeType.getMimeType(media.getMimeType());
            switch (mimeType) {
                case PictureConfig.TYPE_VIDEO:
                    // 预览视频
                    PictureSelector.create((Activity) context).externalPictureVideo(media.getPath());
                    break;
                case PictureConfig.TYPE_AUDIO:
                    // 预览音频
                    PictureSelector.create((Activity) context).externalPictureAudio(media.getPath());
                    break;
                case PictureConfig.TYPE_IMAGE:
                    // 预览图片
                    PictureSelector.create((Activity) context)
                            .themeStyle(R.style.picture_default_style) // xml设置主题
                            .imageEngine(ImageEngineProvider.getEngine())// 外部传入图片加载引擎
                            .openExternalPreview(position, mediaList);
                    break;
            }
        }
    }

    /**
     * The position passed here is the row index given to this grid's adapter in convert.
     * Permission results are handled per request; only a granted result opens the gallery, and
     * anything else shows a toast.
     */
    GridImageAdapter.AddClickListener gridListener = new GridImageAdapter.AddClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddClick(final int position, final FullyGridLayoutManager manager) {
            if (selectListener != null) {
                selectListener.onPhotoClick(position);
            }
            //动态权限申请
            RxPermissions rxPermissions = new RxPermissions((Activity) context);
            rxPermissions.requestEach(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean.granted) {
                            openGallery(position, manager);
                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    };

    /**
     * The limit is the row grid's max minus (grid item count - 1). Example: a max of 9 with 4 grid
     * items allows 6 more. At least one image must be picked, in multiple-selection mode.
     */
    private void openGallery(int position, FullyGridLayoutManager manager) {
        // 进入相册
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineProvider.getEngine())
                .maxSelectNum(getData().get(position).getGridImageAdapter().getMaxSelectNum() - (manager.getItemCount() - 1))
                .minSelectNum(1) // 最小选择数量
                .imageSpanCount(4) // 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public void setSelectListener(AddMedicineAdapter.PhotoClickListener selectListener){
        this.selectListener = selectListener;
    }

    /**
     * Appends to the list that is passed in; nothing is added when photoServerPath is null or
     * empty.
     */
    public void appendServerPhotos(List<LocalMedia> selectList, List<String> photoServerPath) {
        if (selectList == null) {
            selectList = new ArrayList<>();
        }

        if (photoServerPath == null || photoServerPath.size() <= 0) {
            return;
        }

        for(int i = 0; i < photoServerPath.size(); i++) {
            LocalMedia lm = new LocalMedia();
            lm.setPath(ImageUtils.toFullUrl(photoServerPath.get(i)));
            selectList.add(lm);
        }
    }
}
