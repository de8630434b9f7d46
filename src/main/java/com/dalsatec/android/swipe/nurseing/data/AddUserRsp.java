/*
 * Server reply for adding a resident: the BaseRsp fields plus data, which has no setter and is
 * read through getData().
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.addpeople.AddUserData;

import java.io.Serializable;

/**
 * The resident that was added.
 */
public class AddUserRsp extends BaseRsp implements Serializable {

    private AddUserData data;

    public AddUserData getData() {
        return data;
    }
}
