/*
 * Holds one person's profile: ids, birthday, check-in, height, weight, sex, phone, name, warning
 * settings, bound beds, a selected bed and a warning record. Fields are private and reached only
 * through accessors, which store and return references without copying them. Every numeric field
 * is an int, so a field that is never set reads as 0, which cannot be told apart from a real 0.
 */
package com.dalsatec.android.swipe.nurseing.entity.getBed;

import java.io.Serializable;
import java.util.ArrayList;

public class Old_people_info implements Serializable {
    private int apartment_id;
    private int app_id;
    /**
     * Each field name matches its type's class name. The accessors write these types fully
     * qualified, and those names refer to the same classes in this package.
     */
    private ArrayList<bind_beds> bind_beds;
    /**
     * birthday and check_in stay as raw strings; nothing here parses them or checks their format.
     */
    private String birthday;
    private String check_in;
    private int height;
    private int old_people_id;
    private String phone;
    private select_bed select_bed;
    private int selfcare_type;
    private int sex;
    private int user_id;
    private String username;
    /**
     * warning_duration and warning_flag are plain ints with no range check, so any value,
     * including a negative one, is stored as given.
     */
    private int warning_duration;
    private int warning_flag;
    private warning_record warning_record;
    private int weight;

    public int getApartment_id() {
        return apartment_id;
    }

    public int getApp_id() {
        return app_id;
    }

    /**
     * Returns the stored list rather than a copy, so edits made through it change this object. It
     * is null until setBind_beds runs or the field is filled some other way.
     */
    public ArrayList<com.dalsatec.android.swipe.nurseing.entity.getBed.bind_beds> getBind_beds() {
        return bind_beds;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCheck_in() {
        return check_in;
    }

    public int getHeight() {
        return height;
    }

    public int getOld_people_id() {
        return old_people_id;
    }

    public String getPhone() {
        return phone;
    }

    public com.dalsatec.android.swipe.nurseing.entity.getBed.select_bed getSelect_bed() {
        return select_bed;
    }

    public int getSelfcare_type() {
        return selfcare_type;
    }

    public int getSex() {
        return sex;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public int getWarning_duration() {
        return warning_duration;
    }

    public int getWarning_flag() {
        return warning_flag;
    }

    public com.dalsatec.android.swipe.nurseing.entity.getBed.warning_record getWarning_record() {
        return warning_record;
    }

    public int getWeight() {
        return weight;
    }

    public void setApartment_id(int apartment_id) {
        this.apartment_id = apartment_id;
    }

    public void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public void setBind_beds(ArrayList<com.dalsatec.android.swipe.nurseing.entity.getBed.bind_beds> bind_beds) {
        this.bind_beds = bind_beds;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCheck_in(String check_in) {
        this.check_in = check_in;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOld_people_id(int old_people_id) {
        this.old_people_id = old_people_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelect_bed(com.dalsatec.android.swipe.nurseing.entity.getBed.select_bed select_bed) {
        this.select_bed = select_bed;
    }

    public void setSelfcare_type(int selfcare_type) {
        this.selfcare_type = selfcare_type;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWarning_duration(int warning_duration) {
        this.warning_duration = warning_duration;
    }

    public void setWarning_flag(int warning_flag) {
        this.warning_flag = warning_flag;
    }

    public void setWarning_record(com.dalsatec.android.swipe.nurseing.entity.getBed.warning_record warning_record) {
        this.warning_record = warning_record;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }


}
