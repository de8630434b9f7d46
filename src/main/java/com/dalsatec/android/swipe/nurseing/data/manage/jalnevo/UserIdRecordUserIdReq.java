/*
 * Request adding a doctorId to the user id held by UserIdReq.
 */
package com.dalsatec.android.swipe.nurseing.data.manage.jalnevo;

import com.dalsatec.android.swipe.nurseing.data.UserIdReq;

public class UserIdRecordUserIdReq extends UserIdReq {

    private String doctorId;

    /**
     * Order matters: doctorId comes first, then userId, which goes to the superclass.
     */
    public UserIdRecordUserIdReq(String doctorId, String userId) {
        super(userId);
        this.doctorId = doctorId;
    }
}
