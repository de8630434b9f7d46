/*
 * Pairs a user type's id with its name, both Strings that the plain getters and setters store and
 * return unchanged, null until set.
 */
package com.dalsatec.android.swipe.nurseing.entity.oldMessageNew;

import java.io.Serializable;

public class UserType implements Serializable {
    String id;
    String userTypeName;

    public String getId() {
        return id;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
    }
}
