/*
 * Extends a recording entry with the ids and metadata of a stored voice record: abnormal case,
 * organisation, user, creation date and extension.
 */
package com.dalsatec.android.swipe.nurseing.entity.unhealth;

public class UnHealthRecordWithDeleteInfo extends UnHealthRecordInfo {

    private String abnormalId;

    private String createDate;

    private String ext;

    private String id;

    private String orgId;

    private String userId;

    private String voice;


    public UnHealthRecordWithDeleteInfo(String path, String abnormalId,
                                        String createDate, String id,
                                        String orgId,
                                        String userId, String ext) {
        super(path);
        this.abnormalId = abnormalId;
        this.createDate = createDate;
        this.id = id;
        this.orgId = orgId;
        this.userId = userId;
        // voice copies the same path given to super, so getVoice and getPath agree at
        // construction. A later setPath changes only the inherited path, as voice has no setter.
        this.voice = path;
        this.ext = ext;
    }

    public String getAbnormalId() {
        return abnormalId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getExt() {
        return ext;
    }

    public String getId() {
        return id;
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
