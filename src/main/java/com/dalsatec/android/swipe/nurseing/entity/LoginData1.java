package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Login answer for an account in several organisations: the organisations to choose from.
 */
public class LoginData1 implements Serializable {

    private Integer code;
    private String message;
    private ArrayList<OrgInfos> data;

    public ArrayList<OrgInfos> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * One organisation the account can log in to.
     */
    public static class OrgInfos implements Serializable {
        private String id;
        private String name;
        private String type;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
