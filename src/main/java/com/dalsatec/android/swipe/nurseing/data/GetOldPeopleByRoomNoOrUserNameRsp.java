/*
 * Reply to a resident lookup by room number or name. data holds the matched User entries and stays
 * null until it is set.
 */
package com.dalsatec.android.swipe.nurseing.data;

import com.dalsatec.android.swipe.nurseing.entity.User;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Residents found by room number or name.
 */
public class GetOldPeopleByRoomNoOrUserNameRsp extends BaseRsp implements Serializable {

    private ArrayList<User> data;

    public ArrayList<User> getData() {
        return data;
    }
}
