/*
 * Groups an elderly person's profile as package-private fields with no accessors; int fields
 * default to 0 and string fields to null until assigned.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

/**
 * 老人信息类
 */

public class People_info implements Serializable {
    int app_id;
    int old_people_id;
    String username;
    int sex;
    int apartment_id;
    int warning_flag;
    int warning_duration;
    String warning_start_time;
    String warning_end_time;
    int selfcare_type;
    String phone;
    String birthday;
    int weight;
    int height;
    int user_id;

    String check_in;//入住日期

}
