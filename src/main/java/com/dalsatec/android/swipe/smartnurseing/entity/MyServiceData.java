/*
 * Holds one page of service orders. totalElements counts orders across all pages, and content
 * holds only this page's ContentBean rows. Each ContentBean keeps its order fields as text and may
 * carry a list of OrderItemsBean products. Every class here only stores what its setters are
 * given, with no checks or conversion, and all three are Serializable so an order can be written
 * out whole.
 */
package com.dalsatec.android.swipe.smartnurseing.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of service orders: the orders on this page and the total count on the server.
 */
public class MyServiceData implements Serializable {
    /**
     * This is the server-wide count, not content.size(). A pager can compare the rows loaded so
     * far with it to tell whether another page remains; for example, a total of 23 with 10 rows
     * loaded means more pages follow.
     */
    private int totalElements;
    /**
     * Starts null and stays null unless setContent is called, so callers check it before
     * iterating.
     */
    private List<ContentBean> content;

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One service order. It is passed whole between screens, so it is Serializable.
     */
    public static class ContentBean implements Serializable {
        /**
         * Every order field is a String, including times, durations, flags and counts, so sorting
         * or arithmetic on them needs parsing first.
         */
        private String orderId;
        private String userName;
        private String serviceDate;
        private String startTime;
        private String completedTime;
        private String serviceDuration;
        /**
         * orderStatus, isTiming and evaluateFlag are compared as text elsewhere, if at all.
         * Nothing here restricts their values, so a check must match the exact strings the data
         * carries.
         */
        private String orderStatus;
        private String isTiming;
        private String evaluateFlag;
        private String scanTimes;
        /**
         * These four fields are plain text with a getter and a setter each. They are stored
         * exactly as given, with no unit or conversion applied.
         */
        private String xueya;
        private String xuetang;
        private String niaosuan;
        private String danguchun;
        /**
         * This can be null or empty. A reader that takes the first product, as the nested class's
         * comment describes, must check the size before calling get(0).
         */
        private List<OrderItemsBean> orderItems;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getServiceDate() {
            return serviceDate;
        }

        public void setServiceDate(String serviceDate) {
            this.serviceDate = serviceDate;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getCompletedTime() {
            return completedTime;
        }

        public void setCompletedTime(String completedTime) {
            this.completedTime = completedTime;
        }

        public String getServiceDuration() {
            return serviceDuration;
        }

        public void setServiceDuration(String serviceDuration) {
            this.serviceDuration = serviceDuration;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getIsTiming() {
            return isTiming;
        }

        public void setIsTiming(String isTiming) {
            this.isTiming = isTiming;
        }

        public String getEvaluateFlag() {
            return evaluateFlag;
        }

        public void setEvaluateFlag(String evaluateFlag) {
            this.evaluateFlag = evaluateFlag;
        }

        public String getScanTimes() {
            return scanTimes;
        }

        public void setScanTimes(String scanTimes) {
            this.scanTimes = scanTimes;
        }

        public String getXueya() {
            return xueya;
        }

        public void setXueya(String xueya) {
            this.xueya = xueya;
        }

        public String getXuetang() {
            return xuetang;
        }

        public void setXuetang(String xuetang) {
            this.xuetang = xuetang;
        }

        public String getNiaosuan() {
            return niaosuan;
        }

        public void setNiaosuan(String niaosuan) {
            this.niaosuan = niaosuan;
        }

        public String getDanguchun() {
            return danguchun;
        }

        public void setDanguchun(String danguchun) {
            this.danguchun = danguchun;
        }

        /**
         * Returns the stored list itself and not a copy, so changes made through it alter this
         * order.
         */
        public List<OrderItemsBean> getOrderItems() {
            return orderItems;
        }

        public void setOrderItems(List<OrderItemsBean> orderItems) {
            this.orderItems = orderItems;
        }

        /**
         * One product of an order; only the first is shown.
         */
        public static class OrderItemsBean implements Serializable {
            /**
             * The product's name, icon and type are held as given; the icon is a String and is not
             * resolved to a resource here.
             */
            private String productName;
            private String icon;
            private String type;

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
