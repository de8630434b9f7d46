/*
 * Holds one device's state as nine String values, with a plain getter and setter for each and a
 * toString that lists every field. Flags, status, mode and level are kept as text, so any
 * comparison or numeric use has to parse them at the call site; nothing here checks their format.
 */
package com.dalsatec.android.swipe.nurseing.entity.oldMessageNew;

import java.io.Serializable;

/**
 * Changing the field set alters the default serialVersionUID that Java computes, so instances
 * serialized before such a change fail to deserialize afterwards.
 */
public class Device_info implements Serializable {
    String device_id;
    String room_no;
    String building_no;
    String status;
    String apartment_id;
    String bind_flag;
    String share_flag;
    String bed_mode;
    String anti_snore_level;

    public String getAnti_snore_level() {
        return anti_snore_level;
    }

    public String getApartment_id() {
        return apartment_id;
    }

    public String getBed_mode() {
        return bed_mode;
    }

    public String getBind_flag() {
        return bind_flag;
    }

    public String getBuilding_no() {
        return building_no;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getRoom_no() {
        return room_no;
    }

    public String getShare_flag() {
        return share_flag;
    }

    public String getStatus() {
        return status;
    }

    public void setAnti_snore_level(String anti_snore_level) {
        this.anti_snore_level = anti_snore_level;
    }

    public void setApartment_id(String apartment_id) {
        this.apartment_id = apartment_id;
    }

    public void setBed_mode(String bed_mode) {
        this.bed_mode = bed_mode;
    }

    public void setBind_flag(String bind_flag) {
        this.bind_flag = bind_flag;
    }

    public void setBuilding_no(String building_no) {
        this.building_no = building_no;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setRoom_no(String room_no) {
        this.room_no = room_no;
    }

    public void setShare_flag(String share_flag) {
        this.share_flag = share_flag;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Builds the text by concatenation, so unset fields print as the word null inside quotes; for
     * example, an object with only device_id set to "A1" yields Device_info{device_id='A1',
     * room_no='null', ...}, and a value containing a quote is not escaped.
     */
    @Override
    public String toString() {
        return "Device_info{" +
                "device_id='" + device_id + '\'' +
                ", room_no='" + room_no + '\'' +
                ", building_no='" + building_no + '\'' +
                ", status='" + status + '\'' +
                ", apartment_id='" + apartment_id + '\'' +
                ", bind_flag='" + bind_flag + '\'' +
                ", share_flag='" + share_flag + '\'' +
                ", bed_mode='" + bed_mode + '\'' +
                ", anti_snore_level='" + anti_snore_level + '\'' +
                '}';
    }
}
