/*
 * Holds one person's profile and alert settings as sixteen String values, each with a plain getter
 * and setter, plus a toString that prints every field in declaration order. Numbers, dates and
 * flags such as height, birthday and warning_flag stay as raw text: the class neither parses nor
 * validates them, so units, formats and ranges are whatever the caller stored. Setters overwrite
 * without checks, so null or empty input is kept as given.
 */
package com.dalsatec.android.swipe.nurseing.entity.oldMessageNew;

import java.io.Serializable;

public class People_info implements Serializable {
    String user_id;
    String app_id;
    String sex;
    String height;
    String weight;
    String old_people_id;
    String selfcare_type;
    /**
     * apartment_id is a String here while Apartment keeps its id as an int, so matching the two
     * needs a conversion such as String.valueOf on the int.
     */
    String apartment_id;
    /**
     * The four warning fields are independent Strings; nothing here checks that the start time
     * precedes the end time or that the duration is numeric.
     */
    String warning_flag;
    String warning_duration;
    String username;
    String birthday;
    String phone;
    String check_in;
    String warning_start_time;
    String warning_end_time;

    public String getApartment_id() {
        return apartment_id;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCheck_in() {
        return check_in;
    }

    public String getHeight() {
        return height;
    }

    public String getOld_people_id() {
        return old_people_id;
    }

    public String getPhone() {
        return phone;
    }

    public String getSelfcare_type() {
        return selfcare_type;
    }

    public String getSex() {
        return sex;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getWarning_duration() {
        return warning_duration;
    }

    public String getWarning_end_time() {
        return warning_end_time;
    }

    public String getWarning_flag() {
        return warning_flag;
    }

    public String getWarning_start_time() {
        return warning_start_time;
    }

    public String getWeight() {
        return weight;
    }

    public void setApartment_id(String apartment_id) {
        this.apartment_id = apartment_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCheck_in(String check_in) {
        this.check_in = check_in;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setOld_people_id(String old_people_id) {
        this.old_people_id = old_people_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelfcare_type(String selfcare_type) {
        this.selfcare_type = selfcare_type;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWarning_duration(String warning_duration) {
        this.warning_duration = warning_duration;
    }

    public void setWarning_end_time(String warning_end_time) {
        this.warning_end_time = warning_end_time;
    }

    public void setWarning_flag(String warning_flag) {
        this.warning_flag = warning_flag;
    }

    public void setWarning_start_time(String warning_start_time) {
        this.warning_start_time = warning_start_time;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Concatenates every field, including phone and birthday, so the full profile appears wherever
     * this string is logged or displayed; unset fields appear as 'null', e.g. a fresh object
     * starts People_info{user_id='null', app_id='null', ...
     */
    @Override
    public String toString() {
        return "People_info{" +
                "user_id='" + user_id + '\'' +
                ", app_id='" + app_id + '\'' +
                ", sex='" + sex + '\'' +
                ", height='" + height + '\'' +
                ", weight='" + weight + '\'' +
                ", old_people_id='" + old_people_id + '\'' +
                ", selfcare_type='" + selfcare_type + '\'' +
                ", apartment_id='" + apartment_id + '\'' +
                ", warning_flag='" + warning_flag + '\'' +
                ", warning_duration='" + warning_duration + '\'' +
                ", username='" + username + '\'' +
                ", birthday='" + birthday + '\'' +
                ", phone='" + phone + '\'' +
                ", check_in='" + check_in + '\'' +
                ", warning_start_time='" + warning_start_time + '\'' +
                ", warning_end_time='" + warning_end_time + '\'' +
                '}';
    }
}
