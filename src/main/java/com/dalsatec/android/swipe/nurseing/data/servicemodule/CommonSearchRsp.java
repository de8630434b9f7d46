/*
 * Response holding search results as an ArrayList of InsUser; the field is package-private, so
 * classes in this package can reach it directly.
 */
package com.dalsatec.android.swipe.nurseing.data.servicemodule;

import com.lorlerex.network.BaseRsp;
import com.dalsatec.android.swipe.nurseing.entity.InsUser;

import java.util.ArrayList;

public class CommonSearchRsp extends BaseRsp{

    ArrayList<InsUser> data;

    public ArrayList<InsUser> getData() {
        return data;
    }
}
