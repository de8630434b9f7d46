/*
 * Keeps the working state for one photo type while study photos are added: the locally picked
 * media, the grid adapter and layout manager that show them, the matching server entry, the type
 * and its id, and the server paths for uploaded images. The caller builds it with a position,
 * attaches the view helpers and server data through setters, and sets photoServerPath from the
 * upload results.
 */
package com.dalsatec.android.swipe.nurseing.entity.study;

import com.dalsatec.android.swipe.nurseing.adapter.GridImageAdapter;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddStudyPhotoData implements Serializable {
    private List<LocalMedia> selectList;
    /**
     * Reads -1 until setLeft is called.
     */
    private int left = -1;
    private PhotoType type;
    private int position;
    /*适配器*/
    private GridImageAdapter mGridImageAdapter;
    private FullyGridLayoutManager mFullyGridLayoutManager;
    /*从服务器来的数据*/
    private StudyPhotoData.ListBean.ItemsBean realData;
    private String typeId;
    /**
     * 上传照片之后返回的路径，一个图片类型有多张图片的话，就有多个路径
     */
    private List<String> photoServerPath;

    /**
     * selectList starts as an empty ArrayList, so right after construction isEmpty is true and
     * getSelectList is non-null. type, typeId, realData, the adapter, the layout manager and
     * photoServerPath all start null.
     */
    public AddStudyPhotoData(int position) {
        this.selectList = new ArrayList<>();
        this.position = position;
    }

    public FullyGridLayoutManager getFullyGridLayoutManager() {
        return mFullyGridLayoutManager;
    }

    public GridImageAdapter getGridImageAdapter() {
        return mGridImageAdapter;
    }

    public int getLeft() {
        return left;
    }

    public List<String> getPhotoServerPath() {
        return photoServerPath;
    }

    public int getPosition() {
        return position;
    }

    public StudyPhotoData.ListBean.ItemsBean getRealData() {
        return realData;
    }

    public List<LocalMedia> getSelectList() {
        return selectList;
    }

    public PhotoType getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    /**
     * Delegates to selectList, so it throws NullPointerException if setSelectList(null) was called
     * earlier.
     */
    public boolean isEmpty() {
        return selectList.isEmpty();
    }

    public void setFullyGridLayoutManager(FullyGridLayoutManager fullyGridLayoutManager) {
        mFullyGridLayoutManager = fullyGridLayoutManager;
    }

    public void setGridImageAdapter(GridImageAdapter gridImageAdapter) {
        mGridImageAdapter = gridImageAdapter;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setPhotoServerPath(List<String> photoServerPath) {
        this.photoServerPath = photoServerPath;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRealData(StudyPhotoData.ListBean.ItemsBean realData) {
        this.realData = realData;
    }

    /**
     * Stores the given list reference itself rather than a copy, so later changes to that list
     * show up here too.
     */
    public void setSelectList(List<LocalMedia> selectList) {
        this.selectList = selectList;
    }

    public void setType(PhotoType type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
