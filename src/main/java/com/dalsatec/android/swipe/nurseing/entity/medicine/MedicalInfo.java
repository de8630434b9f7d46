/*
 * Holds a medicine's id, name, barcode and image as strings read through getters; nothing here
 * sets them except the barcode.
 */
package com.dalsatec.android.swipe.nurseing.entity.medicine;

import java.io.Serializable;

/**
 * A medicine known to the server, looked up by barcode.
 */
public class MedicalInfo implements Serializable {

    private String id;
    private String name;
    private String barcode;
    private String image;

    public MedicalInfo() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBarcode() {
        return barcode;
    }

    /**
     * The barcode is the only field with a setter, so callers can replace it after the record is
     * built.
     */
    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getImage() {
        return image;
    }
}
