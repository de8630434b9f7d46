/*
 * Gives read access to one voice record tied to an abnormality: its ids, the voice value and its
 * extension, the organisation, the creation time and a delete flag. Every field is a String and
 * only getters are provided.
 */
package com.dalsatec.android.swipe.nurseing.entity.unhealth;

import java.io.Serializable;

public class AudioRecord implements Serializable {
    private String id;
    private String userId;
    private String abnormalId;
    private String ext;
    private String voice;
    private String orgId;
    private String createDate;
    /**
     * The delete flag is text, so callers compare strings, not booleans.
     */
    private String isDelete;

    public String getAbnormalId() {
        return abnormalId;
    }

    public String getCreatedate() {
        return createDate;
    }

    public String getExt() {
        return ext;
    }

    public String getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getUserId() {
        return userId;
    }

    public String getVoice() {
        return voice;
    }
}
