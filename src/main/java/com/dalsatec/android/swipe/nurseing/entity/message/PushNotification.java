package com.dalsatec.android.swipe.nurseing.entity.message;

import java.io.Serializable;

/**
 * A page of notifications.
 */
public class PushNotification implements Serializable {

}
