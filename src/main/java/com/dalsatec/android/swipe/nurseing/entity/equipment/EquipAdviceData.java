/*
 * Groups an advice text, the person and date of service, and a list of attached FileBean entries;
 * the constructor sets them once and they are only read afterwards.
 */
package com.dalsatec.android.swipe.nurseing.entity.equipment;

import java.io.Serializable;
import java.util.List;

public class EquipAdviceData implements Serializable {
    private String advice;
    private List<FileBean> files;
    private String servicePeo;
    private String serviceDate;

    /**
     * Parameter order differs from field order, with files passed last.
     */
    public EquipAdviceData(String advice, String servicePeo, String serviceDate, List<FileBean> files) {
        this.advice = advice;
        this.servicePeo = servicePeo;
        this.serviceDate = serviceDate;
        this.files = files;
    }

    public String getAdvice() {
        return advice;
    }

    public List<FileBean> getFiles() {
        return files;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public String getServicePeo() {
        return servicePeo;
    }

    public static class FileBean implements Serializable {
        private String name;
        private String url;
        /**
         * The field initializer runs before either constructor body, so the two-argument
         * constructor leaves type as "" while the three-argument one overwrites it, even with
         * null.
         */
        private String type = "";

        public FileBean(String name, String url,String type) {
            this.name = name;
            this.url = url;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        /**
         * type is the only mutable FileBean field, so a caller can tag a file after creating it.
         */
        public void setType(String type) {
            this.type = type;
        }

        public FileBean(String name, String url) {
            this.name = name;
            this.url = url;
        }

    }
}
