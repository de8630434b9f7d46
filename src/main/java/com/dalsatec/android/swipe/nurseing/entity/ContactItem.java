package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

/**
 * One staff contact; letterTitle is the index letter shown above the first entry of a group.
 */
public class ContactItem implements Serializable {

    private String letterTitle;
    private String name;
    private String phone;

    public String getLetterTitle() {
        return letterTitle;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
