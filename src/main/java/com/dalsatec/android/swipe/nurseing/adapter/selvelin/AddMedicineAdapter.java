/*
 * Edits a list of medicines in place. Each row has a numbered title, name, amount and remark
 * fields, a delete button, and a nested photo grid limited to three images. Text the user types is
 * written back into that row's AddMedicineData, and focus checks keep text set during binding from
 * being written back. Server photos are merged into the row's local list once. The grid's add
 * action asks for storage permission and then opens the gallery picker, and a tapped photo is
 * previewed according to its media type. The context must be an Activity, because the permission
 * and preview calls cast it.
 */
package com.dalsatec.android.swipe.nurseing.adapter.selvelin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.GridImageAdapter;
import com.dalsatec.android.swipe.nurseing.entity.selvelin.AddMedicineData;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;

import engine.ImageEngineProvider;

import app.util.ImageUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.ArrayList;
import java.util.List;

public class AddMedicineAdapter extends BaseQuickAdapter<AddMedicineData, BaseViewHolder> implements LoadMoreModule {
    /**
     * Holds the list given to the constructor. The base adapter itself is created without these
     * rows.
     */
    private List<AddMedicineData> medicines;
    private Context context;
    /**
     * Photo limit per row, used both by the grid adapter and to size each gallery pick.
     */
    private int maxPhotoCount=3;
    /**
     * Optional. When set, it is told which row's add action was tapped, before the permission
     * request.
     */
    private PhotoClickListener photoClickListener;
    public AddMedicineAdapter(Context context, int layoutResId, List<AddMedicineData> data) {
        super(layoutResId);
        this.context=context;
        medicines=data;
    }
 public interface PhotoClickListener{
        void onPhotoClick(int position);
 }

    @Override
    protected void convert(final BaseViewHolder helper, AddMedicineData item) {
        // Read once per bind and used by the watchers, the delete button and the title. It stays
        // current because a deletion rebinds every row.
        final int position=getItemPosition(item);
        // Focus is cleared before the fields are filled. The watchers ignore unfocused fields, so
        // text set during the bind is not copied into the data.
        helper.getView(R.id.et_medicine_name).clearFocus();
        helper.getView(R.id.et_medicine_amount).clearFocus();
        helper.getView(R.id.et_medicine_remark).clearFocus();
        TextWatcher nameAfterHelper=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only typing into the focused field is stored. Exceptions from a position that is
                // out of range are printed and ignored.
                if(!helper.findView(R.id.et_medicine_name).hasFocus())
                    return;
                try{
                    AddMedicineData data=getData().get(position);
                    data.setMedicineName(s.toString());
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        };
        TextWatcher amountAfterHelper=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!helper.findView(R.id.et_medicine_amount).hasFocus())
                    return;
                try{
                    AddMedicineData data=getData().get(position);
                    data.setMedicineAmount(s.toString());
                }catch(Exception e){
                    e.printStackTrace();
                }

            }
        };
        TextWatcher remaAfterHelper=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!helper.findView(R.id.et_medicine_remark).hasFocus())
                    return;
                try{
                    AddMedicineData data=getData().get(position);
                    data.setMedicineRemark(s.toString());
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        };
        // Each field gets a new watcher for this row, which replaces the one left on a recycled
        // view.
        replaceWatcher((EditText) helper.findView(R.id.et_medicine_name), nameAfterHelper);
        replaceWatcher((EditText) helper.findView(R.id.et_medicine_amount), amountAfterHelper);
        replaceWatcher((EditText) helper.findView(R.id.et_medicine_remark), remaAfterHelper);
        // Titles count from one, so position 0 shows 药品1.
        helper.setText(R.id.tv_medical_item_title, "药品"+(position+1));
        // Null values are shown as empty text.
        helper.setText(R.id.et_medicine_name,(item.getMedicineName()==null?"":item.getMedicineName()) );
        helper.setText(R.id.et_medicine_amount,(item.getMedicineAmount()==null?"":item.getMedicineAmount()) );
        helper.setText(R.id.et_medicine_remark,(item.getMedicineRemark()==null?"":item.getMedicineRemark()) );
        helper.findView(R.id.iv_medical_item_delete).setOnClickListener(v -> onDeleteClick(position,v));
        item.setPosition(position);

        List<LocalMedia> selectList=item.getSelectList();
        // Server paths are appended to the local photo list and then cleared on the item, so a
        // later rebind does not append them again.
        addServerPhotos(selectList,item.getPhotoServerPath());//历史服务器数据添加
        item.setPhotoServerPath(new ArrayList<String>());
        RecyclerView mRecyclerView=(RecyclerView) helper.findView(R.id.rl_photo);
        // A vertical grid of three columns. The manager is stored on the item and is later passed
        // to openGallery to size the pick.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3,
                GridLayoutManager.VERTICAL, false);
        item.setFullyGridLayoutManager(manager);
        mRecyclerView.setLayoutManager(manager);
        // The grid adapter receives this row's position and the shared photoCallback, so an add
        // tap reports which medicine it belongs to.
        GridImageAdapter mAdapter=new GridImageAdapter(context,position, photoCallback,manager);
        item.setGridImageAdapter(mAdapter);
        mAdapter.setLocalMedias(selectList);
        item.setGridImageAdapter(mAdapter);
        // The list the grid adapter holds is read back and stored on the item, so the item and the
        // grid work on that same list.
        selectList=mAdapter.getLocalMedias();
        item.setSelectList(selectList);
        mAdapter.setMaxSelectNum(maxPhotoCount);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        final List<LocalMedia> finalSelectList = selectList;
        mAdapter.setItemClickListener((index, v) -> onPreviewClick(finalSelectList,index,v));
    }

    public void setPhotoClickListener(PhotoClickListener listener){
        photoClickListener=listener;
    }

    /**
     * The previous watcher is kept in the view's tag. Removing it before adding the new one stops
     * a recycled EditText from writing into several rows, so the tag is reserved for this purpose.
     */
    private void replaceWatcher(EditText editText, TextWatcher watcher){
        if(editText.getTag() instanceof TextWatcher)
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    /**
     * After the removal every row is rebound, so captured positions and titles shift down. For
     * example, deleting 药品1 makes the old 药品2 show as 药品1.
     */
    private void onDeleteClick(int pos, View v){
        removeAt(pos);
        notifyDataSetChanged();
    }
    //添加图片
    private GridImageAdapter.AddClickListener photoCallback=new GridImageAdapter.AddClickListener() {
        @Override
        @SuppressLint("CheckResult")
        public void onAddClick(int position,final FullyGridLayoutManager manager) {
            // The listener, if one is set, is told first. The gallery opens only once storage
            // permission is granted; otherwise a refusal toast is shown.
            if(photoClickListener!=null)
                photoClickListener.onPhotoClick(position);
            RxPermissions permissions = new RxPermissions((Activity) context);
            permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                if (permission.granted) {
                    openGallery(manager);
                } else {
                    Toast.makeText(context,context.getResources().getString(R.string.main_refuse), Toast.LENGTH_SHORT).show();
                }
            });
        }
    };

    /**
     * Does nothing on an empty list. Video and audio open external players, images open the
     * preview at the tapped index, and other types are ignored.
     */
    private void onPreviewClick(List mData,int position,View v){
        if (mData.size() > 0) {
            LocalMedia media = (LocalMedia) mData.get(position);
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
                    PictureSelector.create((Activity) context).themeStyle(R.style.picture_default_style).imageEngine(ImageEngineProvider.getEngine()).openExternalPreview(position, mData);
                    break;
            }
        }
    }

    /**
     * The pick limit is the photo limit minus one less than the grid's item count, so a grid with
     * 2 items allows 3-(2-1)=2 more, with at least 1 required. The picked images return to the
     * Activity under PictureConfig.CHOOSE_REQUEST.
     */
    private void openGallery(FullyGridLayoutManager manager){
        int selectMode = PictureConfig.MULTIPLE;
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineProvider.getEngine())
                .maxSelectNum(maxPhotoCount-(manager.getItemCount()-1))
                .minSelectNum(1)
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(selectMode)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Wraps each server path in a LocalMedia whose path is the full URL from ImageUtils.toFullUrl,
     * and appends it to the list. A null or empty path list adds nothing.
     */
    public void addServerPhotos(List<LocalMedia> selectList,List<String> photos){
        if(selectList==null)
            selectList=new ArrayList<LocalMedia>();
        if(photos!=null&&photos.size()>0){
            for(int i=0;i<photos.size();i++){
                LocalMedia localMedia=new LocalMedia();
                localMedia.setPath(ImageUtils.toFullUrl(photos.get(i)));
                selectList.add(localMedia);
            }
        }
    }
}
