package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

/**
 * A person reference (id and name) sent with a leave request.
 */
public class User2 implements Serializable {

    private String id;
    private String name;

    public User2() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
