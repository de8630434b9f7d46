/*
 * Maps one object of resident counts from JSON. Gson's @SerializedName makes each numbered
 * ocupancy field read a key that is a Chinese label ending in a colon. Matching is exact: a key
 * sent without the colon, or with different spacing, leaves its field null.
 */
package com.dalsatec.android.swipe.nurseing.entity.change;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class oldPeopleNumNeedHandover implements Serializable{
    /**
     * For example, JSON {"请假:": "3"} sets ocupancy3 to "3" and leaves the other seven fields null.
     * The number in each field name only marks its position in this list of keys.
     */
    @SerializedName("在住:")
    private String ocupancy1;
    @SerializedName("新入住:")
    private String ocupancy2;
    @SerializedName("请假:")
    private String ocupancy3;
    @SerializedName("住院返回:")
    private String ocupancy4;
    @SerializedName("请假返回:")
    private String ocupancy5;
    @SerializedName("男会员数:")
    private String ocupancy6;
    @SerializedName("女会员数:")
    private String ocupancy7;
    @SerializedName("试住会员数:")
    private String ocupancy8;

    public String getOcupancy1() {
        return ocupancy1;
    }

    public String getOcupancy2() {
        return ocupancy2;
    }

    public String getOcupancy3() {
        return ocupancy3;
    }

    public String getOcupancy4() {
        return ocupancy4;
    }

    public String getOcupancy5() {
        return ocupancy5;
    }

    public String getOcupancy6() {
        return ocupancy6;
    }

    public String getOcupancy7() {
        return ocupancy7;
    }

    public String getOcupancy8() {
        return ocupancy8;
    }

    public void setOcupancy1(String ocupancy1) {
        this.ocupancy1 = ocupancy1;
    }

    public void setOcupancy2(String ocupancy2) {
        this.ocupancy2 = ocupancy2;
    }

    public void setOcupancy3(String ocupancy3) {
        this.ocupancy3 = ocupancy3;
    }

    public void setOcupancy4(String ocupancy4) {
        this.ocupancy4 = ocupancy4;
    }

    public void setOcupancy5(String ocupancy5) {
        this.ocupancy5 = ocupancy5;
    }

    public void setOcupancy6(String ocupancy6) {
        this.ocupancy6 = ocupancy6;
    }

    public void setOcupancy7(String ocupancy7) {
        this.ocupancy7 = ocupancy7;
    }

    public void setOcupancy8(String ocupancy8) {
        this.ocupancy8 = ocupancy8;
    }
}
