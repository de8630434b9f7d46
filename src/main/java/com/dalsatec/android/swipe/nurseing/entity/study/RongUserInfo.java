package com.dalsatec.android.swipe.nurseing.entity.study;

import java.io.Serializable;

/**
 * The chat account of a research participant.
 */
public class RongUserInfo implements Serializable {

}
