/*
 * Read-only summary of one case entry: creation date, handler status, new-feedback flag, id,
 * question, user id and a nested user object that holds only a name.
 */
package com.dalsatec.android.swipe.nurseing.entity.equipment;

import java.io.Serializable;

public class EquipmentNewData implements Serializable {
    private String createDate;
    private String handlerStatus;
    private String hasNewFeedBack;
    private String id;
    private InsUser insUser;
    private String question;
    private String userId;

    /**
     * A non-static inner class, distinct from the entity-package InsUser; each instance needs an
     * enclosing EquipmentNewData, and serializing it also serializes that enclosing object.
     */
    public class InsUser implements Serializable {
        private String userName;

        public String getUserName() {
            return userName;
        }
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getHandlerStatus() {
        return handlerStatus;
    }

    public String getHasNewFeedBack() {
        return hasNewFeedBack;
    }

    public String getId() {
        return id;
    }

    public InsUser getInsUser() {
        return insUser;
    }

    public String getQuestion() {
        return question;
    }

    public String getUserId() {
        return userId;
    }

}
