/*
 * Request that saves photos for one user, project and date, grouped into items where each item
 * pairs a type id with a list of image URL strings. It is a flatter variant of
 * StudySavePhotoDataReq, whose items hold id and URL pairs instead.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.RealBaseReq;

import java.io.Serializable;
import java.util.List;

public class StudySavePhotoData2Req extends RealBaseReq {
    /**
     * date : string
     * items : [{"typeId":"string","imgUrls":["string"]}]
     * projectId : string
     * userId : string
     */


    private String date;
    private String projectId;
    private String userId;
    /**
     * Each entry covers one photo type; setItems stores the list reference as given, without
     * copying it.
     */
    private List<ItemsBean> items;

    public String getDate() {
        return date;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }



    /**
     * Implements Serializable so item lists can go through Java serialization; the outer request
     * extends RealBaseReq instead.
     */
    public static class ItemsBean implements Serializable {
        /**
         * typeId : string
         * imgUrls : ["string"]
         */

        private String typeId;
        private List<String> imgUrls;

        public List<String> getImgUrls() {
            return imgUrls;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setImgUrls(List<String> imgUrls) {
            this.imgUrls = imgUrls;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }


    }
}
