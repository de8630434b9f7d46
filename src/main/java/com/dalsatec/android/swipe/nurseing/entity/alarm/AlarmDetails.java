package com.dalsatec.android.swipe.nurseing.entity.alarm;

import java.io.Serializable;

/**
 * The details of one alarm.
 */
public class AlarmDetails implements Serializable {

}
