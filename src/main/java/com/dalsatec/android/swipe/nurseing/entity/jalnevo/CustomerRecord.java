/*
 * Keeps only the doctor's name and the creation time of a consultation, both strings with getters
 * only.
 */
package com.dalsatec.android.swipe.nurseing.entity.jalnevo;

import java.io.Serializable;

/**
 * One consultation record of a resident.
 */
public class CustomerRecord implements Serializable {

    private String doctorName;
    private String createTime;

    public String getDoctorName() {
        return doctorName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
