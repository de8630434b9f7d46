/*
 * Pairs an organisation's id with its name; both are strings with getters only and no setters.
 */
package com.dalsatec.android.swipe.nurseing.entity.accountmanage;

import java.io.Serializable;

/**
 * An organisation the account belongs to.
 */
public class OrgInfo implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
