/*
 * Maps three self-care-level values from JSON into strings, using Gson keys for fully self-caring,
 * semi-self-caring and disabled residents, each with a plain getter and setter.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelfCareAbility implements Serializable {

    //完全自理
    @SerializedName(value = "完全自理")
    private  String selfCareAbility1;

    //半自理
    @SerializedName(value = "半自理")
    private  String selfCareAbility2;

    //失能
    @SerializedName(value = "失能")
    private String selfCareAbility3;

    /**
     * A key missing from the JSON leaves its field null, so callers should check for null before
     * use or display.
     */
    public String getSelfCareAbility1() {
        return selfCareAbility1;
    }

    public String getSelfCareAbility2() {
        return selfCareAbility2;
    }

    public String getSelfCareAbility3() {
        return selfCareAbility3;
    }

    public void setSelfCareAbility1(String selfCareAbility1) {
        this.selfCareAbility1 = selfCareAbility1;
    }

    public void setSelfCareAbility2(String selfCareAbility2) {
        this.selfCareAbility2 = selfCareAbility2;
    }

    public void setSelfCareAbility3(String selfCareAbility3) {
        this.selfCareAbility3 = selfCareAbility3;
    }
}
