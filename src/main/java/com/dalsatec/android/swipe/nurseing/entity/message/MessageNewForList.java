/*
 * Pairs a day's date with the list of that day's notification rows; both are read-only here and
 * null until filled.
 */
package com.dalsatec.android.swipe.nurseing.entity.message;

import java.io.Serializable;
import java.util.List;

/**
 * The notifications of one day.
 */
public class MessageNewForList implements Serializable {

    private String date;
    private List<RestPushNotificationBean> restPushNotification;

    public String getDate() {
        return date;
    }

    public List<RestPushNotificationBean> getRestPushNotification() {
        return restPushNotification;
    }
}
