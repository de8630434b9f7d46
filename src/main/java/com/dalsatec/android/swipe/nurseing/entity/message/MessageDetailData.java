package com.dalsatec.android.swipe.nurseing.entity.message;

import java.io.Serializable;

/**
 * One entry of a notification's detail list, with the resident it is about.
 */
public class MessageDetailData implements Serializable {

    private String typeId;
    private String content;
    private String createTime;
    private String isRead;
    private InfoBean info;

    public String getTypeId() {
        return typeId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsRead() {
        return isRead;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * The resident and the abnormal item the entry is about.
     */
    public static class InfoBean implements Serializable {
        private String userName;
        private String buildingNo;
        private String abnormalName;

        public String getUserName() {
            return userName;
        }

        public String getBuildingNo() {
            return buildingNo;
        }

        public String getAbnormalName() {
            return abnormalName;
        }
    }
}
