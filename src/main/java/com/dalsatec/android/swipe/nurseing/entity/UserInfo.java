/*
 * Serializable profile whose fields are public as well as having plain getters and setters, so
 * code can read or write the fields directly without the accessors. Numeric fields start at 0 and
 * both time fields at "00:00:00", so an unfilled profile still returns non-null times.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public String user_name;	//用户名称
    public String app_id;
    public String id;            //用户id
    /**
     * The birthday is a String while age is a separate int, and nothing here keeps the two in
     * step.
     */
    public String birthday;    //生日
    public int age			= 0;//年龄
    /**
     * Setters do not enforce this range; setGender(5) is stored as 5.
     */
    public int gender		= 0;//性别 (0=未知，1=男，2=女)
    public int height		= 0;//身高
    public String phone;    	//手机号
    /**
     * An int flag rather than a boolean; only its default of 0 is fixed here.
     */
    public int phone_bind_flag	= 0; 	//是否绑定手机
    /**
     * The default "00:00:00" follows an hours:minutes:seconds layout, but setSleep_time and
     * setWake_time store any string unchecked.
     */
    public String sleep_time		= "00:00:00";	//睡觉时间
    public String wake_time		= "00:00:00";	//起床时间

    public int getAge() {
        return age;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public int getPhone_bind_flag() {
        return phone_bind_flag;
    }

    public String getSleep_time() {
        return sleep_time;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getWake_time() {
        return wake_time;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone_bind_flag(int phone_bind_flag) {
        this.phone_bind_flag = phone_bind_flag;
    }

    public void setSleep_time(String sleep_time) {
        this.sleep_time = sleep_time;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setWake_time(String wake_time) {
        this.wake_time = wake_time;
    }
}
