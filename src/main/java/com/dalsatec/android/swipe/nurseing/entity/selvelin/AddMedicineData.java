/*
 * Keeps the state of one medicine entry in an editable list. The entry holds a name, a dosage, a
 * remark, the locally picked photos and the uploaded photo paths, along with the grid adapter and
 * layout manager that show its photos. position records where the entry sits and can be reset with
 * setPosition when entries shift. isEmpty tells whether the user has filled in anything at all.
 */
package com.dalsatec.android.swipe.nurseing.entity.selvelin;

import com.dalsatec.android.swipe.nurseing.adapter.GridImageAdapter;
import com.dalsatec.android.swipe.nurseing.utils.FullyGridLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils;

public class AddMedicineData implements Serializable {

    private int position;// 当前item的位置
    private String medicineName;// 药品名称
    private String medicineAmount;// 药品用量
    private String medicineRemark;// 药品备注
    private List<String> photoServerPath;//所有服务器图片地址
    /**
     * Starts as an empty list so isEmpty works before any photo is picked; setSelectList must not
     * be given null, because isEmpty calls isEmpty on this list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter mGridImageAdapter;
    private FullyGridLayoutManager mFullyGridLayoutManager;


    public AddMedicineData(int position) {
        this.position = position;
    }

    public FullyGridLayoutManager getFullyGridLayoutManager() {
        return mFullyGridLayoutManager;
    }

    public GridImageAdapter getGridImageAdapter() {
        return mGridImageAdapter;
    }

    public String getMedicineAmount() {
        return medicineAmount;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public String getMedicineRemark() {
        return medicineRemark;
    }

    public List<String> getPhotoServerPath() {
        return photoServerPath;
    }

    public int getPosition() {
        return position;
    }

    public List<LocalMedia> getSelectList() {
        return selectList;
    }


    /**
     * 这里只判断用药信息是否都没填写，如果有一个填写了就为false
     *
     * @return 药品名称，药品剂量，备注，用药照片都没有数据时为true
     */
    public boolean isEmpty() {
        // photoServerPath is not checked, so an entry holding only uploaded paths still counts as
        // empty. Example: a blank name, an amount of "2" and nothing else gives false.
        return (StringUtils.isEmpty(medicineName) && StringUtils.isEmpty(medicineAmount)
                && StringUtils.isEmpty(medicineRemark) && selectList.isEmpty());
    }

    public void setFullyGridLayoutManager(FullyGridLayoutManager fullyGridLayoutManager) {
        mFullyGridLayoutManager = fullyGridLayoutManager;
    }

    public void setGridImageAdapter(GridImageAdapter gridImageAdapter) {
        mGridImageAdapter = gridImageAdapter;
    }

    public void setMedicineAmount(String medicineAmount) {
        this.medicineAmount = medicineAmount;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public void setMedicineRemark(String medicineRemark) {
        this.medicineRemark = medicineRemark;
    }

    public void setPhotoServerPath(List<String> photoServerPath) {
        this.photoServerPath = photoServerPath;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelectList(List<LocalMedia> selectList) {
        this.selectList = selectList;
    }
}
