/*
 * Request that saves photos for one user, project and date. Items are grouped by type id, and each
 * item lists resources, each pairing an id with an image URL, as the nested shape in the comment
 * below shows. A caller fills ResourcesBean objects, collects them in an ItemsBean with its type
 * id, then hands the item list to setItems.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.study;

import com.lorlerex.network.RealBaseReq;

import java.io.Serializable;
import java.util.List;

public class StudySavePhotoDataReq extends RealBaseReq {


    /**
     * date : string
     * items : [{"typeId":"string","resources":[{"id":"string","imgUrl":"string"}]}]
     * projectId : string
     * userId : string
     */

    private String date;
    /**
     * Holds the caller's list as is, so later changes to that list show up in this request.
     */
    private List<ItemsBean> items;
    private String projectId;
    private String userId;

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
     * Serializable, as is its nested ResourcesBean, so a whole item tree can be written with Java
     * serialization.
     */
    public static class ItemsBean implements Serializable {


        /**
         * typeId : string
         * resources : [{"id":"string","imgUrl":"string"}]
         */

        private String typeId;
        private List<ResourcesBean> resources;

        public List<ResourcesBean> getResources() {
            return resources;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setResources(List<ResourcesBean> resources) {
            this.resources = resources;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        /**
         * One stored image: an id plus its URL, unlike StudySavePhotoData2Req, where an item holds
         * bare URL strings.
         */
        public static class ResourcesBean implements Serializable {


            /**
             * id : string
             * imgUrl : string
             */

            private String id;
            private String imgUrl;

            public String getId() {
                return id;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }
    }
}
