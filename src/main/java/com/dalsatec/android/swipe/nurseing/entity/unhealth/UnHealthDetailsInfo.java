/*
 * Groups one Abnormal record with its AbnormalUser, its result list, its read states and its video
 * list.
 */
package com.dalsatec.android.swipe.nurseing.entity.unhealth;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnHealthDetailsInfo implements Serializable {

    private Abnormal abnormal;
    private AbnormalUser user;
    private ArrayList<AbnormalResult> abnormalResultList;
    /**
     * Null until setReadStatus is called. The getter returns the stored list, not a copy.
     */
    private ArrayList<ReadStateData> readStatus;
    /**
     * Declared as a List while the other collections are ArrayLists, so any List implementation
     * can be held here.
     */
    private List<VideoBean> videos;

    public Abnormal getAbnormal() {
        return abnormal;
    }

    public ArrayList<AbnormalResult> getAbnormalResultList() {
        return abnormalResultList;
    }

    public ArrayList<ReadStateData> getReadStatus() {
        return readStatus;
    }

    public AbnormalUser getUser() {
        return user;
    }

    public List<VideoBean> getVideos() {
        return videos;
    }

    public void setAbnormal(Abnormal abnormal) {
        this.abnormal = abnormal;
    }

    public void setAbnormalResultList(ArrayList<AbnormalResult> abnormalResultList) {
        this.abnormalResultList = abnormalResultList;
    }

    public void setReadStatus(ArrayList<ReadStateData> readStatus) {
        this.readStatus = readStatus;
    }

    public void setUser(AbnormalUser user) {
        this.user = user;
    }



    /**
     * Has the same shape as the VideoBean in UnHealthDetailsData but is a distinct type, so lists
     * of the two cannot be assigned to each other. Being non-static, each instance holds a
     * reference to its enclosing UnHealthDetailsInfo.
     */
    public class VideoBean implements Serializable {

        private String name;
        private String video;

        public String getName() {
            return name;
        }

        public String getVideo() {
            return video;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
