/*
 * Models a paged photo listing as a four-level tree. The page holds ListBean groups, each with a
 * date. Each group holds ItemsBean entries, each with a PhotoType, its id and a list of
 * ResourcesBean images. Each image carries its own ids, date, imgUrl and audit fields. Every level
 * is a public static nested class with getters and setters, so a loader can fill or rebuild any
 * level directly. AddStudyPhotoData refers to one ItemsBean as its server data.
 */
package com.dalsatec.android.swipe.nurseing.entity.study;

import java.io.Serializable;
import java.util.List;

public class StudyPhotoData implements Serializable {
    /**
     * isLastPage is a boxed Boolean and may be null. Using it directly in a condition unboxes it
     * and throws NullPointerException when it is null, so check for null first.
     */
    private Boolean isLastPage;
    private List<ListBean> list;

    public Boolean getIsLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setIsLastPage(Boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Pairs one date string with its list of items. items may be null or empty.
     */
    public static class ListBean implements Serializable {
        private String date;
        private List<ItemsBean> items;

        public String getDate() {
            return date;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * The entry's typeId and its PhotoType object are separate fields, and each resource also
         * carries its own typeId. Nothing here keeps them equal, so code that matches by id must
         * choose which one to read.
         */
        public static class ItemsBean implements Serializable {
            private List<ResourcesBean> resources;
            private PhotoType type;
            private String typeId;

            public List<ResourcesBean> getResources() {
                return resources;
            }

            public PhotoType getType() {
                return type;
            }

            public String getTypeId() {
                return typeId;
            }

            public void setResources(List<ResourcesBean> resources) {
                this.resources = resources;
            }

            public void setType(PhotoType type) {
                this.type = type;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            /**
             * One stored image record: its imgUrl, owner and project ids, date, and the creator,
             * createDate, updator and isDelete values.
             */
            public static class ResourcesBean implements Serializable {
                private String id;
                private String creator;
                private String createDate;
                /**
                 * updator is an Integer, unlike the String fields around it, so it can be null and
                 * must be null-checked before unboxing.
                 */
                private Integer updator;
                private String isDelete;
                private String appId;
                private String projectId;
                private String userId;
                private String date;
                private String imgUrl;
                private String typeId;

                public String getAppId() {
                    return appId;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public String getCreator() {
                    return creator;
                }

                public String getDate() {
                    return date;
                }

                public String getId() {
                    return id;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getIsDelete() {
                    return isDelete;
                }

                public String getProjectId() {
                    return projectId;
                }

                public String getTypeId() {
                    return typeId;
                }

                public Integer getUpdator() {
                    return updator;
                }

                public String getUserId() {
                    return userId;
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

                public void setDate(String date) {
                    this.date = date;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public void setIsDelete(String isDelete) {
                    this.isDelete = isDelete;
                }

                public void setProjectId(String projectId) {
                    this.projectId = projectId;
                }

                public void setTypeId(String typeId) {
                    this.typeId = typeId;
                }

                public void setUpdator(Integer updator) {
                    this.updator = updator;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }
            }
        }
    }
}
