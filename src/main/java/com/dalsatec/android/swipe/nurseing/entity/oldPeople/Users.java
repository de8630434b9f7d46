/*
 * Holds just a resident's id and name, both strings read through getters only.
 */
package com.dalsatec.android.swipe.nurseing.entity.oldPeople;

import java.io.Serializable;

/**
 * A resident reference.
 */
public class Users implements Serializable {

    private String id;
    private String userName;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }
}
