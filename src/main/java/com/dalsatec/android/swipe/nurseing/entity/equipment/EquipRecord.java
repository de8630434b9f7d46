/*
 * Describes one entry of EquipDetailData.records: advice and result texts, in-scene feedback, a
 * record type, creator name and portrait, ids, read and delete flags, and dates. Attachments
 * appear in several parallel forms, both single Strings and lists, and every field except fileList
 * has a getter and a setter.
 */
package com.dalsatec.android.swipe.nurseing.entity.equipment;

import java.io.Serializable;
import java.util.List;

public class EquipRecord implements Serializable{
    private String advice;
    private String appId;
    private String orgId;
    private String userId;
    /**
     * files, imgs and voices are single Strings while file, img and voice are lists; each setter
     * updates only its own form, so changing one leaves its counterpart as it was.
     */
    private String files;
    private String createDate;
    private String maintenanceId;
    /**
     * Declared as Object, so it accepts any value; check its runtime type before casting.
     */
    private Object updateDate;
    /**
     * isRead and isDelete are Strings, not booleans, so checks compare their text.
     */
    private String isRead;
    private String creator;
    private String name;
    private String portrait;
    /**
     * recordType is a free String, and nothing here restricts its values.
     */
    private String recordType;
    private String feedBackInScene;
    private String result;
    private String isDelete;
    /**
     * A boxed Integer, unlike the String updator in EquipDetailData, so it may be null.
     */
    private Integer updator;
    private String id;

    private List<String> file;
    private List<String> img;
    private List<String> voice;
    /**
     * fileList has a getter but no setter, so it is set only reflectively or by deserializing a
     * serialized instance, and is null otherwise.
     */
    private List<OriginalFileBean> fileList;

    private String imgs;
    private String voices;

    public String getAdvice() {
        return advice;
    }

    public String getAppId() {
        return appId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreator() {
        return creator;
    }

    public String getFeedBackInScene() {
        return feedBackInScene;
    }

    public List<String> getFile() {
        return file;
    }

    public List<OriginalFileBean> getFileList() {
        return fileList;
    }

    public String getFiles() {
        return files;
    }

    public String getId() {
        return id;
    }

    public List<String> getImg() {
        return img;
    }

    public String getImgs() {
        return imgs;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getMaintenanceId() {
        return maintenanceId;
    }

    public String getName() {
        return name;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getResult() {
        return result;
    }

    public Object getUpdateDate() {
        return updateDate;
    }

    public Integer getUpdator() {
        return updator;
    }

    public String getUserId() {
        return userId;
    }

    public List<String> getVoice() {
        return voice;
    }

    public String getVoices() {
        return voices;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setFeedBackInScene(String feedBackInScene) {
        this.feedBackInScene = feedBackInScene;
    }

    public void setFile(List<String> file) {
        this.file = file;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setMaintenanceId(String maintenanceId) {
        this.maintenanceId = maintenanceId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdator(Integer updator) {
        this.updator = updator;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVoice(List<String> voice) {
        this.voice = voice;
    }

    public void setVoices(String voices) {
        this.voices = voices;
    }
}
