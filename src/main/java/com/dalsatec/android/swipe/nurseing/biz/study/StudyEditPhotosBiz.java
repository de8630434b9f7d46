/*
 * Backs an editable list of photo rows for one study record, where each row is a photo type with
 * its picked images. onInit turns the passed ListBean into rows. The adapter's child clicks delete
 * rows or ask the hosting StudyPhotoAddActivity for a type, and addPhotoType and onPhotosPicked
 * grow the list. submit walks the rows in order: uploadPhotos builds one request item per row and
 * uploads local files through ImageUploadTask, and ResultHandler moves to the next row on success,
 * so only one upload runs at a time. After the last row, postRequest sends the shared request and
 * the ResultView callbacks report the outcome.
 */
package com.dalsatec.android.swipe.nurseing.biz.study;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorlerex.network.BaseRsp;
import com.lorlerex.recycleview.RecycleAutoEmptyViewFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatec.android.swipe.nurseing.App;
import com.dalsatec.android.swipe.nurseing.R;
import com.dalsatec.android.swipe.nurseing.adapter.study.StudyEditPhotoAdapter;
import com.dalsatec.android.swipe.nurseing.data.manage.study.StudySavePhotoData2Req;
import com.dalsatec.android.swipe.nurseing.data.manage.study.StudySavePhotoDataReq;
import com.dalsatec.android.swipe.nurseing.entity.study.AddStudyPhotoData;
import com.dalsatec.android.swipe.nurseing.entity.study.PhotoType;
import com.dalsatec.android.swipe.nurseing.entity.study.StudyPhotoData;
import com.dalsatec.android.swipe.nurseing.ui.manage.study.peo.StudyPhotoAddActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.api.ResearchApi;
import app.study.ImageUploadTask;

import filepath.PathResolver;

import app.util.ImageUtils;
import util.ToastUtils;

import base.AutoLoadPresenter;

import callback.ResponseCallback;
import callback.ResultView;

import app.util.Logger;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * Acts as the ResultView for both save endpoints, so onDataSaved and the error callbacks below
 * receive their responses.
 */
public class StudyEditPhotosBiz extends AutoLoadPresenter implements ResultView {
    private StudyEditPhotoAdapter adapter;
    /**
     * Row that picked images are appended to; set by the adapter's select listener and 0 until
     * then.
     */
    private int selectedPosition;
    private ImageUploadTask uploader; // 图片上传工具类
    private StudySavePhotoDataReq request = new StudySavePhotoDataReq(); // 图片提交请求封装
    /**
     * Record being edited, or null when adding; only read in onInit.
     */
    private StudyPhotoData.ListBean sourceBean;
    /**
     * Receives ImageUploadTask results and holds this object only weakly, so a result arriving
     * after it has been collected is dropped.
     */
    private ResultHandler uploadHandler;
    private int clickedIndex = -1; // 记录当前点击index，当前仅用于定位添加数据的插入位置
    /**
     * Recreated by each submit; entry i holds the request item for row i.
     */
    private List<StudySavePhotoDataReq.ItemsBean> items; // 最终需要提交的图片资源对象
    private boolean useBasicFormat = true; // true时调用保存或更新接口，否则调用新增接口

    @SuppressLint("NewApi")
    public StudyEditPhotosBiz(RecycleAutoEmptyViewFragment fragment, Context context, StudyPhotoData.ListBean datalist) {
        super(fragment, context);
        this.sourceBean = datalist;
        adapter = new StudyEditPhotoAdapter(context);
        uploader = new ImageUploadTask(context);
        uploadHandler = new ResultHandler(this);

        // 设置空布局
        View emptyView = View.inflate(context, R.layout.base_empty_view, null);
        adapter.setEmptyView(emptyView);

        // Only the add and delete views inside a row raise child clicks, and onItemChildClick
        // switches on their ids.
        adapter.addChildClickViewIds(R.id.fragment_add, R.id.file_delete);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onItemChildClick(fragment, quickAdapter, view, position));
        adapter.setSelectListener(position -> setSelectedPosition(position));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // 不需要下拉刷新
        view.findViewById(R.id.swipeRefreshLayout).setEnabled(false);
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @SuppressLint("NewApi")
    @Override
    public void onInit() {
        super.onInit();

        // 初始化数据项内容
        List<AddStudyPhotoData> photolist = new ArrayList<>();
        if (sourceBean != null) {
            List<StudyPhotoData.ListBean.ItemsBean> dataItems = sourceBean.getItems();
            // Gives the rows ids 0, 1, 2… in stream order; an AtomicInteger is used because the
            // lambda cannot change a local int.
            AtomicInteger id = new AtomicInteger(0);
            // Seeds the request date from the record, so a save without updateDate keeps the same
            // day.
            request.setDate(sourceBean.getDate());

            // Null items or resources become empty lists, so a record without them shows no rows
            // or an empty grid.
            photolist = Optional.ofNullable(dataItems).orElse(new ArrayList<>()).stream().map(itemsBean -> {
                AddStudyPhotoData studyPhotoData = new AddStudyPhotoData(id.getAndIncrement());
                List<LocalMedia> localResources = new ArrayList<>();
                List<StudyPhotoData.ListBean.ItemsBean.ResourcesBean> objects = Optional.ofNullable(itemsBean.getResources()).orElse(new ArrayList<>());
                List<LocalMedia> resourcesData = objects.stream().map(resources -> {
                    LocalMedia localMedia = new LocalMedia();
                    // Server images become LocalMedia with a full URL path. uploadPhotos later
                    // finds no local file for these and matches them back to their stored
                    // resources instead of uploading them again.
                    localMedia.setPath(ImageUtils.toFullUrl(resources.getImgUrl()));
                    return localMedia;
                }).collect(Collectors.toList());
                localResources.addAll(resourcesData);
                studyPhotoData.setType(itemsBean.getType());
                studyPhotoData.setTypeId(itemsBean.getTypeId());
                studyPhotoData.setPhotoServerPath(new ArrayList<>());
                studyPhotoData.setSelectList(localResources);
                // Keeps the server item so uploadPhotos can recover resource ids for unchanged
                // images.
                studyPhotoData.setRealData(itemsBean);
                return studyPhotoData;
            }).collect(Collectors.toList());
        }

        // Runs even without a source record, so a new entry starts with an empty list and the
        // empty view.
        adapter.setNewData(photolist);
    }

    /**
     * Delete drops the row at once, before any submit. Add remembers the tapped position for
     * addPhotoType and calls the host activity's type dialog, so the fragment must sit in a
     * StudyPhotoAddActivity for the cast to hold.
     */
    private void onItemChildClick(RecycleAutoEmptyViewFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.file_delete:
                adapter.removeAt(position);
                adapter.notifyDataSetChanged();
                break;
            case R.id.fragment_add:
                StudyPhotoAddActivity activity = (StudyPhotoAddActivity) fragment.getActivity();
                activity.showTypeDialog();
                clickedIndex = position;
                break;
        }
    }

    @SuppressLint("NewApi")
    public void addPhotoType(int count, String typeId, String type) {
        try {
            // 不能添加相同类型
            if (adapter.getData().stream().filter(item -> matchesTypeId(typeId, item)).findAny().isPresent()) {
                ToastUtils.showToast("选择的类型已存在");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (count > 0) {
            int addindex = adapter.getData().size();
            // The new row's id is the current row count; for example, 3 rows give id 3.
            AddStudyPhotoData studyPhotoData = new AddStudyPhotoData(addindex);
            studyPhotoData.setTypeId(typeId);
            PhotoType photoType = new PhotoType();
            photoType.setType(type);
            studyPhotoData.setType(photoType);
            studyPhotoData.setLeft(count);
            // With clickedIndex 1, the row goes in at position 1 and the later rows shift down by
            // one.
            if (clickedIndex != -1) { // 插入指定的位置
                adapter.addData(clickedIndex, studyPhotoData);
                adapter.notifyDataSetChanged();
            } else { // 直接在末尾添加
                adapter.addData(studyPhotoData);
            }
            // Puts the load-more module in its end state after the list changes.
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            ToastUtils.showToast("选择的类型资源已达上限");
        }
    }

    /**
     * Makes the next addPhotoType append instead of inserting at the last tapped add position;
     * nothing else in this class sets clickedIndex back to -1.
     */
    public void resetSelection() {
        clickedIndex = -1;
    }

    private void setSelectedPosition(int position) {
        selectedPosition = position;
        Log.i("choosePhoto", "p" + selectedPosition);
    }

    /**
     * Appends the picker's result to the row at selectedPosition and redraws only that row. A
     * failure, such as selectedPosition lying past the end after a delete, is printed and the pick
     * is dropped.
     */
    public void onPhotosPicked(Intent data) {
        try {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            AddStudyPhotoData addPhotoData = adapter.getData().get(selectedPosition);
            addPhotoData.getGridImageAdapter().getLocalMedias();
            addPhotoData.getSelectList().addAll(list);
            adapter.getData().set(selectedPosition, addPhotoData);
            adapter.notifyItemChanged(selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUserId(String userId) {
        request.setUserId(userId);
    }

    /**
     * Switches to another date and clears all rows, so nothing from the previous date is
     * submitted.
     */
    public void resetDate(String date) {
        request.setDate(date);
        adapter.setNewData(new ArrayList<>());
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * Changes only the date and keeps the current rows.
     */
    public void updateDate(String date) {
        request.setDate(date);
    }

    public void setProjectId(String projectId) {
        request.setProjectId(projectId);
    }

    public void setUseBasicFormat(boolean useBasicFormat) {
        this.useBasicFormat = useBasicFormat;
    }

    /**
     * Entry point for saving. With no rows, the add endpoint (useBasicFormat false) is refused
     * with a toast, and the save endpoint is sent an empty item list. Otherwise the progress view
     * is shown and the rows are processed one at a time from row 0.
     */
    @SuppressLint("NewApi")
    public void submit() {
        List<AddStudyPhotoData> addPhotoList = adapter.getData();
        items = new ArrayList<>();
        if (addPhotoList.isEmpty()) {
            // 1-非基础修改，至少需要添加一个类型
            if (!useBasicFormat) {
                ToastUtils.showToast("请添加类型");
                return;
            }

            // 2-没有类型时直接提交
            request.setItems(items);
            showProgress();
            postRequest();
        } else {
            // 3-从第一项开始依次上传图片
            showProgress();
            uploadPhotos(addPhotoList.get(0));
        }
    }

    /**
     * Handles one row and then continues with the next. Images are read from the row's grid
     * adapter. A row without any images stops the whole submit with a toast and the loading view,
     * and later rows are not processed. Files that exist locally are queued for upload. Other
     * paths count as already stored: they keep their id and imgUrl when they match one of the
     * row's original resources and are dropped otherwise.
     */
    @SuppressLint("NewApi")
    private void uploadPhotos(AddStudyPhotoData addPhotoData) {
        // 当前选择的选项
        List<LocalMedia> currselectedLst = addPhotoData.getGridImageAdapter() == null ? null : addPhotoData.getGridImageAdapter().getLocalMedias();
        List<LocalMedia> selectedLst = Optional.ofNullable(currselectedLst).orElse(new ArrayList<>());

        if (selectedLst.isEmpty()) {
            // 没有添加图片时提示并结束提交
            try {
                ToastUtils.showToast("请上传图片");
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast("存在一项图片为空");
            }
            showLoading();
            return;
        }

        // 需要上传的本地图片文件
        ArrayList<File> imgs = new ArrayList<>();

        // 添加原来存储的资源对象
        StudyPhotoData.ListBean.ItemsBean sourceData = Optional.ofNullable(addPhotoData.getRealData()).orElse(new StudyPhotoData.ListBean.ItemsBean());
        List<StudyPhotoData.ListBean.ItemsBean.ResourcesBean> sourceResources = Optional.ofNullable(sourceData.getResources()).orElse(new ArrayList<>());
        StudySavePhotoDataReq.ItemsBean newItemsBean = new StudySavePhotoDataReq.ItemsBean();
        newItemsBean.setTypeId(addPhotoData.getTypeId());
        newItemsBean.setResources(new ArrayList<>());
        for (LocalMedia mMedia : selectedLst) {
            Logger.debug("studyDate", "e:"+mMedia.getPath());
            // PathResolver turns the picker path into a file path. Server images loaded in onInit
            // have no such file and go to the else branch.
            File file = new File(PathResolver.resolve(App.getContext(), mMedia.getPath()));
            if (file.exists()) {
                imgs.add(file);
            } else { // 可能是原图没变
                String srcPath = mMedia.getPath();
                Optional<StudyPhotoData.ListBean.ItemsBean.ResourcesBean> optResource = sourceResources.stream().filter(resource -> pathMatchesResource(srcPath, resource)).findFirst();
                if (optResource.isPresent()) {
                    // 寻找到原来的图片
                    StudySavePhotoDataReq.ItemsBean.ResourcesBean newResource = new StudySavePhotoDataReq.ItemsBean.ResourcesBean();
                    newResource.setId(optResource.get().getId());
                    newResource.setImgUrl(optResource.get().getImgUrl());
                    newItemsBean.getResources().add(newResource);
                }
            }
        }
        // One entry is added per row, in row order. The result handler looks up items by the row's
        // index in the list, which equals its index in items.
        items.add(newItemsBean);
        // position is both the tag that comes back in msg.arg1 and the index into items.
        int position = adapter.getData().indexOf(addPhotoData);
        // 有图片需要上传
        if (!imgs.isEmpty()) {
            uploader.startUpload(position, "study", imgs, uploadHandler);
        } else {
            // The last row needs no upload, so the request is sent now. For example, with 3 rows,
            // position 2 posts, while positions 0 and 1 recurse into the next row.
            if (position >= adapter.getData().size() - 1) {
                postRequest();
            } else {
                uploadPhotos(adapter.getData().get(position + 1));
            }
        }
    }

    /**
     * Sends the collected items. The save endpoint takes the request as built, including resource
     * ids. The add endpoint gets a StudySavePhotoData2Req that keeps only each item's typeId and a
     * plain list of image URLs. Both are serialised with toString and answered through this
     * ResultView. An exception while building is printed and no request is sent.
     */
    @SuppressLint("NewApi")
    public void postRequest() {
        request.setItems(items);
        try {
            if (useBasicFormat) {
                ResearchApi.saveOrUpdateResource(request.toString(), new ResponseCallback(BaseRsp.class, this));
            } else {
                StudySavePhotoData2Req newRequest = new StudySavePhotoData2Req();
                newRequest.setProjectId(request.getProjectId());
                newRequest.setUserId(request.getUserId());
                newRequest.setDate(request.getDate());
                newRequest.setItems(items.stream().map(itemsBean -> {
                    StudySavePhotoData2Req.ItemsBean newItemBean = new StudySavePhotoData2Req.ItemsBean();
                    newItemBean.setTypeId(itemsBean.getTypeId());
                    newItemBean.setImgUrls(itemsBean.getResources().stream().map(StudyEditPhotosBiz::toImageUrl).collect(Collectors.toList()));
                    return newItemBean;
                }).collect(Collectors.toList()));
                ResearchApi.addResource(newRequest.toString(), new ResponseCallback(BaseRsp.class, this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String toImageUrl(StudySavePhotoDataReq.ItemsBean.ResourcesBean resourcesBean) {
        return resourcesBean.getImgUrl();
    }

    /**
     * A substring test, so a full URL built around a stored imgUrl still matches that resource;
     * the first match wins.
     */
    private static boolean pathMatchesResource(String srcPath, StudyPhotoData.ListBean.ItemsBean.ResourcesBean resource) {
        return srcPath.contains(resource.getImgUrl());
    }

    /**
     * Continues the upload chain from ImageUploadTask messages: arg1 is the row position, arg2 the
     * status where 200 means success, and obj the list of uploaded URLs.
     */
    private static class ResultHandler extends Handler {
        // 弱引用持有biz
        private WeakReference<StudyEditPhotosBiz> bizRef;

        public ResultHandler(StudyEditPhotosBiz biz) {
            bizRef = new WeakReference<>(biz);
        }

        /**
         * Appends an uploaded URL to the item at index, after any resources already kept for
         * unchanged images.
         */
        private static void addResource(StudyEditPhotosBiz ref, int index, String imgUrl) {
            StudySavePhotoDataReq.ItemsBean itemsBean = ref.items.get(index);
            StudySavePhotoDataReq.ItemsBean.ResourcesBean resourcesBean = new StudySavePhotoDataReq.ItemsBean.ResourcesBean();
            resourcesBean.setImgUrl(imgUrl);
            itemsBean.getResources().add(resourcesBean);
        }

        @Override
        @SuppressLint("NewApi")
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            StudyEditPhotosBiz ref;
            ref = bizRef.get();
            if (ref == null){
                return;
            }
            StudyEditPhotosBiz biz = ref;
            int position = msg.arg1;
            switch (msg.arg2) {
                // 上传成功
                case 200:
                    List<AddStudyPhotoData> addPhotoData = biz.adapter.getData();
                    // A success with no URLs still advances to the next row.
                    List<String> imgUrls = Optional.ofNullable((List<String>) msg.obj).orElse(new ArrayList<>());
                    if (!imgUrls.isEmpty()){
                        // 依次添加图片路径
                        int index = position;
                        imgUrls.stream().forEach(url -> addResource(biz, index, url));
                    }

                    // Same end-of-list test as in uploadPhotos, so whichever path handles the last
                    // row sends the request.
                    if (position >= addPhotoData.size() - 1) {
                        biz.postRequest();
                    } else {
                        biz.uploadPhotos(addPhotoData.get(position + 1));
                    }
                    break;
                // Any other status stops the chain with a toast and posts nothing; a new submit
                // starts again from row 0 with fresh items.
                default:
                    biz.fragment.showLoading();
                    ToastUtils.showToast("图片上传失败，请重试");
                    break;
            }
        }
    }

    /**
     * Shows the server's message and closes the host activity; an exception while closing, such as
     * a detached fragment, is ignored.
     */
    @Override
    public void onDataSaved(String code, String description) {
        util.ToastUtils.showToast(description);
        try {
            fragment.getActivity().finish();
        } catch (Exception e) {
        }
    }

    public void showProgress() {
        fragment.showProgress(true);
    }

    @Override
    public void showLoading() {
        fragment.showLoading();
    }

    /**
     * Only restores the loading view; the activity stays open so the user can submit again.
     */
    @Override
    public void onFailure(String message) {
        fragment.showLoading();
    }

    @Override
    public void loadPage(int page) {
    }

    @Override
    public void onNetworkError(String err) {
        util.ToastUtils.showToast("网络异常");
    }

    @Override
    public void onRequestError(String code, String description) {
        util.ToastUtils.showToast(description);
    }

    public void onLoadMoreEnd() {
        adapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    /**
     * Uses Objects.equals, so a null typeId matches only another null.
     */
    private static boolean matchesTypeId(String itemTypeId, AddStudyPhotoData item) {
        return Objects.equals(itemTypeId, item.getTypeId());
    }
}
