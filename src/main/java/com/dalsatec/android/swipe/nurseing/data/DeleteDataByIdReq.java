/*
 * Request carrying a list of ids to delete plus the phone number; the list is stored by reference.
 */
package com.dalsatec.android.swipe.nurseing.data;

import java.util.ArrayList;

public class DeleteDataByIdReq extends BaseReq{
    ArrayList<String> ids;
    public DeleteDataByIdReq(String mobile, ArrayList<String> ids) {
        super(mobile);
        this.ids = ids;
    }
}
