package com.dalsatec.android.swipe.nurseing.data.manage.oldMessage;

import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.oldMessageNew.UserType;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The resident types to choose from.
 */
public class UserTypeRsp extends BaseRsp implements Serializable {

    private ArrayList<UserType> data;

    public ArrayList<UserType> getData() {
        return data;
    }
}
