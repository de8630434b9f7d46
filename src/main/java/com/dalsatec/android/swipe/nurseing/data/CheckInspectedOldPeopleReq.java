/*
 * Request asking about a list of user ids for one date and one half of the day, with the phone
 * number held by BaseReq.
 */
package com.dalsatec.android.swipe.nurseing.data;

import java.util.ArrayList;

public class CheckInspectedOldPeopleReq extends BaseReq{
    private String datetime;
    private String datetimeType;
    private ArrayList<String> userIds;
    public CheckInspectedOldPeopleReq(String mobile, String datetime, String period, ArrayList<String> userIds) {
        super(mobile);
        this.datetime = datetime;
        // Only "0" maps to MORNING, and any other value such as "1" or "" gives AFTERNOON. A null
        // period throws NullPointerException here.
        if(period.equals("0")){
            datetimeType = "MORNING";
        }
        else{
            datetimeType = "AFTERNOON";
        }
        this.userIds = userIds;
    }
}
