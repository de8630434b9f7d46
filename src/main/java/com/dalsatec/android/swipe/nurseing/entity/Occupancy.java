package com.dalsatec.android.swipe.nurseing.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 员工工作看板，实住率等各个字段的值
 */

public class Occupancy implements Serializable {

    //在住人数
    @SerializedName("在住")
    private String ocupancy1;

    //新入住人数
    @SerializedName("新入住")
    private String ocupancy2;

    //请假人数
    @SerializedName("请假")
    private String ocupancy3;

    //住院返回
    @SerializedName("住院返回")
    private String ocupancy4;

    //请假返回
    @SerializedName("请假返回")
    private String ocupancy5;

    //男会员数
    @SerializedName("男会员数")
    private String ocupancy6;

    //女会员数
    @SerializedName("女会员数")
    private String ocupancy7;

    //试住会员数
    @SerializedName("试住会员数")
    private String ocupancy8;

}
