/*
 * Declares the same nine device and room fields as GetBedsByRoom, but package-private and without
 * accessors, so only code in this package can reach them.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

public class Device_info implements Serializable {


    String device_id;
    String room_no;
    String building_no;
    int status;
    int apartment_id;
    int bind_flag;
    int share_flag;
    int bed_mode;
    int anti_snore_level;
}
