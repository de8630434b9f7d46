/*
 * Carries one abnormality record as Strings: its class code and class name, its name, a handling
 * type, advice text and clinical history text.
 */
package com.dalsatec.android.swipe.nurseing.entity.unhealth;

import java.io.Serializable;

public class Abnormal implements Serializable {
    /**
     * 异常Class
     */
    private String abnormalClass;
    /**
     * Sits beside abnormalClass with its own setter. Nothing here keeps the two consistent, so
     * whoever fills the object sets both.
     */
    private String abnormalClassName;
    private String abnormalHandleType;
    private String abnormalName;
    private String advice;
    /**
     * Free text. It stays null until set, and the getter returns null rather than an empty string.
     */
    private String clinicalHistories;

    public String getAbnormalClass() {
        return abnormalClass;
    }

    public String getAbnormalClassName() {
        return abnormalClassName;
    }

    public String getAbnormalHandleType() {
        return abnormalHandleType;
    }

    public String getAbnormalName() {
        return abnormalName;
    }

    public String getAdvice() {
        return advice;
    }

    public String getClinicalHistories() {
        return clinicalHistories;
    }

    public void setAbnormalClass(String abnormalClass) {
        this.abnormalClass = abnormalClass;
    }

    public void setAbnormalClassName(String abnormalClassName) {
        this.abnormalClassName = abnormalClassName;
    }

    public void setAbnormalName(String abnormalName) {
        this.abnormalName = abnormalName;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setClinicalHistories(String clinicalHistories) {
        this.clinicalHistories = clinicalHistories;
    }
}
