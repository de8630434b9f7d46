package com.dalsatec.android.swipe.nurseing.entity;

import java.io.Serializable;

/**
 * A resident taking part in an activity.
 */
public class UserIdInfo implements Serializable {

}
