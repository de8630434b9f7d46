/*
 * Describes the device on one bed in a room. It holds string identifiers for the device, room and
 * building, and integer status, apartment, flag, mode and level values. Each field has a getter
 * and a setter, and toString prints every field.
 */
package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

public class GetBedsByRoom implements Serializable {

    /**
     * The three String fields stay null and the six int fields stay 0 until a setter runs, so a
     * stored 0 cannot be told apart from a value that was never set.
     */
    private String device_id;
    private String room_no;
    private String building_no;
    private int status;
    private int apartment_id;
    private int bind_flag;
    private int share_flag;
    private int bed_mode;
    private int anti_snore_level;


    public int getAnti_snore_level() {
        return anti_snore_level;
    }

    public int getApartment_id() {
        return apartment_id;
    }

    public int getBed_mode() {
        return bed_mode;
    }

    public int getBind_flag() {
        return bind_flag;
    }

    public int getShare_flag() {
        return share_flag;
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

    public int getStatus() {
        return status;
    }

    public void setAnti_snore_level(int anti_snore_level) {
        this.anti_snore_level = anti_snore_level;
    }

    public void setApartment_id(int apartment_id) {
        this.apartment_id = apartment_id;
    }

    public void setBed_mode(int bed_mode) {
        this.bed_mode = bed_mode;
    }

    public void setBind_flag(int bind_flag) {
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

    public void setShare_flag(int share_flag) {
        this.share_flag = share_flag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Builds one line in field order, with the three strings in single quotes and the ints
        // bare. A null string prints as the word null inside the quotes, so an object with only
        // device_id "A1" set yields GetBedsByRoom{device_id='A1', room_no='null',
        // building_no='null', status=0, ...}.
        return "GetBedsByRoom{" +
                "device_id='" + device_id + '\'' +
                ", room_no='" + room_no + '\'' +
                ", building_no='" + building_no + '\'' +
                ", status=" + status +
                ", apartment_id=" + apartment_id +
                ", bind_flag=" + bind_flag +
                ", share_flag=" + share_flag +
                ", bed_mode=" + bed_mode +
                ", anti_snore_level=" + anti_snore_level +
                '}';
    }
}
