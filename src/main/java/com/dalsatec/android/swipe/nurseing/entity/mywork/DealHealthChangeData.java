package com.dalsatec.android.swipe.nurseing.entity.mywork;

import java.io.Serializable;

/**
 * The health-change to-dos.
 */
public class DealHealthChangeData implements Serializable {

}
